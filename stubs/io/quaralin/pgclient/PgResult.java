/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.sqlclient.RowSet;

import java.util.List;

/**
 * The result of one statement, over Vert.x's row set.
 */
public abstract class PgResult<T> {

  final RowSet<io.vertx.sqlclient.Row> rows;

  PgResult(RowSet<io.vertx.sqlclient.Row> rows) {
    this.rows = rows;
  }

  /**
   * The number of rows that the statement affected or returned.
   */
  public int rowCount() {
    return rows.rowCount();
  }

  public List<String> columnsNames() {
    return rows.columnsNames();
  }

  /**
   * The number of rows in this result.
   */
  public int size() {
    return rows.size();
  }

  public abstract T value();

  /**
   * The result of the next statement of a batch, or null after the last.
   */
  public abstract PgResult<T> next();
}
