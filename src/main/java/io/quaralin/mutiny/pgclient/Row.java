package io.quaralin.mutiny.pgclient;

import io.quaralin.mutiny.pgclient.data.Json;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.mutiny.core.buffer.Buffer;

/**
 * Both this class and Tuple hold the same delegate. The field here keeps the narrower Row type so
 * getters can call it without casts.
 */
@MutinyGen(io.quaralin.pgclient.Row.class)
public class Row extends Tuple  {

  /**
   * Same two-way mapping as in other wrappers. Passing a raw object that is not a Row throws
   * ClassCastException.
   */
  public static final TypeArg<Row> __TYPE_ARG = new TypeArg<>(
    obj -> new Row((io.quaralin.pgclient.Row) obj),
    Row::getDelegate
  );

  private final io.quaralin.pgclient.Row delegate;
  
  public Row(io.quaralin.pgclient.Row delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Leaves delegate null, so every getter, toString, equals and hashCode on such an instance
   * throws NullPointerException.
   */
  Row() {
    super(null);
    this.delegate = null;
  }

  @Override
  public io.quaralin.pgclient.Row getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Compares delegates and requires the exact same class. A plain Tuple wrapping an equal value is
   * never equal to a Row.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Row that = (Row) o;
    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * The only lookup by position here. Every other getter looks a column up by name.
   */
  public java.lang.String getColumnName(int pos) { 
    java.lang.String ret = this.delegate.getColumnName(pos);
    return ret;
  }

  /**
   * Boxed return types let a null from the delegate reach the caller unchanged. Nothing is unboxed
   * or defaulted in this class.
   */
  public java.lang.Boolean getBoolean(java.lang.String name) { 
    java.lang.Boolean ret = this.delegate.getBoolean(name);
    return ret;
  }

  public java.lang.Object getValue(java.lang.String name) { 
    java.lang.Object ret = this.delegate.getValue(name);
    return ret;
  }

  public java.lang.Short getShort(java.lang.String name) { 
    java.lang.Short ret = this.delegate.getShort(name);
    return ret;
  }

  public java.lang.Integer getInteger(java.lang.String name) { 
    java.lang.Integer ret = this.delegate.getInteger(name);
    return ret;
  }

  public java.lang.Long getLong(java.lang.String name) { 
    java.lang.Long ret = this.delegate.getLong(name);
    return ret;
  }

  public java.lang.Float getFloat(java.lang.String name) { 
    java.lang.Float ret = this.delegate.getFloat(name);
    return ret;
  }

  public java.lang.Double getDouble(java.lang.String name) { 
    java.lang.Double ret = this.delegate.getDouble(name);
    return ret;
  }

  public java.lang.String getString(java.lang.String name) { 
    java.lang.String ret = this.delegate.getString(name);
    return ret;
  }

  /**
   * Unlike the scalar getters, this wraps the delegate's value in the Mutiny Json type rather than
   * returning it directly.
   */
  public Json getJson(java.lang.String name) { 
    Json ret = Json.newInstance(this.delegate.getJson(name));
    return ret;
  }

  /**
   * Wrapped in the Mutiny Buffer type, not the core Vert.x buffer the delegate returns.
   */
  public Buffer getBuffer(java.lang.String name) { 
    Buffer ret = Buffer.newInstance(this.delegate.getBuffer(name));
    return ret;
  }

  /**
   * The geometric, interval and numeric types from the data package are returned as the delegate
   * gives them, without any Mutiny wrapper.
   */
  public io.quaralin.pgclient.data.Point getPoint(java.lang.String name) { 
    io.quaralin.pgclient.data.Point ret = this.delegate.getPoint(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Line getLine(java.lang.String name) { 
    io.quaralin.pgclient.data.Line ret = this.delegate.getLine(name);
    return ret;
  }

  public io.quaralin.pgclient.data.LineSegment getLineSegment(java.lang.String name) { 
    io.quaralin.pgclient.data.LineSegment ret = this.delegate.getLineSegment(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Box getBox(java.lang.String name) { 
    io.quaralin.pgclient.data.Box ret = this.delegate.getBox(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Path getPath(java.lang.String name) { 
    io.quaralin.pgclient.data.Path ret = this.delegate.getPath(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Polygon getPolygon(java.lang.String name) { 
    io.quaralin.pgclient.data.Polygon ret = this.delegate.getPolygon(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Circle getCircle(java.lang.String name) { 
    io.quaralin.pgclient.data.Circle ret = this.delegate.getCircle(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Interval getInterval(java.lang.String name) { 
    io.quaralin.pgclient.data.Interval ret = this.delegate.getInterval(name);
    return ret;
  }

  /**
   * Declared as the general Temporal interface. A caller needing a concrete date or time type must
   * check or cast the result, or use one of the typed getters below.
   */
  public java.time.temporal.Temporal getTemporal(java.lang.String name) { 
    java.time.temporal.Temporal ret = this.delegate.getTemporal(name);
    return ret;
  }

  public java.time.LocalDate getLocalDate(java.lang.String name) { 
    java.time.LocalDate ret = this.delegate.getLocalDate(name);
    return ret;
  }

  public java.time.LocalTime getLocalTime(java.lang.String name) { 
    java.time.LocalTime ret = this.delegate.getLocalTime(name);
    return ret;
  }

  public java.time.LocalDateTime getLocalDateTime(java.lang.String name) { 
    java.time.LocalDateTime ret = this.delegate.getLocalDateTime(name);
    return ret;
  }

  public java.time.OffsetTime getOffsetTime(java.lang.String name) { 
    java.time.OffsetTime ret = this.delegate.getOffsetTime(name);
    return ret;
  }

  public java.time.OffsetDateTime getOffsetDateTime(java.lang.String name) { 
    java.time.OffsetDateTime ret = this.delegate.getOffsetDateTime(name);
    return ret;
  }

  public java.util.UUID getUUID(java.lang.String name) { 
    java.util.UUID ret = this.delegate.getUUID(name);
    return ret;
  }

  /**
   * Returns a BigDecimal. getNumeric returns the data package's Numeric type for the same kind of
   * column.
   */
  public java.math.BigDecimal getBigDecimal(java.lang.String name) { 
    java.math.BigDecimal ret = this.delegate.getBigDecimal(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Numeric getNumeric(java.lang.String name) { 
    io.quaralin.pgclient.data.Numeric ret = this.delegate.getNumeric(name);
    return ret;
  }

  /**
   * Array getters hand back the delegate's array reference as is. No element is converted or
   * wrapped here.
   */
  public java.lang.Integer[] getIntegerArray(java.lang.String name) { 
    java.lang.Integer[] ret = this.delegate.getIntegerArray(name);
    return ret;
  }

  public java.lang.Boolean[] getBooleanArray(java.lang.String name) { 
    java.lang.Boolean[] ret = this.delegate.getBooleanArray(name);
    return ret;
  }

  public java.lang.Short[] getShortArray(java.lang.String name) { 
    java.lang.Short[] ret = this.delegate.getShortArray(name);
    return ret;
  }

  public java.lang.Long[] getLongArray(java.lang.String name) { 
    java.lang.Long[] ret = this.delegate.getLongArray(name);
    return ret;
  }

  public java.lang.Float[] getFloatArray(java.lang.String name) { 
    java.lang.Float[] ret = this.delegate.getFloatArray(name);
    return ret;
  }

  public java.lang.Double[] getDoubleArray(java.lang.String name) { 
    java.lang.Double[] ret = this.delegate.getDoubleArray(name);
    return ret;
  }

  public java.lang.String[] getStringArray(java.lang.String name) { 
    java.lang.String[] ret = this.delegate.getStringArray(name);
    return ret;
  }

  public java.time.LocalDate[] getLocalDateArray(java.lang.String name) { 
    java.time.LocalDate[] ret = this.delegate.getLocalDateArray(name);
    return ret;
  }

  public java.time.LocalTime[] getLocalTimeArray(java.lang.String name) { 
    java.time.LocalTime[] ret = this.delegate.getLocalTimeArray(name);
    return ret;
  }

  public java.time.OffsetTime[] getOffsetTimeArray(java.lang.String name) { 
    java.time.OffsetTime[] ret = this.delegate.getOffsetTimeArray(name);
    return ret;
  }

  public java.time.LocalDateTime[] getLocalDateTimeArray(java.lang.String name) { 
    java.time.LocalDateTime[] ret = this.delegate.getLocalDateTimeArray(name);
    return ret;
  }

  public java.time.OffsetDateTime[] getOffsetDateTimeArray(java.lang.String name) { 
    java.time.OffsetDateTime[] ret = this.delegate.getOffsetDateTimeArray(name);
    return ret;
  }

  public java.util.UUID[] getUUIDArray(java.lang.String name) { 
    java.util.UUID[] ret = this.delegate.getUUIDArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Numeric[] getNumericArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Numeric[] ret = this.delegate.getNumericArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Point[] getPointArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Point[] ret = this.delegate.getPointArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Line[] getLineArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Line[] ret = this.delegate.getLineArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.LineSegment[] getLineSegmentArray(java.lang.String name) { 
    io.quaralin.pgclient.data.LineSegment[] ret = this.delegate.getLineSegmentArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Box[] getBoxArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Box[] ret = this.delegate.getBoxArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Path[] getPathArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Path[] ret = this.delegate.getPathArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Polygon[] getPolygonArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Polygon[] ret = this.delegate.getPolygonArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Circle[] getCircleArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Circle[] ret = this.delegate.getCircleArray(name);
    return ret;
  }

  public io.quaralin.pgclient.data.Interval[] getIntervalArray(java.lang.String name) { 
    io.quaralin.pgclient.data.Interval[] ret = this.delegate.getIntervalArray(name);
    return ret;
  }

  /**
   * A null raw row yields null rather than a wrapper whose getters would all throw.
   */
  public static Row newInstance(io.quaralin.pgclient.Row arg) {
    return arg != null ? new Row(arg) : null;
  }
}
