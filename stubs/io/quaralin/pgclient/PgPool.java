/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

/**
 * A pool of connections, over Vert.x's pool.
 */
public class PgPool extends PgClient {

  private final io.vertx.pgclient.PgPool pool;

  PgPool(io.vertx.pgclient.PgPool pool) {
    super(pool);
    this.pool = pool;
  }

  /**
   * Borrows a connection; closing it gives it back to the pool.
   */
  public void getConnection(Handler<AsyncResult<PgConnection>> handler) {
    pool.getConnection(ar -> handler.handle(ar.map(conn -> new PgConnection((io.vertx.pgclient.PgConnection) conn))));
  }

  public void begin(Handler<AsyncResult<PgTransaction>> handler) {
    pool.begin(ar -> handler.handle(ar.map(PgTransaction::new)));
  }
}
