package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

/**
 * A general purpose tuple: the arguments of a statement, and the base of {@link Row}.<p/>
 *
 * Wraps the {@link io.quaralin.pgclient.Tuple original} non Mutiny-ified type.
 */
@MutinyGen(io.quaralin.pgclient.Tuple.class)
public class Tuple  {

  /**
   * Lets generic wrappers convert between this type and the raw delegate: the first function
   * wraps, getDelegate unwraps.
   */
  public static final TypeArg<Tuple> __TYPE_ARG = new TypeArg<>(    obj -> new Tuple((io.quaralin.pgclient.Tuple) obj),
    Tuple::getDelegate
  );

  private final io.quaralin.pgclient.Tuple delegate;
  
  public Tuple(io.quaralin.pgclient.Tuple delegate) {
    this.delegate = delegate;
  }

  /**
   * Leaves delegate null, so toString, equals and hashCode throw NullPointerException on an
   * instance built this way.
   */
  Tuple() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.Tuple getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Equality and hash follow the delegate, so two wrappers around equal delegates are equal.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Tuple that = (Tuple) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  public static io.quaralin.mutiny.pgclient.Tuple of(Object... elements) { 
    return io.quaralin.mutiny.pgclient.Tuple.newInstance(io.quaralin.pgclient.Tuple.of(elements));
  }


  /**
   * Maps null to null rather than to a wrapper around null.
   */
  public static Tuple newInstance(io.quaralin.pgclient.Tuple arg) {
    return arg != null ? new Tuple(arg) : null;
  }
}
