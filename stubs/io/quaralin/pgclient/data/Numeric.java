/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

import java.math.BigDecimal;

/**
 * A PostgreSQL numeric, NaN included, copied from Vert.x's value.
 */
public final class Numeric extends Number {

  private final io.vertx.sqlclient.data.Numeric value;

  public Numeric(io.vertx.sqlclient.data.Numeric value) {
    this.value = value;
  }

  @Override
  public int intValue() {
    return value.intValue();
  }

  @Override
  public long longValue() {
    return value.longValue();
  }

  @Override
  public float floatValue() {
    return value.floatValue();
  }

  @Override
  public double doubleValue() {
    return value.doubleValue();
  }

  /**
   * Null for NaN.
   */
  public BigDecimal bigDecimalValue() {
    return value.bigDecimalValue();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Numeric && value.equals(((Numeric) o).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value.toString();
  }
}
