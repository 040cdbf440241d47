/*
 * Specialises PgResult for row sets. The same raw object is held in a typed delegate field and
 * passed to the superclass. value() and next() rewrap their raw results as PgRowSet directly
 * instead of going through the superclass converter. iterator() wraps the raw iterator in
 * PgIterator, which makes a row set usable in a for-each loop.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

@MutinyGen(io.quaralin.pgclient.PgRowSet.class)
public class PgRowSet extends PgResult<PgRowSet> implements Iterable<Row> {

  public static final TypeArg<PgRowSet> __TYPE_ARG = new TypeArg<>(
    obj -> new PgRowSet((io.quaralin.pgclient.PgRowSet) obj),
    PgRowSet::getDelegate
  );

  private final io.quaralin.pgclient.PgRowSet delegate;
  

  public PgRowSet(io.quaralin.pgclient.PgRowSet delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  PgRowSet() {
    super(null);
    this.delegate = null;
  }


  public io.quaralin.pgclient.PgRowSet getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
          PgRowSet that = (PgRowSet) o;
      return delegate.equals(that.delegate);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Rewraps the delegate's value with newInstance, so a null raw value returns null.
   */
  public PgRowSet value() {
    return newInstance(delegate.value());
  }

  /**
   * Wraps the raw iterator; PgIterator.newInstance receives whatever the delegate returns.
   */
  public PgIterator iterator() {
    return PgIterator.newInstance(delegate.iterator());
  }

  /**
   * Null at the end of the chain is returned as null.
   */
  public PgRowSet next() {
    return newInstance(delegate.next());
  }

 public static PgRowSet newInstance(io.quaralin.pgclient.PgRowSet arg) {
    return arg != null ? new PgRowSet(arg) : null;
  }

}
