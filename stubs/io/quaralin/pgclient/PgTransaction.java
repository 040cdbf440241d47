/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.sqlclient.Transaction;

/**
 * A transaction on one connection, over Vert.x's transaction.
 */
public class PgTransaction extends PgClient {

  private final Transaction tx;

  PgTransaction(Transaction tx) {
    super(tx);
    this.tx = tx;
  }

  public void prepare(String sql, Handler<AsyncResult<PgPreparedQuery>> handler) {
    tx.prepare(sql, PgPreparedQuery.prepared(handler));
  }

  public void commit() {
    tx.commit();
  }

  public void commit(Handler<AsyncResult<Void>> handler) {
    tx.commit(handler);
  }

  public void rollback() {
    tx.rollback();
  }

  public void rollback(Handler<AsyncResult<Void>> handler) {
    tx.rollback(handler);
  }

  /**
   * Runs when a failing statement aborts the transaction.
   */
  public void abortHandler(Handler<Void> handler) {
    tx.abortHandler(handler);
  }
}
