/*
 * Wraps a prepared query from the underlying pgclient. execute, batch and close use the same
 * pattern: a private callback method, a Uni built from it, and a blocking AndAwait variant. cursor
 * and createStream call the delegate at once and wrap what it returns. TYPE_ARG_0 is the converter
 * handed to the stream, so every raw row it emits reaches consumers as a Row wrapper.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;

import java.util.stream.Collectors;

@MutinyGen(io.quaralin.pgclient.PgPreparedQuery.class)
public class PgPreparedQuery {

  public static final TypeArg<PgPreparedQuery> __TYPE_ARG = new TypeArg<>(
    obj -> new PgPreparedQuery((io.quaralin.pgclient.PgPreparedQuery) obj),
    PgPreparedQuery::getDelegate
  );

  private final io.quaralin.pgclient.PgPreparedQuery delegate;
  

  public PgPreparedQuery(io.quaralin.pgclient.PgPreparedQuery delegate) {
    this.delegate = delegate;
  }

  PgPreparedQuery() {
    this.delegate = null;
  }


  public io.quaralin.pgclient.PgPreparedQuery getDelegate() {
    return delegate;
  }

  /**
   * Wraps a raw row with Row.newInstance and unwraps with getDelegate; createStream passes it to
   * PgStream to type the emitted rows.
   */
  static final TypeArg<Row> TYPE_ARG_0 = new TypeArg<>(
    o -> Row.newInstance((io.quaralin.pgclient.Row) o),
    o -> o.getDelegate()
  );

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
          PgPreparedQuery that = (PgPreparedQuery) o;
      return delegate.equals(that.delegate);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Executes without parameters; a success is wrapped with PgRowSet.newInstance, and a failure
   * keeps its cause.
   */
  private PgPreparedQuery __execute(Handler<AsyncResult<PgRowSet>> handler) {
    delegate.execute(new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  /**
   * Each subscription to the returned Uni executes the prepared query again.
   */
  public Uni<PgRowSet> execute() {
  return AsyncResultUni.toUni(handler -> __execute(handler));
}
  public PgRowSet executeAndAwait() {
    return execute().await().indefinitely();
  }
  /**
   * The args tuple is unwrapped only when the Uni is subscribed, so a null args fails at that
   * point.
   */
  private PgPreparedQuery __execute(Tuple args, Handler<AsyncResult<PgRowSet>> handler) {
    delegate.execute(args.getDelegate(), new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public Uni<PgRowSet> execute(Tuple args) {
  return AsyncResultUni.toUni(handler -> __execute(args, handler));
}
  public PgRowSet executeAndAwait(Tuple args) {
    return execute(args).await().indefinitely();
  }
  /**
   * Runs synchronously; returns null when the delegate returns no cursor.
   */
  public PgCursor cursor() {
    return PgCursor.newInstance(delegate.cursor());
  }

  public PgCursor cursor(Tuple args) {
    return PgCursor.newInstance(delegate.cursor(args.getDelegate()));
  }

  /**
   * fetch is passed through unchanged. Each raw row from the delegate stream is converted through
   * TYPE_ARG_0 before it reaches a handler or a Multi.
   */
  public PgStream<Row> createStream(int fetch, Tuple args) {
    return PgStream.newInstance(delegate.createStream(fetch, args.getDelegate()), TYPE_ARG_0);
  }

  /**
   * Tuples are unwrapped in list order, so an empty list gives an empty raw list.
   */
  private PgPreparedQuery __batch(java.util.List<Tuple> argsList, Handler<AsyncResult<PgRowSet>> handler) {
    delegate.batch(argsList.stream().map(elt -> elt.getDelegate()).collect(Collectors.toList()), new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public Uni<PgRowSet> batch(java.util.List<Tuple> argsList) {
  return AsyncResultUni.toUni(handler -> __batch(argsList, handler));
}
  public PgRowSet batchAndAwait(java.util.List<Tuple> argsList) {
    return batch(argsList).await().indefinitely();
  }
  /**
   * The completion handler goes straight to the delegate, since a Void result needs no conversion.
   */
  private void __close(Handler<AsyncResult<java.lang.Void>> completionHandler) {
    delegate.close(completionHandler);
  }

  public Uni<java.lang.Void> close() {
  return AsyncResultUni.toUni(handler -> __close(handler));
}
  /**
   * Returns null once the close completes, because a Uni of Void carries no value.
   */
  public java.lang.Void closeAndAwait() {
    return close().await().indefinitely();
  }
  /**
   * Calls the delegate's close without a handler, so completion and failure go unreported.
   */
  public void closeAndForget() {
    delegate.close();
  }

 public static PgPreparedQuery newInstance(io.quaralin.pgclient.PgPreparedQuery arg) {
    return arg != null ? new PgPreparedQuery(arg) : null;
  }

}
