/*
 * Wraps a raw result row so it can be used where this package's Tuple is expected, and exposes
 * typed column reads by column name. Every accessor except getJson and getBuffer returns the
 * delegate's value as is. Those two wrap the value in this library's Json type and in the Mutiny
 * Buffer type. The same delegate object is handed to the Tuple superclass constructor.
 */
package io.quaralin.mutiny.pgclient;

import io.quaralin.mutiny.pgclient.data.Json;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.vertx.mutiny.core.buffer.Buffer;

@MutinyGen(io.quaralin.pgclient.Row.class)
public class Row extends Tuple  {

  /**
   * Converts between wrapper and raw row in both directions. The first function casts, so an
   * object that is not an io.quaralin.pgclient.Row throws ClassCastException.
   */
  public static final TypeArg<Row> __TYPE_ARG = new TypeArg<>(
    obj -> new Row((io.quaralin.pgclient.Row) obj),
    Row::getDelegate
  );

  /**
   * Held with the narrower Row type so getDelegate and the named getters need no cast.
   */
  private final io.quaralin.pgclient.Row delegate;
  
  public Row(io.quaralin.pgclient.Row delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Leaves the delegate null, so every accessor, toString and hashCode throw NullPointerException
   * on such an instance.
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
   * Two rows are equal only if they are of the exact same runtime class and their delegates are
   * equal. A Tuple wrapping the same delegate is therefore never equal to a Row.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Row that = (Row) o;
    return delegate.equals(that.delegate);
  }

  /**
   * Uses the delegate's hash so that rows equal under equals also hash alike.
   */
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * The only lookup here by position instead of by name. pos is passed through unchecked, so an
   * out-of-range index is handled by the delegate.
   */
  public java.lang.String getColumnName(int pos) { 
    return this.delegate.getColumnName(pos);
  }

  public java.lang.Boolean getBoolean(java.lang.String name) { 
    return this.delegate.getBoolean(name);
  }

  /**
   * Returns the column value with no conversion, typed as Object. The typed getters below give the
   * caller a specific type instead.
   */
  public java.lang.Object getValue(java.lang.String name) { 
    return this.delegate.getValue(name);
  }

  public java.lang.Short getShort(java.lang.String name) { 
    return this.delegate.getShort(name);
  }

  public java.lang.Integer getInteger(java.lang.String name) { 
    return this.delegate.getInteger(name);
  }

  public java.lang.Long getLong(java.lang.String name) { 
    return this.delegate.getLong(name);
  }

  public java.lang.Float getFloat(java.lang.String name) { 
    return this.delegate.getFloat(name);
  }

  public java.lang.Double getDouble(java.lang.String name) { 
    return this.delegate.getDouble(name);
  }

  public java.lang.String getString(java.lang.String name) { 
    return this.delegate.getString(name);
  }

  /**
   * Passes the raw value through Json.newInstance, so callers get this library's Json wrapper
   * rather than the raw data object.
   */
  public Json getJson(java.lang.String name) { 
    return Json.newInstance(this.delegate.getJson(name));
  }

  /**
   * Wraps the raw buffer with the Mutiny Buffer.newInstance so the result fits the rest of the
   * Mutiny API.
   */
  public Buffer getBuffer(java.lang.String name) { 
    return Buffer.newInstance(this.delegate.getBuffer(name));
  }

  /**
   * Geometric values such as this point come back as the raw types from io.quaralin.pgclient.data,
   * without the wrapping that getJson applies.
   */
  public io.quaralin.pgclient.data.Point getPoint(java.lang.String name) { 
    return this.delegate.getPoint(name);
  }

  public io.quaralin.pgclient.data.Line getLine(java.lang.String name) { 
    return this.delegate.getLine(name);
  }

  public io.quaralin.pgclient.data.LineSegment getLineSegment(java.lang.String name) { 
    return this.delegate.getLineSegment(name);
  }

  public io.quaralin.pgclient.data.Box getBox(java.lang.String name) { 
    return this.delegate.getBox(name);
  }

  public io.quaralin.pgclient.data.Path getPath(java.lang.String name) { 
    return this.delegate.getPath(name);
  }

  public io.quaralin.pgclient.data.Polygon getPolygon(java.lang.String name) { 
    return this.delegate.getPolygon(name);
  }

  public io.quaralin.pgclient.data.Circle getCircle(java.lang.String name) { 
    return this.delegate.getCircle(name);
  }

  public io.quaralin.pgclient.data.Interval getInterval(java.lang.String name) { 
    return this.delegate.getInterval(name);
  }

  /**
   * Returns the value only as the general Temporal interface. The LocalDate through OffsetDateTime
   * getters below return concrete java.time types.
   */
  public java.time.temporal.Temporal getTemporal(java.lang.String name) { 
    return this.delegate.getTemporal(name);
  }

