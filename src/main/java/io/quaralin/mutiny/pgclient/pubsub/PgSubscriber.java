package io.quaralin.mutiny.pgclient.pubsub;

import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

/**
 * A Postgres specialized subscriber
 *
 * NOTE: This class has been automatically generated from the {@link io.quaralin.pgclient.pubsub.PgSubscriber original} non Mutiny-ified interface.
 */
@MutinyGen(io.quaralin.pgclient.pubsub.PgSubscriber.class)
public class PgSubscriber  {

  public static final TypeArg<PgSubscriber> __TYPE_ARG = new TypeArg<>(    obj -> new PgSubscriber((io.quaralin.pgclient.pubsub.PgSubscriber) obj),
    PgSubscriber::getDelegate
  );

  private final io.quaralin.pgclient.pubsub.PgSubscriber delegate;
  
  public PgSubscriber(io.quaralin.pgclient.pubsub.PgSubscriber delegate) {
    this.delegate = delegate;
  }

  PgSubscriber() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.pubsub.PgSubscriber getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PgSubscriber that = (PgSubscriber) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Create a PostgreSQL subscriber from the options
   *
   * @param vertx  the vertx instance
   * @param options  the connection options
   * @return the subscriber
   */
  public static io.quaralin.mutiny.pgclient.pubsub.PgSubscriber subscriber(io.vertx.mutiny.core.Vertx vertx, io.quaralin.pgclient.PgConnectOptions options) { 
    // Unwraps the Mutiny Vertx to its core delegate before creating the subscriber.
    return io.quaralin.mutiny.pgclient.pubsub.PgSubscriber.newInstance(io.quaralin.pgclient.pubsub.PgSubscriber.subscriber(vertx.getDelegate(), options));
  }

  /**
   * @return  the Postgres channel, running a subscription to the {@code name} channel
   * */
  public  io.quaralin.mutiny.pgclient.pubsub.PgChannel channel(java.lang.String name) { 
    // Returns a new wrapper on each call. Wrappers over the same delegate are still equal, because
    // equals compares delegates.
    return io.quaralin.mutiny.pgclient.pubsub.PgChannel.newInstance(delegate.channel(name));
  }

  private  io.quaralin.mutiny.pgclient.pubsub.PgSubscriber __connect(io.vertx.core.Handler<io.vertx.core.AsyncResult<java.lang.Void>> handler) { 
    delegate.connect(handler);
    return this;
  }

  public  io.smallrye.mutiny.Uni<java.lang.Void> connect() { 
    // The connect result arrives through the returned Uni: it completes with null on success and
    // fails with the connection error.
    return AsyncResultUni.toUni(handler -> __connect(handler));
  }
  public  java.lang.Void connectAndAwait() { 
    // Blocks the calling thread with no timeout until the connection succeeds or fails.
    return connect().await().indefinitely(); 
  }

  /**
   * Required operation to customize the policy of reconnection, the {@code policy} is a function that
   * takes the current try count as arguments and returns the time in millisecond to wait before the next retry
   * or {@code -1} to stop retrying.
   *
   * @param policy  the policy retry function
   * @return a reference to this subscriber
   */
  public  io.quaralin.mutiny.pgclient.pubsub.PgSubscriber reconnectPolicy(java.util.function.Function<java.lang.Integer, java.lang.Long> policy) { 
    // The function is passed to the delegate unchanged. Its input is the current try count and its
    // output is the wait in milliseconds, or -1 to stop retrying.
    delegate.reconnectPolicy(policy);
    return this;
  }

  private  io.quaralin.mutiny.pgclient.pubsub.PgSubscriber __closeHandler(io.vertx.core.Handler<java.lang.Void> handler) { 
    delegate.closeHandler(handler);
    return this;
  }

  /**
   * A null consumer clears the close handler instead of being wrapped.
   */
  public  io.quaralin.mutiny.pgclient.pubsub.PgSubscriber closeHandler(java.util.function.Consumer<java.lang.Void> handler) { 
    return handler != null ? __closeHandler((event) -> {
        handler.accept(event);
    }) : __closeHandler(null);
  }

  public  io.quaralin.mutiny.pgclient.PgConnection actualConnection() { 
    // Gives null when the delegate returns null, since newInstance maps null to null.
    return io.quaralin.mutiny.pgclient.PgConnection.newInstance(delegate.actualConnection());
  }

  public  boolean closed() { 
    return delegate.closed();
  }

  public  void close() { 
    delegate.close();
  }


  public static PgSubscriber newInstance(io.quaralin.pgclient.pubsub.PgSubscriber arg) {
    return arg != null ? new PgSubscriber(arg) : null;
  }
}
