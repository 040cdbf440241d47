/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.sqlclient.PoolOptions;
import io.vertx.sqlclient.RowSet;
import io.vertx.sqlclient.SqlClient;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A client that runs queries: the base of the pool, the connection and the transaction.
 */
public class PgClient {

  private final SqlClient client;

  PgClient(SqlClient client) {
    this.client = client;
  }

  /**
   * A pool of the database that the PG* environment variables name.
   */
  public static PgPool pool() {
    return new PgPool(io.vertx.pgclient.PgPool.pool());
  }

  public static PgPool pool(String connectionUri) {
    return new PgPool(io.vertx.pgclient.PgPool.pool(connectionUri));
  }

  public static PgPool pool(Vertx vertx) {
    return new PgPool(io.vertx.pgclient.PgPool.pool(vertx, new PoolOptions()));
  }

  public static PgPool pool(Vertx vertx, String connectionUri) {
    return new PgPool(io.vertx.pgclient.PgPool.pool(vertx, connectionUri));
  }

  public static PgPool pool(PgPoolOptions options) {
    return new PgPool(io.vertx.pgclient.PgPool.pool(options, new PoolOptions()));
  }

  public static PgPool pool(Vertx vertx, PgPoolOptions options) {
    return new PgPool(io.vertx.pgclient.PgPool.pool(vertx, options, new PoolOptions()));
  }

  public static void connect(Vertx vertx, PgConnectOptions options, Handler<AsyncResult<PgConnection>> handler) {
    io.vertx.pgclient.PgConnection.connect(vertx, options, ar -> handler.handle(ar.map(PgConnection::new)));
  }

  /**
   * Connects to the database that the PG* environment variables name.
   */
  public static void connect(Vertx vertx, Handler<AsyncResult<PgConnection>> handler) {
    io.vertx.pgclient.PgConnection.connect(vertx, ar -> handler.handle(ar.map(PgConnection::new)));
  }

  public static void connect(Vertx vertx, String connectionUri, Handler<AsyncResult<PgConnection>> handler) {
    io.vertx.pgclient.PgConnection.connect(vertx, connectionUri, ar -> handler.handle(ar.map(PgConnection::new)));
  }

  public void query(String sql, Handler<AsyncResult<PgRowSet>> handler) {
    client.query(sql).execute(rows(handler));
  }

  public void preparedQuery(String sql, Handler<AsyncResult<PgRowSet>> handler) {
    client.preparedQuery(sql).execute(rows(handler));
  }

  public void preparedQuery(String sql, Tuple arguments, Handler<AsyncResult<PgRowSet>> handler) {
    client.preparedQuery(sql).execute(arguments.tuple, rows(handler));
  }

  /**
   * Runs the statement once per tuple; the results are chained through {@link PgRowSet#next()}.
   */
  public void preparedBatch(String sql, List<Tuple> batch, Handler<AsyncResult<PgRowSet>> handler) {
    client.preparedQuery(sql).executeBatch(tuples(batch), rows(handler));
  }

  public void close() {
    client.close();
  }

  static Handler<AsyncResult<RowSet<io.vertx.sqlclient.Row>>> rows(Handler<AsyncResult<PgRowSet>> handler) {
    return ar -> handler.handle(ar.map(PgRowSet::new));
  }

  static List<io.vertx.sqlclient.Tuple> tuples(List<Tuple> batch) {
    return batch.stream().map(tuple -> tuple.tuple).collect(Collectors.toList());
  }
}
