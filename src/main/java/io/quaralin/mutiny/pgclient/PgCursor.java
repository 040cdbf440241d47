/*
 * Wraps a raw cursor so that rows can be fetched in chunks as Mutiny Unis. Each read passes its
 * count to the delegate and rewraps the resulting row set, while hasMore reports from the delegate
 * whether more rows remain. Closing comes in three forms: as a Uni, as a blocking call and as a
 * fire-and-forget call.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;

/**
 * Represent a cursor over a given query.
 *
 * <p>Generated from {@link io.quaralin.pgclient.PgCursor}<p>
 */

@MutinyGen(io.quaralin.pgclient.PgCursor.class)
public class PgCursor {

  public static final TypeArg<PgCursor> __TYPE_ARG = new TypeArg<>(
    obj -> new PgCursor((io.quaralin.pgclient.PgCursor) obj),
    PgCursor::getDelegate
  );

  private final io.quaralin.pgclient.PgCursor delegate;
  
  public PgCursor(io.quaralin.pgclient.PgCursor delegate) {
    this.delegate = delegate;
  }

  PgCursor() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.PgCursor getDelegate() {
    return delegate;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PgCursor that = (PgCursor) o;

    return delegate.equals(that.delegate);
  }
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
  /**
   * Returns void, unlike the client helpers, so there is no chaining value to discard; success
   * rewraps with PgRowSet.newInstance and failure forwards the cause.
   */
  private void __read(int count, Handler<AsyncResult<PgRowSet>> handler) { 
    delegate.read(count, new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }
  public Uni<PgRowSet> read(int count) { 
    return AsyncResultUni.toUni(handler -> __read(count, handler));
  }
  /**
   * Blocks the calling thread with no timeout for this one chunk; a failed read is thrown here.
   */
  public PgRowSet readAndAwait(int count) { 
    return read(count).await().indefinitely();
  }

  public boolean hasMore() { 
    return delegate.hasMore();
  }


  /**
   * The completion handler is passed through directly, because a Void result needs no wrapping.
   */
  private void __close(Handler<AsyncResult<Void>> completionHandler) { 
    delegate.close(completionHandler);
  }
  public Uni<Void> close() { 
    return AsyncResultUni.toUni(handler -> __close(handler));
  }
  public Void closeAndAwait() { 
    return close().await().indefinitely();
  }

  /**
   * Calls the raw close with no handler, so the caller learns of neither completion nor failure.
   */
  public void closeAndForget() { 
    delegate.close();
  }


  /**
   * Maps null to null instead of wrapping it.
   */
  public static PgCursor newInstance(io.quaralin.pgclient.PgCursor arg) {
    return arg != null ? new PgCursor(arg) : null;
  }
}
