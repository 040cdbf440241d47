/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL line segment, copied from Vert.x's value.
 */
public class LineSegment extends io.vertx.pgclient.data.LineSegment {

  public LineSegment(io.vertx.pgclient.data.LineSegment segment) {
    super(segment.getP1(), segment.getP2());
  }
}
