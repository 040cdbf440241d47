/*
 * Wraps a callback-based PostgreSQL client in a Mutiny API. Static factories build PgPool
 * wrappers, static connect methods yield PgConnection wrappers, and instance query methods yield
 * PgRowSet wrappers. Each asynchronous operation has three layers. A private __ method calls the
 * delegate with a Handler, rewraps a successful raw result and passes a failure's cause through
 * unchanged. A public method turns that callback into a Uni through AsyncResultUni.toUni, and an
 * AndAwait variant blocks on that Uni. All instance state is the one delegate, fixed at
 * construction.
 */
package io.quaralin.mutiny.pgclient;

import io.quaralin.pgclient.PgConnectOptions;
import io.quaralin.pgclient.PgPoolOptions;
import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.mutiny.core.Vertx;

import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>A client to connect and interact with a PostgreSQL database.</p>
 * 
 * <p>Generated from {@link io.quaralin.pgclient.PgClient}<p>
 */

@MutinyGen(io.quaralin.pgclient.PgClient.class)
public class PgClient {

  /**
   * Converts in both directions between a raw delegate and this wrapper. The cast throws
   * ClassCastException if the object is not an io.quaralin.pgclient.PgClient.
   */
  public static final TypeArg<PgClient> __TYPE_ARG = new TypeArg<>(
    obj -> new PgClient((io.quaralin.pgclient.PgClient) obj),
    PgClient::getDelegate
  );

  /**
   * The raw client that every instance method forwards to; it is final, so a wrapper never changes
   * its target.
   */
  private final io.quaralin.pgclient.PgClient delegate;
  
  public PgClient(io.quaralin.pgclient.PgClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Leaves the delegate null, so toString, equals, hashCode and every forwarding method throw
   * NullPointerException on an instance built this way.
   */
  PgClient() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.PgClient getDelegate() {
    return delegate;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact classes means a PgClient is never equal to a PgConnection, even when both
    // wrap the same raw object.
    if (o == null || getClass() != o.getClass()) return false;

    PgClient that = (PgClient) o;

    // Equality and the hash both come from the delegate, so two wrappers around one raw client are
    // equal and hash alike.
    return delegate.equals(that.delegate);
  }
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
  /**
   * Each pool overload forwards its arguments to the matching raw factory and wraps the result in
   * PgPool; the Vertx overloads unwrap the Mutiny Vertx first, so a null Vertx throws
   * NullPointerException before the raw factory runs.
   */
  public static PgPool pool() { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool());
  }

