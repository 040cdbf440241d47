/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.sqlclient.PreparedStatement;

import java.util.List;

/**
 * A prepared statement. Vert.x closes a statement, and its cursors and streams, only on the context of
 * the connection, so this keeps the context that the statement was prepared on and closes there.
 */
public class PgPreparedQuery {

  private final PreparedStatement ps;
  private final Context context;

  private PgPreparedQuery(PreparedStatement ps, Context context) {
    this.ps = ps;
    this.context = context;
  }

  /**
   * Vert.x calls this handler on the connection's context, which the statement keeps.
   */
  static Handler<AsyncResult<PreparedStatement>> prepared(Handler<AsyncResult<PgPreparedQuery>> handler) {
    return ar -> handler.handle(ar.map(ps -> new PgPreparedQuery(ps, Vertx.currentContext())));
  }

  public void execute(Handler<AsyncResult<PgRowSet>> handler) {
    ps.query().execute(PgClient.rows(handler));
  }

  public void execute(Tuple args, Handler<AsyncResult<PgRowSet>> handler) {
    ps.query().execute(args.tuple, PgClient.rows(handler));
  }

  public PgCursor cursor() {
    return new PgCursor(ps.cursor(), context);
  }

  public PgCursor cursor(Tuple args) {
    return new PgCursor(ps.cursor(args.tuple), context);
  }

  public PgStream<Row> createStream(int fetch, Tuple args) {
    return new PgStream<>(ps.createStream(fetch, args.tuple), Row::new, context);
  }

  public void batch(List<Tuple> argsList, Handler<AsyncResult<PgRowSet>> handler) {
    ps.query().executeBatch(PgClient.tuples(argsList), PgClient.rows(handler));
  }

  public void close(Handler<AsyncResult<Void>> completionHandler) {
    context.runOnContext(v -> ps.close(completionHandler));
  }

  public void close() {
    context.runOnContext(v -> ps.close());
  }
}
