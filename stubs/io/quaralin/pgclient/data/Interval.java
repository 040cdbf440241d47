/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

/**
 * A PostgreSQL interval, copied from Vert.x's value.
 */
public class Interval extends io.vertx.pgclient.data.Interval {

  public Interval(io.vertx.pgclient.data.Interval interval) {
    super(interval.getYears(), interval.getMonths(), interval.getDays(), interval.getHours(),
      interval.getMinutes(), interval.getSeconds(), interval.getMicroseconds());
  }
}
