package io.quaralin.mutiny.pgclient;

import io.quaralin.pgclient.PgConnectOptions;
import io.quaralin.pgclient.PgNotification;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;
import io.vertx.pgclient.PgException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConnectionTest {

  private static Vertx vertx;

  @BeforeAll
  static void open() {
    vertx = Vertx.vertx();
  }

  @AfterAll
  static void close() {
    vertx.closeAndAwait();
  }

  static int backendPid(PgClient client) {
    return client.queryAndAwait("SELECT pg_backend_pid() AS pid").iterator().next().getInteger("pid");
  }

  @Test
  void connectFromOptionsUriAndEnvironment() throws Exception {
    List<PgConnection> conns = List.of(PgClient.connectAndAwait(vertx, TestServer.options(new PgConnectOptions())),
      PgClient.connectAndAwait(vertx, TestServer.URI), PgClient.connectAndAwait(vertx));
    for (PgConnection conn : conns) {
      assertEquals(backendPid(conn), conn.processId());
      assertTrue(conn.secretKey() != 0);
      assertFalse(conn.isSSL());
      CompletableFuture<Void> closed = new CompletableFuture<>();
      conn.closeHandler(closed::complete);
      conn.close();
      closed.get(10, TimeUnit.SECONDS);
    }
  }

  @Test
  void exceptionHandlerGetsWhatAHandlerThrows() throws Exception {
    PgConnection conn = PgClient.connectAndAwait(vertx, TestServer.URI);
    CompletableFuture<Throwable> failure = new CompletableFuture<>();
    CompletableFuture<Void> closed = new CompletableFuture<>();
    conn.exceptionHandler(failure::complete);
    conn.closeHandler(closed::complete);
    conn.notificationHandler(notification -> {
      throw new IllegalStateException("bad " + notification.getPayload());
    });
    conn.queryAndAwait("LISTEN alarm");
    conn.preparedQuery("SELECT pg_notify($1, $2)", Tuple.of("alarm", "payload")).subscribeAsCompletionStage();
    assertEquals("bad payload", failure.get(10, TimeUnit.SECONDS).getMessage());
    closed.get(10, TimeUnit.SECONDS);
  }

  @Test
  void notificationsReachTheHandler() throws Exception {
    PgConnection listener = PgClient.connectAndAwait(vertx, TestServer.URI);
    PgConnection sender = PgClient.connectAndAwait(vertx, TestServer.URI);
    List<PgNotification> received = new CopyOnWriteArrayList<>();
    CompletableFuture<Void> both = new CompletableFuture<>();
    listener.notificationHandler(notification -> {
      received.add(notification);
      if (received.size() == 2) {
        both.complete(null);
      }
    });
    try {
      listener.queryAndAwait("LISTEN news");
      for (String payload : List.of("first", "second")) {
        sender.preparedQueryAndAwait("SELECT pg_notify($1, $2)", Tuple.of("news", payload));
      }
      both.get(10, TimeUnit.SECONDS);
      for (PgNotification notification : received) {
        assertEquals("news", notification.getChannel());
        assertEquals(sender.processId(), notification.getProcessId());
      }
      assertEquals("first", received.get(0).getPayload());
      assertEquals("second", received.get(1).getPayload());
    } finally {
      listener.close();
      sender.close();
    }
  }

  @Test
  void cancelRequestStopsARunningQuery() {
    PgConnection conn = PgClient.connectAndAwait(vertx, TestServer.URI);
    try {
      CompletableFuture<PgRowSet> sleeping = conn.query("SELECT pg_sleep(30)").subscribeAsCompletionStage();
      Uni.createFrom().voidItem().onItem().delayIt().by(Duration.ofMillis(300)).await().indefinitely();
      conn.cancelRequestAndAwait();
      Throwable failure = sleeping.handle((rows, error) -> error).join();
      assertEquals("57014", ((PgException) failure).getCode());
      assertNotNull(conn.queryAndAwait("SELECT 1"));
    } finally {
      conn.close();
    }
  }
}