  public java.time.LocalDate getLocalDate(java.lang.String name) { 
    return this.delegate.getLocalDate(name);
  }

  public java.time.LocalTime getLocalTime(java.lang.String name) { 
    return this.delegate.getLocalTime(name);
  }

  public java.time.LocalDateTime getLocalDateTime(java.lang.String name) { 
    return this.delegate.getLocalDateTime(name);
  }

  public java.time.OffsetTime getOffsetTime(java.lang.String name) { 
    return this.delegate.getOffsetTime(name);
  }

  public java.time.OffsetDateTime getOffsetDateTime(java.lang.String name) { 
    return this.delegate.getOffsetDateTime(name);
  }

  public java.util.UUID getUUID(java.lang.String name) { 
    return this.delegate.getUUID(name);
  }

  public java.math.BigDecimal getBigDecimal(java.lang.String name) { 
    return this.delegate.getBigDecimal(name);
  }

  /**
   * Returns the library's own Numeric type, while getBigDecimal above returns
   * java.math.BigDecimal.
   */
  public io.quaralin.pgclient.data.Numeric getNumeric(java.lang.String name) { 
    return this.delegate.getNumeric(name);
  }

  /**
   * Array getters return the delegate's array object directly; this wrapper neither copies the
   * array nor converts its elements.
   */
  public java.lang.Integer[] getIntegerArray(java.lang.String name) { 
    return this.delegate.getIntegerArray(name);
  }

  public java.lang.Boolean[] getBooleanArray(java.lang.String name) { 
    return this.delegate.getBooleanArray(name);
  }

  public java.lang.Short[] getShortArray(java.lang.String name) { 
    return this.delegate.getShortArray(name);
  }

  public java.lang.Long[] getLongArray(java.lang.String name) { 
    return this.delegate.getLongArray(name);
  }

  public java.lang.Float[] getFloatArray(java.lang.String name) { 
    return this.delegate.getFloatArray(name);
  }

  public java.lang.Double[] getDoubleArray(java.lang.String name) { 
    return this.delegate.getDoubleArray(name);
  }

  public java.lang.String[] getStringArray(java.lang.String name) { 
    return this.delegate.getStringArray(name);
  }

  public java.time.LocalDate[] getLocalDateArray(java.lang.String name) { 
    return this.delegate.getLocalDateArray(name);
  }

  public java.time.LocalTime[] getLocalTimeArray(java.lang.String name) { 
    return this.delegate.getLocalTimeArray(name);
  }

  public java.time.OffsetTime[] getOffsetTimeArray(java.lang.String name) { 
    return this.delegate.getOffsetTimeArray(name);
  }

  public java.time.LocalDateTime[] getLocalDateTimeArray(java.lang.String name) { 
    return this.delegate.getLocalDateTimeArray(name);
  }

  public java.time.OffsetDateTime[] getOffsetDateTimeArray(java.lang.String name) { 
    return this.delegate.getOffsetDateTimeArray(name);
  }

  public java.util.UUID[] getUUIDArray(java.lang.String name) { 
    return this.delegate.getUUIDArray(name);
  }

  /**
   * Numeric arrays, like the geometric arrays below, stay in the raw io.quaralin.pgclient.data
   * types.
   */
  public io.quaralin.pgclient.data.Numeric[] getNumericArray(java.lang.String name) { 
    return this.delegate.getNumericArray(name);
  }

  public io.quaralin.pgclient.data.Point[] getPointArray(java.lang.String name) { 
    return this.delegate.getPointArray(name);
  }

  public io.quaralin.pgclient.data.Line[] getLineArray(java.lang.String name) { 
    return this.delegate.getLineArray(name);
  }

  public io.quaralin.pgclient.data.LineSegment[] getLineSegmentArray(java.lang.String name) { 
    return this.delegate.getLineSegmentArray(name);
  }

  public io.quaralin.pgclient.data.Box[] getBoxArray(java.lang.String name) { 
    return this.delegate.getBoxArray(name);
  }

  public io.quaralin.pgclient.data.Path[] getPathArray(java.lang.String name) { 
    return this.delegate.getPathArray(name);
  }

  public io.quaralin.pgclient.data.Polygon[] getPolygonArray(java.lang.String name) { 
    return this.delegate.getPolygonArray(name);
  }

  public io.quaralin.pgclient.data.Circle[] getCircleArray(java.lang.String name) { 
    return this.delegate.getCircleArray(name);
  }

  public io.quaralin.pgclient.data.Interval[] getIntervalArray(java.lang.String name) { 
    return this.delegate.getIntervalArray(name);
  }

  /**
   * Maps null to null so a missing raw row never yields a wrapper with a null delegate.
   */
  public static Row newInstance(io.quaralin.pgclient.Row arg) {
    return arg != null ? new Row(arg) : null;
  }
}
