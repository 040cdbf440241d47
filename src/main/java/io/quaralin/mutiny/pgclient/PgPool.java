/*
 * Wraps a pool object from the underlying pgclient in a Mutiny API. Each asynchronous operation
 * has a private __ method that calls the delegate with a callback. That callback wraps a
 * successful raw result with the matching wrapper's newInstance and forwards a failure with its
 * original cause. A public method turns the callback into a Uni, and an AndAwait variant blocks on
 * that Uni. The same delegate is handed to the PgClient superclass, and toString, equals and
 * hashCode all forward to it.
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

@MutinyGen(io.quaralin.pgclient.PgPool.class)
public class PgPool extends PgClient {

  /**
   * Conversion pair used by other wrappers: the first function casts a raw object and wraps it in
   * a new PgPool, and the second unwraps it with getDelegate. An object of another type makes the
   * cast throw ClassCastException.
   */
  public static final TypeArg<PgPool> __TYPE_ARG = new TypeArg<>(
    obj -> new PgPool((io.quaralin.pgclient.PgPool) obj),
    PgPool::getDelegate
  );

  /**
   * The same object is given to the superclass constructor, so both levels always act on one pool.
   */
  private final io.quaralin.pgclient.PgPool delegate;
  

  public PgPool(io.quaralin.pgclient.PgPool delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Leaves the delegate null, so toString, hashCode, equals with another instance and every
   * operation would throw NullPointerException on an instance built this way.
   */
  PgPool() {
    super(null);
    this.delegate = null;
  }


  public io.quaralin.pgclient.PgPool getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Two wrappers are equal only when they have exactly the same class and their delegates are
   * equal; a subclass instance never equals a plain PgPool.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
          PgPool that = (PgPool) o;
      return delegate.equals(that.delegate);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * A null raw row set reaches the handler as a successful null, because PgRowSet.newInstance maps
   * null to null. The returned this is discarded by the public caller.
   */
  private PgPool __preparedQuery(java.lang.String sql, Handler<AsyncResult<PgRowSet>> handler) {
    delegate.preparedQuery(sql, new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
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
   * The delegate is only called when the Uni is subscribed, and each new subscription calls it
   * again, so subscribing twice sends the SQL twice.
   */
  public Uni<PgRowSet> preparedQuery(java.lang.String sql) {
  return AsyncResultUni.toUni(handler -> __preparedQuery(sql, handler));
}
  /**
   * Blocks the calling thread with no timeout until the query completes; a failure is rethrown
   * from this call.
   */
  public PgRowSet preparedQueryAndAwait(java.lang.String sql) {
    return preparedQuery(sql).await().indefinitely();
  }
  private PgPool __query(java.lang.String sql, Handler<AsyncResult<PgRowSet>> handler) {
    delegate.query(sql, new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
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

  public Uni<PgRowSet> query(java.lang.String sql) {
  return AsyncResultUni.toUni(handler -> __query(sql, handler));
}
  public PgRowSet queryAndAwait(java.lang.String sql) {
    return query(sql).await().indefinitely();
  }
  /**
   * The arguments are unwrapped inside the subscription, so a null Tuple only fails when the Uni
   * is subscribed, not when preparedQuery is called.
   */
  private PgPool __preparedQuery(java.lang.String sql, Tuple arguments, Handler<AsyncResult<PgRowSet>> handler) {
    delegate.preparedQuery(sql, arguments.getDelegate(), new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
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

  public Uni<PgRowSet> preparedQuery(java.lang.String sql, Tuple arguments) {
  return AsyncResultUni.toUni(handler -> __preparedQuery(sql, arguments, handler));
}
  public PgRowSet preparedQueryAndAwait(java.lang.String sql, Tuple arguments) {
    return preparedQuery(sql, arguments).await().indefinitely();
  }
  private PgPool __preparedBatch(java.lang.String sql, java.util.List<Tuple> batch, Handler<AsyncResult<PgRowSet>> handler) {
    // Each Tuple is unwrapped in list order into a new list, so position n of the raw batch
    // matches position n of the caller's list; for example, three tuples give three raw tuples in
    // the same order.
    delegate.preparedBatch(sql, batch.stream().map(elt -> elt.getDelegate()).collect(Collectors.toList()), new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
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

  public Uni<PgRowSet> preparedBatch(java.lang.String sql, java.util.List<Tuple> batch) {
  return AsyncResultUni.toUni(handler -> __preparedBatch(sql, batch, handler));
}
  public PgRowSet preparedBatchAndAwait(java.lang.String sql, java.util.List<Tuple> batch) {
    return preparedBatch(sql, batch).await().indefinitely();
  }
  /**
   * Each success is wrapped with PgConnection.newInstance before it reaches the handler.
   */
  private void __getConnection(Handler<AsyncResult<PgConnection>> handler) {
    delegate.getConnection(new Handler<AsyncResult<io.quaralin.pgclient.PgConnection>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgConnection> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgConnection.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }

  public Uni<PgConnection> getConnection() {
  return AsyncResultUni.toUni(handler -> __getConnection(handler));
}
  public PgConnection getConnectionAndAwait() {
    return getConnection().await().indefinitely();
  }
  /**
   * Starts a transaction on the delegate; a success is wrapped with PgTransaction.newInstance.
   */
  private void __begin(Handler<AsyncResult<PgTransaction>> handler) {
    delegate.begin(new Handler<AsyncResult<io.quaralin.pgclient.PgTransaction>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgTransaction> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgTransaction.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }

  public Uni<PgTransaction> begin() {
  return AsyncResultUni.toUni(handler -> __begin(handler));
}
  public PgTransaction beginAndAwait() {
    return begin().await().indefinitely();
  }
  /**
   * Forwards close without a completion handler, so the caller learns neither when it finishes nor
   * whether it failed.
   */
  public void close() {
    delegate.close();
  }

 /**
  * Maps null to null, so wrapping an absent raw pool never builds a wrapper with a null delegate.
  */
 public static PgPool newInstance(io.quaralin.pgclient.PgPool arg) {
    return arg != null ? new PgPool(arg) : null;
  }

}
