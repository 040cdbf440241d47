package io.quaralin.mutiny.pgclient;

import io.quaralin.mutiny.pgclient.pubsub.PgSubscriber;
import io.quaralin.pgclient.PgConnectOptions;
import io.vertx.mutiny.core.Vertx;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PubSubTest {

  private Vertx vertx;
  private PgConnection sender;
  private PgSubscriber subscriber;

  @BeforeEach
  void open() {
    vertx = Vertx.vertx();
    sender = PgClient.connectAndAwait(vertx, TestServer.URI);
    subscriber = PgSubscriber.subscriber(vertx, TestServer.options(new PgConnectOptions()));
  }

  @AfterEach
  void close() {
    subscriber.close();
    sender.close();
    vertx.closeAndAwait();
  }

  private void notify(String channel, String payload) {
    sender.preparedQueryAndAwait("SELECT pg_notify($1, $2)", Tuple.of(channel, payload));
  }

  private static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
    return queue.poll(10, TimeUnit.SECONDS);
  }

  @Test
  void channelsDeliverUntilTheSubscriberCloses() throws Exception {
    CompletableFuture<Void> closed = new CompletableFuture<>();
    subscriber.closeHandler(closed::complete);
    subscriber.connectAndAwait();
    assertFalse(subscriber.closed());
    PgConnection actual = subscriber.actualConnection();
    assertEquals(actual.processId(), ConnectionTest.backendPid(actual));

    BlockingQueue<String> news = new LinkedBlockingQueue<>();
    subscriber.channel("news").subscribeHandler(v -> news.add("subscribed")).endHandler(v -> news.add("ended"))
      .handler(news::add);
    CompletableFuture<Void> feedSubscribed = new CompletableFuture<>();
    Iterator<String> feed = subscriber.channel("feed").subscribeHandler(feedSubscribed::complete)
      .toBlockingIterable().iterator();
    assertEquals("subscribed", next(news));
    feedSubscribed.get(10, TimeUnit.SECONDS);

    for (String payload : List.of("a", "b")) {
      notify("news", payload);
      notify("feed", payload.toUpperCase());
    }
    assertEquals(List.of("a", "b"), List.of(next(news), next(news)));
    assertEquals(List.of("A", "B"), List.of(feed.next(), feed.next()));

    subscriber.close();
    closed.get(10, TimeUnit.SECONDS);
    assertEquals("ended", next(news));
    assertFalse(feed.hasNext());
    assertTrue(subscriber.closed());
  }

  @Test
  void reconnectPolicyResubscribesAfterTheConnectionIsLost() throws Exception {
    BlockingQueue<Integer> tries = new LinkedBlockingQueue<>();
    subscriber.reconnectPolicy(count -> {
      tries.add(count);
      return 10L;
    });
    subscriber.connectAndAwait();
    BlockingQueue<String> news = new LinkedBlockingQueue<>();
    subscriber.channel("news").subscribeHandler(v -> news.add("subscribed")).handler(news::add);
    assertEquals("subscribed", next(news));

    int lost = subscriber.actualConnection().processId();
    sender.preparedQueryAndAwait("SELECT pg_terminate_backend($1)", Tuple.of(lost));
    assertEquals(0, next(tries));
    assertEquals("subscribed", next(news));
    assertNotEquals(lost, subscriber.actualConnection().processId());
    notify("news", "again");
    assertEquals("again", next(news));
  }
}