  public static PgPool pool(String connectionUri) { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool(connectionUri));
  }

  public static PgPool pool(Vertx vertx) { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool(vertx.getDelegate()));
  }

  public static PgPool pool(Vertx vertx, String connectionUri) { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool(vertx.getDelegate(), connectionUri));
  }

  public static PgPool pool(PgPoolOptions options) { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool(options));
  }

  public static PgPool pool(Vertx vertx, PgPoolOptions options) { 
    return PgPool.newInstance(io.quaralin.pgclient.PgClient.pool(vertx.getDelegate(), options));
  }

  /**
   * Success is rewrapped with PgConnection.newInstance, so a null raw connection reaches the
   * caller as null; failure forwards the same Throwable inside a new failed Future.
   */
  private static void __connect(Vertx vertx, PgConnectOptions options, Handler<AsyncResult<PgConnection>> handler) { 
    io.quaralin.pgclient.PgClient.connect(vertx.getDelegate(), options, new Handler<AsyncResult<io.quaralin.pgclient.PgConnection>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgConnection> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgConnection.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }
  public static Uni<PgConnection> connect(Vertx vertx, PgConnectOptions options) { 
    // The lambda given to toUni runs when the Uni is subscribed, so building the Uni opens no
    // connection, and each subscription starts its own connect.
    return AsyncResultUni.toUni(handler -> __connect(vertx, options, handler));
  }
  public static PgConnection connectAndAwait(Vertx vertx, PgConnectOptions options) { 
    // Blocks the calling thread with no timeout until the connect succeeds or fails; a failure is
    // thrown here instead of returned.
    return PgClient.connect(vertx, options).await().indefinitely();
  }

  /**
   * Same adaptation as the options overload, but the raw connect receives only the core Vertx.
   */
  private static void __connect(Vertx vertx, Handler<AsyncResult<PgConnection>> handler) { 
    io.quaralin.pgclient.PgClient.connect(vertx.getDelegate(), new Handler<AsyncResult<io.quaralin.pgclient.PgConnection>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgConnection> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgConnection.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }
  public static Uni<PgConnection> connect(Vertx vertx) { 
    return AsyncResultUni.toUni(handler -> __connect(vertx, handler));
  }
  public static PgConnection connectAndAwait(Vertx vertx) { 
    return PgClient.connect(vertx).await().indefinitely();
  }

  private static void __connect(Vertx vertx, String connectionUri, Handler<AsyncResult<PgConnection>> handler) { 
    io.quaralin.pgclient.PgClient.connect(vertx.getDelegate(), connectionUri, new Handler<AsyncResult<io.quaralin.pgclient.PgConnection>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgConnection> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgConnection.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
  }
  public static Uni<PgConnection> connect(Vertx vertx, String connectionUri) { 
    return AsyncResultUni.toUni(handler -> __connect(vertx, connectionUri, handler));
  }
  public static PgConnection connectAndAwait(Vertx vertx, String connectionUri) { 
    return PgClient.connect(vertx, connectionUri).await().indefinitely();
  }

  /**
   * Returns this for chaining, but the Uni layer ignores that value; callers only see the row set
   * delivered to the handler.
   */
  private PgClient __query(String sql, Handler<AsyncResult<PgRowSet>> handler) { 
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
  public Uni<PgRowSet> query(String sql) { 
    return AsyncResultUni.toUni(handler -> __query(sql, handler));
  }
  public PgRowSet queryAndAwait(String sql) { 
    return query(sql).await().indefinitely();
  }

  private PgClient __preparedQuery(String sql, Handler<AsyncResult<PgRowSet>> handler) { 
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
  public Uni<PgRowSet> preparedQuery(String sql) { 
    return AsyncResultUni.toUni(handler -> __preparedQuery(sql, handler));
  }
  public PgRowSet preparedQueryAndAwait(String sql) { 
    return preparedQuery(sql).await().indefinitely();
  }

  /**
   * The arguments are unwrapped before the raw call, so a null Tuple throws NullPointerException
   * before the query is sent.
   */
  private PgClient __preparedQuery(String sql, Tuple arguments, Handler<AsyncResult<PgRowSet>> handler) { 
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
  public Uni<PgRowSet> preparedQuery(String sql, Tuple arguments) { 
    return AsyncResultUni.toUni(handler -> __preparedQuery(sql, arguments, handler));
  }
  public PgRowSet preparedQueryAndAwait(String sql, Tuple arguments) { 
    return preparedQuery(sql, arguments).await().indefinitely();
  }

  /**
   * Unwraps each Tuple in list order into a new list before calling the delegate, so a null
   * element throws NullPointerException before anything is sent, and an empty list is forwarded as
   * an empty list.
   */
  private PgClient __preparedBatch(String sql, List<Tuple> batch, Handler<AsyncResult<PgRowSet>> handler) { 
    delegate.preparedBatch(sql, 
      batch.stream()
        .map(elt -> elt.getDelegate())
        .collect(Collectors.toList())
      , new Handler<AsyncResult<io.quaralin.pgclient.PgRowSet>>() {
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
  public Uni<PgRowSet> preparedBatch(String sql, List<Tuple> batch) { 
    return AsyncResultUni.toUni(handler -> __preparedBatch(sql, batch, handler));
  }
  public PgRowSet preparedBatchAndAwait(String sql, List<Tuple> batch) { 
    return preparedBatch(sql, batch).await().indefinitely();
  }

  /**
   * Closes the delegate synchronously with no completion callback, so the caller is told of
   * neither success nor failure.
   */
  public void close() { 
    delegate.close();
  }


  /**
   * Maps null to null, so raw APIs that return no client yield no wrapper instead of a wrapper
   * around null.
   */
  public static PgClient newInstance(io.quaralin.pgclient.PgClient arg) {
    return arg != null ? new PgClient(arg) : null;
  }
}
