/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient.data;

import java.util.Objects;

/**
 * A JSON value as Vert.x decodes it: a JsonObject, a JsonArray, a string, a number or a boolean. Equal
 * values give equal Jsons.
 */
public class Json {

  private final Object value;

  private Json(Object value) {
    this.value = value;
  }

  public static Json create(Object value) {
    return new Json(value);
  }

  public Object value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Json && Objects.equals(value, ((Json) o).value);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(value);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
