/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

/**
 * One connection to the server, over Vert.x's connection.
 */
public class PgConnection extends PgClient {

  private final io.vertx.pgclient.PgConnection conn;

  public PgConnection(io.vertx.pgclient.PgConnection conn) {
    super(conn);
    this.conn = conn;
  }

  public void prepare(String sql, Handler<AsyncResult<PgPreparedQuery>> handler) {
    conn.prepare(sql, PgPreparedQuery.prepared(handler));
  }

  public void exceptionHandler(Handler<Throwable> handler) {
    conn.exceptionHandler(handler);
  }

  public void closeHandler(Handler<Void> handler) {
    conn.closeHandler(handler);
  }

  public PgTransaction begin() {
    return new PgTransaction(conn.begin());
  }

  /**
   * Each notification is copied into a {@link PgNotification}; a null handler clears it.
   */
  public void notificationHandler(Handler<PgNotification> handler) {
    conn.notificationHandler(handler == null ? null : notification -> handler.handle(new PgNotification(notification)));
  }

  public int processId() {
    return conn.processId();
  }

  public int secretKey() {
    return conn.secretKey();
  }

  public PgConnection cancelRequest(Handler<AsyncResult<Void>> handler) {
    conn.cancelRequest(handler);
    return this;
  }

  public boolean isSSL() {
    return conn.isSSL();
  }
}
