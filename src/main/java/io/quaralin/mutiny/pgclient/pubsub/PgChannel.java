package io.quaralin.mutiny.pgclient.pubsub;

import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MultiHelper;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.mutiny.core.streams.ReadStream;

/**
 * This stream models single channel that can be subscribed and unsubscribed. Unsubscribing the channel here
 * means Postgres will stop sending future notification.
 *
 * <ul>
 *   <li>{@link PgChannel#handler(java.util.function.Consumer)} handle notification sent by Postgres</li>
 *   <li>{@link PgChannel#subscribeHandler(java.util.function.Consumer)} get notified on subscription</li>
 *   <li>{@link PgChannel#endHandler(java.util.function.Consumer)} get notified on unsubscription</li>
 *   <li>{@link PgChannel#fetch(long)} control the demand flow</li>
 *   <li>{{@link PgChannel#pause}, {@link PgChannel#resume}} shortcut for demand flow control</li>
 * </ul>
 *
 * NOTE: This class has been automatically generated from the {@link io.quaralin.pgclient.pubsub.PgChannel original} non Mutiny-ified interface.
 */
@MutinyGen(io.quaralin.pgclient.pubsub.PgChannel.class)
public class PgChannel implements ReadStream<String> {

  @Override
public  io.quaralin.pgclient.pubsub.PgChannel getDelegate() {
    return delegate;
  }

  public static final TypeArg<PgChannel> __TYPE_ARG = new TypeArg<>(    obj -> new PgChannel((io.quaralin.pgclient.pubsub.PgChannel) obj),
    PgChannel::getDelegate
  );

  private final io.quaralin.pgclient.pubsub.PgChannel delegate;
  
  public PgChannel(io.quaralin.pgclient.pubsub.PgChannel delegate) {
    this.delegate = delegate;
  }

  PgChannel() {
    this.delegate = null;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PgChannel that = (PgChannel) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Returns this typed as ReadStream, so chained calls lose the PgChannel type.
   */
  public  ReadStream<java.lang.String> fetch(long amount) { 
    delegate.fetch(amount);
    return this;
  }

  public  io.vertx.mutiny.core.streams.Pipe<java.lang.String> pipe() { 
    // TypeArg.unknown() means the pipe does no element conversion; String items pass through as
    // they are.
    return io.vertx.mutiny.core.streams.Pipe.newInstance(delegate.pipe(), TypeArg.unknown());
  }

  private  void __pipeTo(io.vertx.mutiny.core.streams.WriteStream<java.lang.String> dst, io.vertx.core.Handler<io.vertx.core.AsyncResult<java.lang.Void>> handler) { 
    delegate.pipeTo(dst.getDelegate(), handler);
  }

  public  io.smallrye.mutiny.Uni<java.lang.Void> pipeTo(io.vertx.mutiny.core.streams.WriteStream<java.lang.String> dst) { 
    // The pipe runs through the handler form, and its success or failure arrives through the
    // returned Uni.
    return AsyncResultUni.toUni(handler -> __pipeTo(dst, handler));
  }
  public  java.lang.Void pipeToAndAwait(io.vertx.mutiny.core.streams.WriteStream<java.lang.String> dst) { 
    // Blocks the calling thread with no timeout until the pipe completes or fails.
    return pipeTo(dst).await().indefinitely(); 
  }


  private  io.quaralin.mutiny.pgclient.pubsub.PgChannel __subscribeHandler(io.vertx.core.Handler<java.lang.Void> handler) { 
    delegate.subscribeHandler(handler);
    return this;
  }

  public  io.quaralin.mutiny.pgclient.pubsub.PgChannel subscribeHandler(java.util.function.Consumer<java.lang.Void> handler) { 
    // A null consumer is passed to the delegate as null, so the handler is cleared. Wrapping null
    // instead would throw on the first event. The other handler setters follow the same rule.
    return handler != null ? __subscribeHandler((event) -> {
        handler.accept(event);
    }) : __subscribeHandler(null);
  }

  private  io.quaralin.mutiny.pgclient.pubsub.PgChannel __handler(io.vertx.core.Handler<java.lang.String> handler) { 
    delegate.handler(handler);
    return this;
  }

  @Override
  public  io.quaralin.mutiny.pgclient.pubsub.PgChannel handler(java.util.function.Consumer<java.lang.String> handler) { 
    return handler != null ? __handler((event) -> {
        handler.accept(event);
    }) : __handler(null);
  }

  @Override
public  io.quaralin.mutiny.pgclient.pubsub.PgChannel pause() { 
    delegate.pause();
    return this;
  }

  @Override
public  io.quaralin.mutiny.pgclient.pubsub.PgChannel resume() { 
    delegate.resume();
    return this;
  }

  private  io.quaralin.mutiny.pgclient.pubsub.PgChannel __endHandler(io.vertx.core.Handler<java.lang.Void> endHandler) { 
    delegate.endHandler(endHandler);
    return this;
  }

  @Override
  public  io.quaralin.mutiny.pgclient.pubsub.PgChannel endHandler(java.util.function.Consumer<java.lang.Void> endHandler) { 
    return endHandler != null ? __endHandler((event) -> {
        endHandler.accept(event);
    }) : __endHandler(null);
  }

  private  io.quaralin.mutiny.pgclient.pubsub.PgChannel __exceptionHandler(io.vertx.core.Handler<java.lang.Throwable> handler) { 
    delegate.exceptionHandler(handler);
    return this;
  }

  @Override
  public  io.quaralin.mutiny.pgclient.pubsub.PgChannel exceptionHandler(java.util.function.Consumer<java.lang.Throwable> handler) { 
    return handler != null ? __exceptionHandler((event) -> {
        handler.accept(event);
    }) : __exceptionHandler(null);
  }

  /**
   * Pipes this stream to {@code dst} without a completion handler.
   * */
  public  void pipeToAndForget(io.vertx.mutiny.core.streams.WriteStream<java.lang.String> dst) { 
    // No completion handler is given, so pipe failures are not reported to the caller here.
    delegate.pipeTo(dst.getDelegate());
  }

  // cached multi
  private Multi<String> multi;

  /**
   * Subscribe to this stream and return a {@link Multi} containing the stream's items.
  */
  public synchronized Multi<java.lang.String> toMulti() { 
    // Synchronized lazy cache. The Multi is built once over the delegate and then shared by every
    // caller, including toBlockingIterable and toBlockingStream.
    if (multi == null) { 
      multi = MultiHelper.toMulti(getDelegate());
    } 
    return multi;
  }
  /**
   * Subscribe to this stream and returns a blocking {@link Iterable} over the stream's items.
  */
  public  java.lang.Iterable<java.lang.String> toBlockingIterable() { 
    // Each call adds a new subscription to the shared Multi, and iterating blocks the calling
    // thread.
    return toMulti().subscribe().asIterable();
  }

  /**
   * Subscribe to this stream and returns a blocking {@link java.util.stream.Stream} over the stream's items.
  */
  public  java.util.stream.Stream<java.lang.String> toBlockingStream() { 
    return toMulti().subscribe().asStream();
  }


  /**
   * Maps null to null rather than to a wrapper around null.
   */
  public static PgChannel newInstance(io.quaralin.pgclient.pubsub.PgChannel arg) {
    return arg != null ? new PgChannel(arg) : null;
  }
}
