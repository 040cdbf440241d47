/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.pubsub;

import io.vertx.core.Handler;
import io.vertx.core.streams.ReadStream;

/**
 * One channel of a subscriber, over Vert.x's channel. Vert.x's channel has no fetch, so this keeps the
 * demand itself: Vert.x's channel is paused while the demand is zero and resumed when it grows.
 */
public class PgChannel implements ReadStream<String> {

  private final io.vertx.pgclient.pubsub.PgChannel channel;
  private long demand = Long.MAX_VALUE;

  PgChannel(io.vertx.pgclient.pubsub.PgChannel channel) {
    this.channel = channel;
  }

  public PgChannel subscribeHandler(Handler<Void> handler) {
    channel.subscribeHandler(handler);
    return this;
  }

  @Override
  public PgChannel handler(Handler<String> handler) {
    channel.handler(handler == null ? null : payload -> {
      take();
      handler.handle(payload);
    });
    return this;
  }

  private synchronized void take() {
    if (demand != Long.MAX_VALUE && --demand == 0) {
      channel.pause();
    }
  }

  @Override
  public synchronized PgChannel pause() {
    demand = 0;
    channel.pause();
    return this;
  }

  @Override
  public PgChannel resume() {
    return fetch(Long.MAX_VALUE);
  }

  @Override
  public synchronized PgChannel fetch(long amount) {
    demand += amount;
    if (demand < 0) {
      demand = Long.MAX_VALUE;
    }
    if (demand > 0) {
      channel.resume();
    }
    return this;
  }

  @Override
  public PgChannel endHandler(Handler<Void> endHandler) {
    channel.endHandler(endHandler);
    return this;
  }

  @Override
  public PgChannel exceptionHandler(Handler<Throwable> handler) {
    channel.exceptionHandler(handler);
    return this;
  }
}
