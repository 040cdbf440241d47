/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.sqlclient.Cursor;

/**
 * A cursor over a prepared statement; closed on the statement's context.
 */
public class PgCursor {

  private final Cursor cursor;
  private final Context context;

  PgCursor(Cursor cursor, Context context) {
    this.cursor = cursor;
    this.context = context;
  }

  public void read(int count, Handler<AsyncResult<PgRowSet>> handler) {
    cursor.read(count, PgClient.rows(handler));
  }

  public boolean hasMore() {
    return cursor.hasMore();
  }

  public void close(Handler<AsyncResult<Void>> completionHandler) {
    context.runOnContext(v -> cursor.close(completionHandler));
  }

  public void close() {
    context.runOnContext(v -> cursor.close());
  }
}
