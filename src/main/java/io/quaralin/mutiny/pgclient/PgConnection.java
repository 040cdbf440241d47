/*
 * Extends the client wrapper with operations that need a single connection: preparing statements,
 * starting transactions, registering exception, close and notification handlers, reading the
 * process id and secret key, and sending a cancel request. It keeps its own delegate typed as the
 * raw connection and hands the same object to the superclass, so inherited and overriding methods
 * target one connection. The query methods are redeclared because the superclass's private __
 * helpers are not reachable from here. The overrides call the connection-typed delegate and follow
 * the same handler, Uni and await pattern.
 */
package io.quaralin.mutiny.pgclient;

import io.quaralin.pgclient.PgNotification;
import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Represents a connection with the PostgreSQL server. You can interact with the database with it, prepare queries
 * or create transactions with it.
 * <p>
 * You can handle notifications with it as well.
 *
 * <p>Generated from {@link io.quaralin.pgclient.PgConnection}<p>
 */

@MutinyGen(io.quaralin.pgclient.PgConnection.class)
public class PgConnection extends PgClient  {

  public static final TypeArg<PgConnection> __TYPE_ARG = new TypeArg<>(
    obj -> new PgConnection((io.quaralin.pgclient.PgConnection) obj),
    PgConnection::getDelegate
  );

  /**
   * The same object as the superclass's delegate, kept with the narrower type so connection-only
   * methods can be called without casting.
   */
  private final io.quaralin.pgclient.PgConnection delegate;
  
  public PgConnection(io.quaralin.pgclient.PgConnection delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Both this field and the superclass's are null, so any forwarding method throws
   * NullPointerException on such an instance.
   */
  PgConnection() {
    super(null);
    this.delegate = null;
  }

  @Override
  public io.quaralin.pgclient.PgConnection getDelegate() {
    return delegate;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a PgConnection is never equal to a plain PgClient around the
    // same raw connection.
    if (o == null || getClass() != o.getClass()) return false;

    PgConnection that = (PgConnection) o;

    return delegate.equals(that.delegate);
  }
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
  /**
   * Success rewraps the raw prepared query with PgPreparedQuery.newInstance; failure passes the
   * original cause.
   */
  private PgConnection __prepare(String sql, Handler<AsyncResult<PgPreparedQuery>> handler) { 
    delegate.prepare(sql, new Handler<AsyncResult<io.quaralin.pgclient.PgPreparedQuery>>() {
      public void handle(AsyncResult<io.quaralin.pgclient.PgPreparedQuery> ar) {
        if (ar.succeeded()) {
          handler.handle(Future.succeededFuture(PgPreparedQuery.newInstance(ar.result())));
        } else {
          handler.handle(Future.failedFuture(ar.cause()));
        }
      }
    });
    return this;
  }
  public Uni<PgPreparedQuery> prepare(String sql) { 
    return AsyncResultUni.toUni(handler -> __prepare(sql, handler));
  }
  public PgPreparedQuery prepareAndAwait(String sql) { 
    return prepare(sql).await().indefinitely();
  }

  private PgConnection __exceptionHandler(Handler<Throwable> handler) { 
    delegate.exceptionHandler(handler);
    return this;
  }
  /**
   * A non-null Consumer is adapted to a Handler through a method reference; null is forwarded as
   * null instead of being wrapped, so what null means is left to the raw connection.
   */
  public PgConnection exceptionHandler(Consumer<Throwable> handler) {
    return __exceptionHandler(handler != null ? handler::accept : null);
  }

  private PgConnection __closeHandler(Handler<Void> handler) { 
    delegate.closeHandler(handler);
    return this;
  }
  /**
   * The Consumer<Void> always receives null, since a Handler<Void> has no other value to pass.
   */
  public PgConnection closeHandler(Consumer<Void> handler) {
    return __closeHandler(handler != null ? handler::accept : null);
  }

  /**
   * Returns the transaction synchronously; no Uni is involved.
   */
  public PgTransaction begin() { 
    return PgTransaction.newInstance(delegate.begin());
  }

  private PgConnection __notificationHandler(Handler<PgNotification> handler) { 
    delegate.notificationHandler(handler);
    return this;
  }
  public PgConnection notificationHandler(Consumer<PgNotification> handler) {
    return __notificationHandler(handler != null ? handler::accept : null);
  }

  public int processId() { 
    return delegate.processId();
  }

  /**
   * Both values are read from the raw connection on each call; the wrapper caches nothing.
   */
  public int secretKey() { 
    return delegate.secretKey();
  }

  /**
   * The handler goes to the raw call unchanged, because a Void result needs no rewrapping; the Uni
   * lambda discards the returned connection wrapper.
   */
  private PgConnection __cancelRequest(Handler<AsyncResult<Void>> handler) { 
    return newInstance(delegate.cancelRequest(handler));
  }
  public Uni<Void> cancelRequest() { 
    return AsyncResultUni.toUni(handler -> __cancelRequest(handler));
  }
  public Void cancelRequestAndAwait() { 
    // Blocks until the cancel request completes and returns null on success, since a Uni<Void>
    // emits null.
    return cancelRequest().await().indefinitely();
  }

  public boolean isSSL() { 
    return delegate.isSSL();
  }


  @Override
  public void close() { 
    delegate.close();
  }

  private PgConnection __preparedQuery(String sql, Handler<AsyncResult<PgRowSet>> handler) { 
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
  @Override
  public Uni<PgRowSet> preparedQuery(String sql) { 
    return AsyncResultUni.toUni(handler -> __preparedQuery(sql, handler));
  }
  @Override
  public PgRowSet preparedQueryAndAwait(String sql) { 
    return preparedQuery(sql).await().indefinitely();
  }

  /**
   * Routes to the connection-typed delegate and returns this connection wrapper, although the Uni
   * layer discards that return value.
   */
  private PgConnection __query(String sql, Handler<AsyncResult<PgRowSet>> handler) { 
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
  @Override
  public Uni<PgRowSet> query(String sql) { 
    return AsyncResultUni.toUni(handler -> __query(sql, handler));
  }
  @Override
  public PgRowSet queryAndAwait(String sql) { 
    return query(sql).await().indefinitely();
  }

  private PgConnection __preparedQuery(String sql, Tuple arguments, Handler<AsyncResult<PgRowSet>> handler) { 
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
  @Override
  public Uni<PgRowSet> preparedQuery(String sql, Tuple arguments) { 
    return AsyncResultUni.toUni(handler -> __preparedQuery(sql, arguments, handler));
  }
  @Override
  public PgRowSet preparedQueryAndAwait(String sql, Tuple arguments) { 
    return preparedQuery(sql, arguments).await().indefinitely();
  }

  /**
   * Uses the same unwrapping as the client batch: list order is kept, and a null element throws
   * NullPointerException before the batch is sent.
   */
  private PgConnection __preparedBatch(String sql, List<Tuple> batch, Handler<AsyncResult<PgRowSet>> handler) { 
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
  @Override
  public Uni<PgRowSet> preparedBatch(String sql, List<Tuple> batch) { 
    return AsyncResultUni.toUni(handler -> __preparedBatch(sql, batch, handler));
  }
  @Override
  public PgRowSet preparedBatchAndAwait(String sql, List<Tuple> batch) { 
    return preparedBatch(sql, batch).await().indefinitely();
  }

  /**
   * Maps null to null instead of wrapping it.
   */
  public static PgConnection newInstance(io.quaralin.pgclient.PgConnection arg) {
    return arg != null ? new PgConnection(arg) : null;
  }
}
