package io.quaralin.mutiny.pgclient;

import io.vertx.mutiny.core.Vertx;
import io.vertx.pgclient.PgException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TransactionTest {

  private static Vertx vertx;
  private static PgPool pool;

  @BeforeAll
  static void open() {
    vertx = Vertx.vertx();
    pool = PgClient.pool(vertx, TestServer.URI);
    pool.queryAndAwait("DROP TABLE IF EXISTS tx_items");
    pool.queryAndAwait("CREATE TABLE tx_items (name text)");
  }

  @AfterAll
  static void close() {
    pool.queryAndAwait("DROP TABLE tx_items");
    pool.close();
    vertx.closeAndAwait();
  }

  private static void insert(PgTransaction tx, String name) {
    tx.preparedQueryAndAwait("INSERT INTO tx_items (name) VALUES ($1)", Tuple.of(name));
  }

  private static List<String> names(String prefix) {
    return PoolTest.strings(pool.preparedQueryAndAwait("SELECT name FROM tx_items WHERE name LIKE $1 ORDER BY name",
      Tuple.of(prefix + "%")), "name");
  }

  @Test
  void commitKeepsAndRollbackDrops() {
    PgConnection conn = pool.getConnectionAndAwait();
    try {
      PgTransaction fromPool = pool.beginAndAwait();
      insert(fromPool, "kept-by-pool");
      fromPool.commitAndAwait();
      PgTransaction fromConnection = conn.begin();
      insert(fromConnection, "kept-by-connection");
      fromConnection.commitAndAwait();
      for (PgTransaction tx : List.of(pool.beginAndAwait(), conn.begin())) {
        insert(tx, "dropped");
        tx.rollbackAndAwait();
      }
    } finally {
      conn.close();
    }
    assertEquals(List.of("kept-by-connection", "kept-by-pool"), names("kept"));
    assertEquals(List.of(), names("dropped"));
  }

  @Test
  void failingStatementAbortsTheTransaction() throws Exception {
    PgConnection conn = pool.getConnectionAndAwait();
    try {
      PgTransaction tx = conn.begin();
      CompletableFuture<Void> aborted = new CompletableFuture<>();
      tx.abortHandler(aborted::complete);
      insert(tx, "doomed");
      PgException failure = assertThrows(PgException.class, () -> tx.queryAndAwait("SELECT 1 / 0"));
      assertEquals("22012", failure.getCode());
      aborted.get(10, TimeUnit.SECONDS);
      assertEquals(List.of(), names("doomed"));
    } finally {
      conn.close();
    }
  }
}
