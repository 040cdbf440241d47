/*
 * Adapts a raw pgclient stream to the Mutiny ReadStream. Each event given to a registered handler
 * is first converted with __typeArg_0. Flow-control methods forward to the delegate and return
 * this for chaining. toMulti builds one Multi over the delegate and caches it, and the blocking
 * iterable and stream both subscribe to that cached Multi.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MultiHelper;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.mutiny.core.streams.Pipe;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

@MutinyGen(io.quaralin.pgclient.PgStream.class)
public class PgStream<T> implements  io.vertx.mutiny.core.streams.ReadStream<T> {

  public static final TypeArg<PgStream> __TYPE_ARG = new TypeArg<>(
    obj -> new PgStream((io.quaralin.pgclient.PgStream) obj),
    PgStream::getDelegate
  );

  private final io.quaralin.pgclient.PgStream<T> delegate;
  
    public final TypeArg<T> __typeArg_0;

  public PgStream(io.quaralin.pgclient.PgStream delegate) {
    this.delegate = delegate;
    this.__typeArg_0 = TypeArg.unknown();
  }

  public PgStream(io.quaralin.pgclient.PgStream delegate, TypeArg<T> typeArg_0) {
    this.delegate = delegate;
    this.__typeArg_0 = typeArg_0;
  }

  PgStream() {
    this.delegate = null;
    this.__typeArg_0 = TypeArg.unknown();
  }


  public io.quaralin.pgclient.PgStream getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
          PgStream that = (PgStream) o;
      return delegate.equals(that.delegate);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Asks the delegate for amount more items and returns this, typed as the Mutiny ReadStream.
   */
  public io.vertx.mutiny.core.streams.ReadStream<T> fetch(long amount) {
    delegate.fetch(amount);
    return this;
  }

  public Pipe<T> pipe() {
    // The pipe gets this stream's converter, so piped items are typed the same way as handled
    // ones.
    return Pipe.newInstance(delegate.pipe(), __typeArg_0);
  }

  private void __pipeTo(io.vertx.mutiny.core.streams.WriteStream<T> dst, Handler<AsyncResult<java.lang.Void>> handler) {
    // The Mutiny destination is unwrapped with getDelegate, and the completion handler is passed
    // through unchanged.
    delegate.pipeTo(dst.getDelegate(), handler);
  }

  public Uni<java.lang.Void> pipeTo(io.vertx.mutiny.core.streams.WriteStream<T> dst) {
  return AsyncResultUni.toUni(handler -> __pipeTo(dst, handler));
}
  public java.lang.Void pipeToAndAwait(io.vertx.mutiny.core.streams.WriteStream<T> dst) {
    return pipeTo(dst).await().indefinitely();
  }
  private PgStream<T> __exceptionHandler(Handler<java.lang.Throwable> handler) {
    delegate.exceptionHandler(handler);
    return this;
  }

  @Override
  public PgStream<T> exceptionHandler(Consumer<Throwable> handler) {
    // A Consumer is adapted to a Handler through a method reference; a null consumer is passed on
    // as null, not wrapped.
    return __exceptionHandler(handler != null ? handler::accept : null);
  }
  private PgStream<T> __handler(Handler<T> handler) {
    // A null handler stays null; otherwise every raw event is converted before the consumer sees
    // it, for example raw rows from createStream become Row wrappers.
    delegate.handler(handler == null ? null : new Handler<T>() {
      public void handle(T event) {
        handler.handle(PgStream.this.__typeArg_0.wrap(event));
      }
    });
    return this;
  }

  @Override
  public PgStream<T> handler(Consumer<T> handler) {
    return __handler(handler != null ? handler::accept : null);
  }
  @Override
  public PgStream<T> pause() {
    delegate.pause();
    return this;
  }

  @Override
  public PgStream<T> resume() {
    delegate.resume();
    return this;
  }

  private PgStream<T> __endHandler(Handler<java.lang.Void> endHandler) {
    delegate.endHandler(endHandler);
    return this;
  }

  @Override
  public PgStream<T> endHandler(Consumer<Void> endHandler) {
    // A null consumer reaches the delegate as null; otherwise the end signal is forwarded to it.
    return __endHandler(endHandler != null ? endHandler::accept : null);
  }
  private void __close(Handler<AsyncResult<java.lang.Void>> completionHandler) {
    delegate.close(completionHandler);
  }

  public Uni<java.lang.Void> close() {
  return AsyncResultUni.toUni(handler -> __close(handler));
}
  public java.lang.Void closeAndAwait() {
    return close().await().indefinitely();
  }
  /**
   * Starts the pipe with no completion handler, so the caller is not told when piping ends or
   * fails.
   */
  public void pipeToAndForget(io.vertx.mutiny.core.streams.WriteStream<T> dst) {
    delegate.pipeTo(dst.getDelegate());
  }

  /**
   * Calls the delegate's close without a handler, so completion and failure go unreported.
   */
  public void closeAndForget() {
    delegate.close();
  }

  /**
   * Set on the first toMulti call and then returned by every later call.
   */
  private Multi<T> multi;
  /**
   * Synchronized so concurrent first calls build only one Multi over the delegate. The delegate's
   * items pass through conv, the same converter handlers use.
   */
  public synchronized Multi<T> toMulti() {
    if (multi == null) {
      // The converter's wrap function is cast to a Function from T to T so MultiHelper can apply
      // it to each item.
      Function<T, T> conv = (Function<T, T>) __typeArg_0.wrap;
      multi = MultiHelper.toMulti(delegate, conv);
    }
    return multi;
  }

  /**
   * Each call makes a new subscription to the cached Multi, and iterating blocks the consuming
   * thread until the next item arrives.
   */
  public Iterable<T> toBlockingIterable() {
    return toMulti()
      .subscribe().asIterable();
  }

  /**
   * Same as the iterable form, exposed as a java.util.stream.Stream whose terminal operations
   * block.
   */
  public Stream<T> toBlockingStream() {
    return toMulti()
      .subscribe().asStream();
  }

 /**
  * Maps null to null; the wrapper it builds passes events through TypeArg.unknown().
  */
 public static <T> PgStream<T> newInstance(io.quaralin.pgclient.PgStream arg) {
    return arg != null ? new PgStream<T>(arg) : null;
  }

 public static <T> PgStream<T> newInstance(io.quaralin.pgclient.PgStream arg, TypeArg<T> __typeArg_T) {
    return arg != null ? new PgStream<T>(arg, __typeArg_T) : null;
  }

}
