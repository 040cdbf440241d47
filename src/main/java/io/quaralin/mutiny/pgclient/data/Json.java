/*
 * Wraps a delegate JSON value for the Mutiny client, passing toString, equals, hashCode and value
 * straight to it, and converting in both directions through newInstance and getDelegate.
 */
package io.quaralin.mutiny.pgclient.data;

import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

/**
 * Represents a JSON value<p/>
 *
 * NOTE: This class has been automatically generated from the {@link io.quaralin.pgclient.data.Json original} non Mutiny-ified interface.
 */
@MutinyGen(io.quaralin.pgclient.data.Json.class)
public class Json  {

  /**
   * The first lambda wraps an untyped object by casting it to the delegate type; the second
   * unwraps through getDelegate.
   */
  public static final TypeArg<Json> __TYPE_ARG = new TypeArg<>(    obj -> new Json((io.quaralin.pgclient.data.Json) obj),
    Json::getDelegate
  );

  private final io.quaralin.pgclient.data.Json delegate;
  
  public Json(io.quaralin.pgclient.data.Json delegate) {
    this.delegate = delegate;
  }

  Json() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.data.Json getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // Json.
    if (o == null || getClass() != o.getClass()) return false;
    Json that = (Json) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  public static io.quaralin.mutiny.pgclient.data.Json create(Object value) { 
    return io.quaralin.mutiny.pgclient.data.Json.newInstance(io.quaralin.pgclient.data.Json.create(value));
  }

  public Object value() { 
    return delegate.value();
  }


  /**
   * Returns null for a null argument instead of wrapping it, so create passes a null from the
   * delegate through unchanged.
   */
  public static Json newInstance(io.quaralin.pgclient.data.Json arg) {
    return arg != null ? new Json(arg) : null;
  }
}
