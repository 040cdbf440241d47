/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL path, open or closed, copied from Vert.x's value.
 */
public class Path extends io.vertx.pgclient.data.Path {

  public Path(io.vertx.pgclient.data.Path path) {
    super(path.isOpen(), path.getPoints());
  }
}
