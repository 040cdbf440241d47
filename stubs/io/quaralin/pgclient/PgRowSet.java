/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.sqlclient.RowSet;

/**
 * The rows of one result: its own value.
 */
public class PgRowSet extends PgResult<PgRowSet> implements Iterable<Row> {

  PgRowSet(RowSet<io.vertx.sqlclient.Row> rows) {
    super(rows);
  }

  @Override
  public PgRowSet value() {
    return this;
  }

  @Override
  public PgRowSet next() {
    RowSet<io.vertx.sqlclient.Row> next = rows.next();
    return next == null ? null : new PgRowSet(next);
  }

  @Override
  public PgIterator iterator() {
    return new PgIterator(rows.iterator());
  }
}
