/*
 * Adapts a raw row iterator to Iterator<Row>, wrapping each raw row with Row.newInstance as it is
 * handed out. hasNext and next forward straight to the delegate, so the position is kept only in
 * the raw iterator. Since remove is not overridden, Iterator's default remove throws
 * UnsupportedOperationException.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

import java.util.Iterator;

/**
 * {@link Iterator} over the rows.
 *
 * <p>Generated from {@link io.quaralin.pgclient.PgIterator}<p>
 */

@MutinyGen(io.quaralin.pgclient.PgIterator.class)
public class PgIterator implements Iterator<Row> {

  public static final TypeArg<PgIterator> __TYPE_ARG = new TypeArg<>(
    obj -> new PgIterator((io.quaralin.pgclient.PgIterator) obj),
    PgIterator::getDelegate
  );

  private final io.quaralin.pgclient.PgIterator delegate;
  
  public PgIterator(io.quaralin.pgclient.PgIterator delegate) {
    this.delegate = delegate;
  }

  PgIterator() {
    this.delegate = null;
  }

  public io.quaralin.pgclient.PgIterator getDelegate() {
    return delegate;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PgIterator that = (PgIterator) o;

    return delegate.equals(that.delegate);
  }
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
  @Override
  public boolean hasNext() { 
    return delegate.hasNext();
  }

  /**
   * No hasNext check is made here, so behaviour past the last row comes from delegate.next.
   */
  @Override
  public Row next() { 
    return Row.newInstance(delegate.next());
  }


  /**
   * Maps null to null instead of wrapping it.
   */
  public static PgIterator newInstance(io.quaralin.pgclient.PgIterator arg) {
    return arg != null ? new PgIterator(arg) : null;
  }
}
