package io.quaralin.mutiny.pgclient;

import io.vertx.mutiny.core.Vertx;
import io.vertx.pgclient.PgException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Prepared statements, cursors and row streams. Cursors and streams live in a transaction, as PostgreSQL
 * keeps a portal only until the end of its transaction.
 */
class PreparedTest {

  private static final String NUMBERS = "SELECT n FROM generate_series(1, 5) n WHERE n > $1";

  private static Vertx vertx;
  private PgConnection conn;
  private PgTransaction tx;

  @BeforeAll
  static void open() {
    vertx = Vertx.vertx();
  }

  @AfterAll
  static void close() {
    vertx.closeAndAwait();
  }

  @BeforeEach
  void begin() {
    conn = PgClient.connectAndAwait(vertx, TestServer.URI);
    tx = conn.begin();
  }

  @AfterEach
  void end() {
    conn.close();
  }

  private static List<Integer> numbers(Iterable<Row> rows) {
    List<Integer> numbers = new ArrayList<>();
    rows.forEach(row -> numbers.add(row.getInteger("n")));
    return numbers;
  }

  private PgStream<Row> numbers(int fetch, int above) {
    return tx.prepareAndAwait(NUMBERS).createStream(fetch, Tuple.of(above));
  }

  private void assertConnectionAnswers() {
    assertEquals(List.of(1, 2, 3, 4, 5), numbers(tx.preparedQueryAndAwait(NUMBERS, Tuple.of(0))));
  }

  @Test
  void preparedStatementOnConnectionAndTransaction() {
    for (PgPreparedQuery query : List.of(conn.prepareAndAwait(NUMBERS), tx.prepareAndAwait(NUMBERS))) {
      assertEquals(List.of(4, 5), numbers(query.executeAndAwait(Tuple.of(3))));
      PgRowSet batch = query.batchAndAwait(List.of(Tuple.of(4), Tuple.of(2)));
      assertEquals(List.of(5), numbers(batch));
      assertEquals(List.of(3, 4, 5), numbers(batch.next()));
      query.closeAndAwait();
    }
    PgPreparedQuery noArguments = conn.prepareAndAwait("SELECT 7 AS n");
    assertEquals(List.of(7), numbers(noArguments.executeAndAwait()));
    noArguments.closeAndAwait();
  }

  @Test
  void cursorReadsUntilNoMore() {
    PgCursor cursor = tx.prepareAndAwait(NUMBERS).cursor(Tuple.of(0));
    List<List<Integer>> reads = new ArrayList<>();
    do {
      reads.add(numbers(cursor.readAndAwait(2)));
    } while (cursor.hasMore());
    cursor.closeAndAwait();
    assertEquals(List.of(List.of(1, 2), List.of(3, 4), List.of(5)), reads);
  }

  @Test
  void cursorClosedEarly() {
    PgCursor cursor = tx.prepareAndAwait(NUMBERS).cursor(Tuple.of(0));
    assertEquals(List.of(1, 2), numbers(cursor.readAndAwait(2)));
    cursor.closeAndAwait();
    assertConnectionAnswers();
  }

  @Test
  void streamHandlersWithPauseFetchAndResume() throws Exception {
    PgStream<Row> stream = numbers(2, 0);
    List<Integer> seen = new CopyOnWriteArrayList<>();
    CompletableFuture<Void> twoSeen = new CompletableFuture<>();
    CompletableFuture<Void> ended = new CompletableFuture<>();
    stream.pause();
    stream.endHandler(ended::complete);
    stream.exceptionHandler(ended::completeExceptionally);
    stream.handler(row -> {
      seen.add(row.getInteger("n"));
      if (seen.size() == 2) {
        twoSeen.complete(null);
      }
    });
    stream.fetch(2);
    twoSeen.get(10, TimeUnit.SECONDS);
    Thread.sleep(200);
    assertEquals(List.of(1, 2), seen);
    assertFalse(ended.isDone());
    stream.resume();
    ended.get(10, TimeUnit.SECONDS);
    assertEquals(List.of(1, 2, 3, 4, 5), seen);
  }

  @Test
  void streamFailureReachesTheExceptionHandler() throws Exception {
    PgStream<Row> stream = tx.prepareAndAwait("SELECT 10 / (3 - n) AS n FROM generate_series(1, 5) n")
      .createStream(2, Tuple.of());
    List<Integer> seen = new CopyOnWriteArrayList<>();
    CompletableFuture<Throwable> failure = new CompletableFuture<>();
    stream.exceptionHandler(failure::complete);
    stream.handler(row -> seen.add(row.getInteger("n")));
    assertEquals("22012", ((PgException) failure.get(10, TimeUnit.SECONDS)).getCode());
    assertEquals(List.of(5, 10), seen);
  }

  @Test
  void streamAsMultiAndBlockingForms() {
    assertEquals(List.of(2, 3, 4, 5), numbers(numbers(2, 1).toMulti().collect().asList().await().indefinitely()));
    assertEquals(List.of(4, 5), numbers(numbers(1, 3).toBlockingIterable()));
    assertEquals(List.of(1, 2), numbers(numbers(1, 0).toBlockingStream().limit(2).collect(Collectors.toList())));
    assertConnectionAnswers();
  }

  @Test
  void streamClosedEarly() throws Exception {
    PgStream<Row> stream = numbers(2, 0);
    List<Integer> seen = new CopyOnWriteArrayList<>();
    CompletableFuture<Void> first = new CompletableFuture<>();
    stream.handler(row -> {
      stream.pause();
      seen.add(row.getInteger("n"));
      first.complete(null);
    });
    first.get(10, TimeUnit.SECONDS);
    stream.closeAndAwait();
    assertEquals(List.of(1), seen);
    assertConnectionAnswers();
  }

  @Test
  void streamStopsWhenItsHandlerIsCleared() throws Exception {
    PgStream<Row> stream = numbers(2, 0);
    List<Integer> seen = new CopyOnWriteArrayList<>();
    CompletableFuture<Throwable> cleared = new CompletableFuture<>();
    stream.handler(row -> {
      seen.add(row.getInteger("n"));
      try {
        stream.handler(null);
        cleared.complete(null);
      } catch (Throwable error) {
        cleared.complete(error);
      }
    });
    assertNull(cleared.get(10, TimeUnit.SECONDS));
    Thread.sleep(200);
    assertEquals(List.of(1), seen);
    assertConnectionAnswers();
  }
}
