/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL point, copied from Vert.x's value.
 */
public class Point extends io.vertx.pgclient.data.Point {

  public Point(io.vertx.pgclient.data.Point point) {
    super(point.x, point.y);
  }
}
