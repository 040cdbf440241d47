/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.vertx.sqlclient.RowIterator;

import java.util.Iterator;

/**
 * Iterates the rows of a result, each copied into a {@link Row}.
 */
public class PgIterator implements Iterator<Row> {

  private final RowIterator<io.vertx.sqlclient.Row> iterator;

  PgIterator(RowIterator<io.vertx.sqlclient.Row> iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Row next() {
    return new Row(iterator.next());
  }
}
