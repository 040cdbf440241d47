/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL line, {A,B,C}, copied from Vert.x's value.
 */
public class Line extends io.vertx.pgclient.data.Line {

  public Line(io.vertx.pgclient.data.Line line) {
    super(line.getA(), line.getB(), line.getC());
  }
}
