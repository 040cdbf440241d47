package io.quaralin.mutiny.pgclient;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PoolTest {

  private static List<String> labels(PgRowSet rows) {
    List<String> labels = new ArrayList<>();
    for (Row row : rows) {
      labels.add(row.getInteger("n") + ":" + row.getString("label"));
    }
    return labels;
  }

  @Test
  void poolFromUriRunsQuery() {
    PgPool pool = PgClient.pool(TestServer.URI);
    try {
      PgRowSet rows = pool.queryAndAwait("SELECT n, 'row ' || n AS label FROM generate_series(1, 3) AS n");
      assertEquals(3, rows.rowCount());
      assertEquals(3, rows.size());
      assertEquals(List.of("n", "label"), rows.columnsNames());
      assertEquals(List.of("1:row 1", "2:row 2", "3:row 3"), labels(rows));
    } finally {
      pool.close();
    }
  }
}
