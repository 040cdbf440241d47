/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

/**
 * The arguments of a statement, over Vert.x's tuple.
 */
public class Tuple {

  final io.vertx.sqlclient.Tuple tuple;

  Tuple(io.vertx.sqlclient.Tuple tuple) {
    this.tuple = tuple;
  }

  public static Tuple of(Object... elements) {
    return new Tuple(io.vertx.sqlclient.Tuple.wrap(elements));
  }
}
