import io.quaralin.mutiny.pgclient.PgClient;
import io.quaralin.mutiny.pgclient.PgConnection;
import io.quaralin.mutiny.pgclient.PgPool;
import io.quaralin.mutiny.pgclient.Row;
import io.quaralin.mutiny.pgclient.Tuple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores the words of the command line in a temporary table and reads them back.
 * <p>
 * Usage: {@code Example [postgresql://user:password@host:port/database] word...}; without a URI it uses the
 * local test server that .ci/run starts.
 */
public class Example {

  private static final String LOCAL_SERVER = "postgresql://mutiny:mutiny@localhost:5432/mutiny";

  public static void main(String[] args) {
    List<String> words = new ArrayList<>(Arrays.asList(args));
    String uri = !words.isEmpty() && words.get(0).contains("://") ? words.remove(0) : LOCAL_SERVER;
    PgPool pool = PgClient.pool(uri);
    // A temporary table lives in one connection, so the example keeps one.
    PgConnection conn = null;
    try {
      conn = pool.getConnectionAndAwait();
      conn.queryAndAwait("CREATE TEMPORARY TABLE words (position int, word text)");
      List<Tuple> batch = new ArrayList<>();
      for (int i = 0; i < words.size(); i++) {
        batch.add(Tuple.of(i + 1, words.get(i)));
      }
      conn.preparedBatchAndAwait("INSERT INTO words (position, word) VALUES ($1, $2)", batch);
      for (Row row : conn.preparedQueryAndAwait("SELECT position, word FROM words WHERE position >= $1 ORDER BY position",
        Tuple.of(1))) {
        System.out.println(row.getInteger("position") + ": " + row.getString("word"));
      }
    } finally {
      if (conn != null) {
        conn.close();
      }
      pool.close();
    }
  }
}
