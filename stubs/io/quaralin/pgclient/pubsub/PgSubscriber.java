/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.pubsub;

import io.quaralin.pgclient.PgConnectOptions;
import io.quaralin.pgclient.PgConnection;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import java.util.function.Function;

/**
 * A subscriber to notification channels, over Vert.x's subscriber.
 */
public class PgSubscriber {

  private final io.vertx.pgclient.pubsub.PgSubscriber subscriber;

  private PgSubscriber(io.vertx.pgclient.pubsub.PgSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static PgSubscriber subscriber(Vertx vertx, PgConnectOptions options) {
    return new PgSubscriber(io.vertx.pgclient.pubsub.PgSubscriber.subscriber(vertx, options));
  }

  public PgChannel channel(String name) {
    return new PgChannel(subscriber.channel(name));
  }

  public void connect(Handler<AsyncResult<Void>> handler) {
    subscriber.connect(handler);
  }

  public void reconnectPolicy(Function<Integer, Long> policy) {
    subscriber.reconnectPolicy(policy);
  }

  public void closeHandler(Handler<Void> handler) {
    subscriber.closeHandler(handler);
  }

  /**
   * The subscriber's connection while it is connected, else null.
   */
  public PgConnection actualConnection() {
    io.vertx.pgclient.PgConnection conn = subscriber.actualConnection();
    return conn == null ? null : new PgConnection(conn);
  }

  public boolean closed() {
    return subscriber.closed();
  }

  public void close() {
    subscriber.close();
  }
}
