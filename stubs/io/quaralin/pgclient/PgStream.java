/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.core.streams.ReadStream;
import io.vertx.sqlclient.RowStream;

import java.util.function.Function;

/**
 * A stream of rows over Vert.x's row stream, each row copied into a T; closed on the statement's
 * context.
 */
public class PgStream<T> implements ReadStream<T> {

  private final RowStream<io.vertx.sqlclient.Row> stream;
  private final Function<io.vertx.sqlclient.Row, T> wrap;
  private final Context context;

  PgStream(RowStream<io.vertx.sqlclient.Row> stream, Function<io.vertx.sqlclient.Row, T> wrap, Context context) {
    this.stream = stream;
    this.wrap = wrap;
    this.context = context;
  }

  @Override
  public PgStream<T> exceptionHandler(Handler<Throwable> handler) {
    stream.exceptionHandler(handler);
    return this;
  }

  /**
   * A null handler is passed on as null: Vert.x then stops the stream and closes its cursor.
   */
  @Override
  public PgStream<T> handler(Handler<T> handler) {
    stream.handler(handler == null ? null : row -> handler.handle(wrap.apply(row)));
    return this;
  }

  @Override
  public PgStream<T> pause() {
    stream.pause();
    return this;
  }

  @Override
  public PgStream<T> resume() {
    stream.resume();
    return this;
  }

  @Override
  public PgStream<T> fetch(long amount) {
    stream.fetch(amount);
    return this;
  }

  @Override
  public PgStream<T> endHandler(Handler<Void> endHandler) {
    stream.endHandler(endHandler);
    return this;
  }

  public void close(Handler<AsyncResult<Void>> completionHandler) {
    context.runOnContext(v -> stream.close(completionHandler));
  }

  public void close() {
    context.runOnContext(v -> stream.close());
  }
}
