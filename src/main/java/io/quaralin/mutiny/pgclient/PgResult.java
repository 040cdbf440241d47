/*
 * Wraps a generic query result and carries a TypeArg that converts the delegate's value().
 * rowCount, columnsNames and size are returned directly from the delegate. next() passes the same
 * converter along, so every result in the chain converts its values the same way.
 */
package io.quaralin.mutiny.pgclient;

import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;

import java.util.List;

@MutinyGen(io.quaralin.pgclient.PgResult.class)
public class PgResult<T> {

  public static final TypeArg<PgResult> __TYPE_ARG = new TypeArg<>(
    obj -> new PgResult((io.quaralin.pgclient.PgResult) obj),
    PgResult::getDelegate
  );

  private final io.quaralin.pgclient.PgResult<T> delegate;
  
    /**
     * Converter applied in value(); constructors and factories that take no converter set it to
     * TypeArg.unknown().
     */
    public final TypeArg<T> __typeArg_0;

  public PgResult(io.quaralin.pgclient.PgResult delegate) {
    this.delegate = delegate;
    this.__typeArg_0 = TypeArg.unknown();
  }

  public PgResult(io.quaralin.pgclient.PgResult delegate, TypeArg<T> typeArg_0) {
    this.delegate = delegate;
    this.__typeArg_0 = typeArg_0;
  }

  PgResult() {
    this.delegate = null;
    this.__typeArg_0 = TypeArg.unknown();
  }


  public io.quaralin.pgclient.PgResult getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
          PgResult that = (PgResult) o;
      return delegate.equals(that.delegate);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }

  public int rowCount() {
    return delegate.rowCount();
  }

  public List<String> columnsNames() {
    return delegate.columnsNames();
  }

  public int size() {
    return delegate.size();
  }

  public T value() {
    // The delegate value is converted by whatever converter this instance holds.
    return __typeArg_0.wrap(delegate.value());
  }

  /**
   * Passes this instance's converter on. When the delegate has no next result, the factory returns
   * null, which ends the chain.
   */
  public PgResult<T> next() {
    return newInstance(delegate.next(), __typeArg_0);
  }

 /**
  * Maps null to null; the wrapper it builds has an unknown type argument.
  */
 public static <T> PgResult<T> newInstance(io.quaralin.pgclient.PgResult arg) {
    return arg != null ? new PgResult<T>(arg) : null;
  }

 /**
  * Maps null to null and keeps the given converter for value().
  */
 public static <T> PgResult<T> newInstance(io.quaralin.pgclient.PgResult arg, TypeArg<T> __typeArg_T) {
    return arg != null ? new PgResult<T>(arg, __typeArg_T) : null;
  }

}
