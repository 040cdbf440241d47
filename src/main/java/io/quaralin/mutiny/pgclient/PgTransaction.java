/*
 * Adapts a callback-based transaction object to Mutiny. Each asynchronous operation has three
 * parts: a private method that calls the wrapped delegate with a Vert.x handler, a public method
 * that turns that call into a Uni through AsyncResultUni, and an AndAwait method that blocks on
 * the Uni. Results from the delegate are wrapped with the matching newInstance factory, and
 * failures pass their cause through unchanged. The same delegate object is also handed to the
 * PgClient superclass constructor.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

@MutinyGen(io.quaralin.pgclient.PgTransaction.class)
public class PgTransaction extends PgClient  {

  /**
   * Converts between wrapper and raw object in both directions. The first function casts, so
   * anything other than an io.quaralin.pgclient.PgTransaction throws ClassCastException.
   */
  public static final TypeArg<PgTransaction> __TYPE_ARG = new TypeArg<>(
    obj -> new PgTransaction((io.quaralin.pgclient.PgTransaction) obj),
    PgTransaction::getDelegate
  );

  private final io.quaralin.pgclient.PgTransaction delegate;
  
  public PgTransaction(io.quaralin.pgclient.PgTransaction delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Leaves the delegate null, so toString, hashCode and the delegating operations throw
   * NullPointerException on such an instance.
   */
  PgTransaction() {
    super(null);
    this.delegate = null;
  }

  @Override
  public io.quaralin.pgclient.PgTransaction getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Equality needs the exact same runtime class plus equal delegates, so a PgClient wrapping the
   * same delegate never equals this. hashCode also uses the delegate, keeping the two consistent.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PgTransaction that = (PgTransaction) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * On success the raw prepared query is wrapped via PgPreparedQuery.newInstance before it reaches
   * the caller's handler. On failure the original cause is forwarded. Returning this only allows
   * chaining.
   */
  private PgTransaction __prepare(java.lang.String sql, io.vertx.core.Handler<io.vertx.core.AsyncResult<PgPreparedQuery>> handler) {
    delegate.prepare(sql, new io.vertx.core.Handler<io.vertx.core.AsyncResult<io.quaralin.pgclient.PgPreparedQuery>>() {
      public void handle(io.vertx.core.AsyncResult<io.quaralin.pgclient.PgPreparedQuery> ar) {
        if (ar.succeeded()) {
          handler.handle(io.vertx.core.Future.succeededFuture(PgPreparedQuery.newInstance(ar.result())));
        } else {
          handler.handle(io.vertx.core.Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public io.smallrye.mutiny.Uni<PgPreparedQuery> prepare(java.lang.String sql) {
    // The Uni runs __prepare when it is subscribed to, not when prepare is called, so each
    // subscription sends its own prepare to the delegate.
    return AsyncResultUni.toUni((handler) -> __prepare(sql, handler));
  }

  public PgPreparedQuery prepareAndAwait(java.lang.String sql) {
    // Blocks the calling thread with no timeout until the Uni completes; a failure is thrown
    // instead of returned.
    return prepare(sql).await().indefinitely();
  }

  private void __commit(io.vertx.core.Handler<io.vertx.core.AsyncResult<Void>> handler) {
    delegate.commit(handler);
  }
  public io.smallrye.mutiny.Uni<Void> commit() {
    return AsyncResultUni.toUni(this::__commit);
  }

  /**
   * The result is always null because its type is Void, so callers use this only to wait for the
   * commit to finish.
   */
  public Void commitAndAwait() {
    return commit().await().indefinitely();
  }

  private void __rollback(io.vertx.core.Handler<io.vertx.core.AsyncResult<Void>> handler) {
    delegate.rollback(handler);
  }
  public io.smallrye.mutiny.Uni<Void> rollback() {
    return AsyncResultUni.toUni(this::__rollback);
  }

  public Void rollbackAndAwait() {
    return rollback().await().indefinitely();
  }

  private PgTransaction __abortHandler(io.vertx.core.Handler<Void> handler) {
    delegate.abortHandler(handler);
    return this;
  }
  /**
   * Adapts the Consumer to a Vert.x Handler. A null consumer is passed on as null rather than
   * wrapped, so no lambda ever dereferences it.
   */
  public PgTransaction abortHandler(java.util.function.Consumer<Void> handler) {
    return __abortHandler(handler != null ? (v) -> {
 handler.accept(v);
 } : null);
  }

  private PgTransaction __query(java.lang.String sql, io.vertx.core.Handler<io.vertx.core.AsyncResult<PgRowSet>> handler) {
    delegate.query(sql, new io.vertx.core.Handler<io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(io.vertx.core.Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(io.vertx.core.Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  /**
   * Overrides the superclass query so the statement goes to this transaction's delegate and comes
   * back as this package's PgRowSet wrapper.
   */
  @Override
  public io.smallrye.mutiny.Uni<PgRowSet> query(java.lang.String sql) {
    return AsyncResultUni.toUni((handler) -> __query(sql, handler));
  }

  public PgRowSet queryAndAwait(java.lang.String sql) {
    return query(sql).await().indefinitely();
  }

  private PgTransaction __preparedQuery(java.lang.String sql, io.vertx.core.Handler<io.vertx.core.AsyncResult<PgRowSet>> handler) {
    delegate.preparedQuery(sql, new io.vertx.core.Handler<io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(io.vertx.core.Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(io.vertx.core.Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public io.smallrye.mutiny.Uni<PgRowSet> preparedQuery(java.lang.String sql) {
    return AsyncResultUni.toUni((handler) -> __preparedQuery(sql, handler));
  }

  public PgRowSet preparedQueryAndAwait(java.lang.String sql) {
    return preparedQuery(sql).await().indefinitely();
  }

  /**
   * arguments is unwrapped while the call's arguments are evaluated, so a null Tuple throws before
   * anything reaches the delegate.
   */
  private PgTransaction __preparedQuery(java.lang.String sql, Tuple arguments, io.vertx.core.Handler<io.vertx.core.AsyncResult<PgRowSet>> handler) {
    delegate.preparedQuery(sql, arguments.getDelegate(), new io.vertx.core.Handler<io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(io.vertx.core.Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(io.vertx.core.Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public io.smallrye.mutiny.Uni<PgRowSet> preparedQuery(java.lang.String sql, Tuple arguments) {
    return AsyncResultUni.toUni((handler) -> __preparedQuery(sql, arguments, handler));
  }

  public PgRowSet preparedQueryAndAwait(java.lang.String sql, Tuple arguments) {
    return preparedQuery(sql, arguments).await().indefinitely();
  }

  /**
   * Builds a new list of raw tuples in batch order, so three Tuple wrappers become three delegates
   * at the same positions. A null element throws NullPointerException while the list is built.
   */
  private PgTransaction __preparedBatch(java.lang.String sql, java.util.List<Tuple> batch, io.vertx.core.Handler<io.vertx.core.AsyncResult<PgRowSet>> handler) {
    delegate.preparedBatch(sql, batch.stream().map(elt -> elt.getDelegate()).collect(java.util.stream.Collectors.toList()), new io.vertx.core.Handler<io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
      public void handle(io.vertx.core.AsyncResult<io.quaralin.pgclient.PgRowSet> ar) {
        if (ar.succeeded()) {
          handler.handle(io.vertx.core.Future.succeededFuture(PgRowSet.newInstance(ar.result())));
        } else {
          handler.handle(io.vertx.core.Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }

  public io.smallrye.mutiny.Uni<PgRowSet> preparedBatch(java.lang.String sql, java.util.List<Tuple> batch) {
    return AsyncResultUni.toUni((handler) -> __preparedBatch(sql, batch, handler));
  }

  public PgRowSet preparedBatchAndAwait(java.lang.String sql, java.util.List<Tuple> batch) {
    return preparedBatch(sql, batch).await().indefinitely();
  }

  public void close() {
    delegate.close();
  }


  /**
   * No handler is passed to the delegate, so the commit's outcome is not reported back through
   * this method.
   */
  public void commitAndForget() {
    delegate.commit();
  }

  public void rollbackAndForget() {
    delegate.rollback();
  }

  /**
   * Maps null to null so a missing raw transaction never yields a wrapper with a null delegate.
   */
  public static PgTransaction newInstance(io.quaralin.pgclient.PgTransaction arg) {
    return arg != null ? new PgTransaction(arg) : null;
  }
}
