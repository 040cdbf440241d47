package io.quaralin.mutiny.pgclient;

import io.quaralin.pgclient.PgPoolOptions;
import io.vertx.mutiny.core.Vertx;
import io.vertx.pgclient.PgException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PoolTest {

  private static Vertx vertx;
  private static PgPool pool;

  @BeforeAll
  static void open() {
    vertx = Vertx.vertx();
    pool = PgClient.pool(vertx, TestServer.URI);
  }

  @AfterAll
  static void close() {
    pool.close();
    vertx.closeAndAwait();
  }

  static List<String> strings(PgRowSet rows, String column) {
    List<String> values = new ArrayList<>();
    for (Row row : rows) {
      values.add(row.getString(column));
    }
    return values;
  }

  @Test
  void poolFromUriRunsQuery() {
    PgPool uriPool = PgClient.pool(TestServer.URI);
    try {
      PgRowSet rows = uriPool.queryAndAwait("SELECT n, 'row ' || n AS label FROM generate_series(1, 3) AS n");
      assertEquals(3, rows.rowCount());
      assertEquals(3, rows.size());
      assertEquals(List.of("n", "label"), rows.columnsNames());
      List<String> labels = new ArrayList<>();
      for (Row row : rows) {
        labels.add(row.getInteger("n") + ":" + row.getString("label"));
      }
      assertEquals(List.of("1:row 1", "2:row 2", "3:row 3"), labels);
    } finally {
      uriPool.close();
    }
  }

  @Test
  void poolsFromOptionsAndEnvironmentReachTheServer() {
    List<PgPool> pools = List.of(PgClient.pool(), PgClient.pool(vertx),
      PgClient.pool(TestServer.options(new PgPoolOptions())), PgClient.pool(vertx, TestServer.options(new PgPoolOptions())));
    for (PgPool each : pools) {
      try {
        assertEquals(List.of("mutiny"), strings(each.queryAndAwait("SELECT current_database() AS db"), "db"));
      } finally {
        each.close();
      }
    }
  }

  @Test
  void preparedQueryOnPoolConnectionAndTransaction() {
    PgConnection conn = pool.getConnectionAndAwait();
    PgTransaction tx = pool.beginAndAwait();
    try {
      for (PgClient client : List.of(pool, conn, tx)) {
        assertEquals(List.of("plain"), strings(client.preparedQueryAndAwait("SELECT 'plain' AS v"), "v"));
        PgRowSet rows = client.preparedQueryAndAwait("SELECT $1::text || n AS v FROM generate_series(1, $2::int) n",
          Tuple.of("a", 2));
        assertEquals(List.of("a1", "a2"), strings(rows, "v"));
      }
    } finally {
      tx.rollbackAndAwait();
      conn.close();
    }
  }

  @Test
  void preparedBatchGivesOneResultPerTuple() {
    PgRowSet result = pool.preparedBatchAndAwait("SELECT $1::text || '!' AS v",
      List.of(Tuple.of("x"), Tuple.of("y"), Tuple.of("z")));
    List<String> values = new ArrayList<>();
    for (PgRowSet each = result; each != null; each = each.next()) {
      values.addAll(strings(each, "v"));
    }
    assertEquals(List.of("x!", "y!", "z!"), values);
  }

  @Test
  void closedConnectionGoesBackToThePool() {
    PgPool single = PgClient.pool(vertx, TestServer.URI);
    PgConnection first = single.getConnectionAndAwait();
    int pid = ConnectionTest.backendPid(first);
    first.close();
    PgConnection again = single.getConnectionAndAwait();
    try {
      assertEquals(pid, ConnectionTest.backendPid(again));
    } finally {
      single.close();
    }
  }

  @Test
  void badSqlFailsWithTheServerError() {
    Throwable failure = pool.query("SELEC 1").onItem().transform(rows -> (Throwable) null)
      .onFailure().recoverWithItem(error -> error).await().indefinitely();
    assertEquals("42601", ((PgException) failure).getCode());
    PgException thrown = assertThrows(PgException.class, () -> pool.preparedQueryAndAwait("SELECT * FROM no_such_table"));
    assertEquals("42P01", thrown.getCode());
  }
}
