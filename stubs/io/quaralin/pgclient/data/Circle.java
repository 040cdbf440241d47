/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL circle, copied from Vert.x's value.
 */
public class Circle extends io.vertx.pgclient.data.Circle {

  public Circle(io.vertx.pgclient.data.Circle circle) {
    super(circle.getCenterPoint(), circle.getRadius());
  }
}
