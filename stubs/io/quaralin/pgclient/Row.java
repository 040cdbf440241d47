/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

import io.quaralin.pgclient.data.Box;
import io.quaralin.pgclient.data.Circle;
import io.quaralin.pgclient.data.Interval;
import io.quaralin.pgclient.data.Json;
import io.quaralin.pgclient.data.Line;
import io.quaralin.pgclient.data.LineSegment;
import io.quaralin.pgclient.data.Numeric;
import io.quaralin.pgclient.data.Path;
import io.quaralin.pgclient.data.Point;
import io.quaralin.pgclient.data.Polygon;
import io.vertx.core.buffer.Buffer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.temporal.Temporal;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * A row of a result, over Vert.x's row. Values of the data package's types are copied out of Vert.x's.
 */
public class Row extends Tuple {

  private final io.vertx.sqlclient.Row row;

  Row(io.vertx.sqlclient.Row row) {
    super(row);
    this.row = row;
  }

  public String getColumnName(int pos) {
    return row.getColumnName(pos);
  }

  public Boolean getBoolean(String name) {
    return row.getBoolean(name);
  }

  public Object getValue(String name) {
    return row.getValue(name);
  }

  public Short getShort(String name) {
    return row.getShort(name);
  }

  public Integer getInteger(String name) {
    return row.getInteger(name);
  }

  public Long getLong(String name) {
    return row.getLong(name);
  }

  public Float getFloat(String name) {
    return row.getFloat(name);
  }

  public Double getDouble(String name) {
    return row.getDouble(name);
  }

  public String getString(String name) {
    return row.getString(name);
  }

  public Json getJson(String name) {
    return copy(row.getJson(name), Json::create);
  }

  public Buffer getBuffer(String name) {
    return row.getBuffer(name);
  }

  public Point getPoint(String name) {
    return copy((io.vertx.pgclient.data.Point) row.getValue(name), Point::new);
  }

  public Line getLine(String name) {
    return copy((io.vertx.pgclient.data.Line) row.getValue(name), Line::new);
  }

  public LineSegment getLineSegment(String name) {
    return copy((io.vertx.pgclient.data.LineSegment) row.getValue(name), LineSegment::new);
  }

  public Box getBox(String name) {
    return copy((io.vertx.pgclient.data.Box) row.getValue(name), Box::new);
  }

  public Path getPath(String name) {
    return copy((io.vertx.pgclient.data.Path) row.getValue(name), Path::new);
  }

  public Polygon getPolygon(String name) {
    return copy((io.vertx.pgclient.data.Polygon) row.getValue(name), Polygon::new);
  }

  public Circle getCircle(String name) {
    return copy((io.vertx.pgclient.data.Circle) row.getValue(name), Circle::new);
  }

  public Interval getInterval(String name) {
    return copy((io.vertx.pgclient.data.Interval) row.getValue(name), Interval::new);
  }

  public Temporal getTemporal(String name) {
    return row.getTemporal(name);
  }

  public LocalDate getLocalDate(String name) {
    return row.getLocalDate(name);
  }

  public LocalTime getLocalTime(String name) {
    return row.getLocalTime(name);
  }

  public LocalDateTime getLocalDateTime(String name) {
    return row.getLocalDateTime(name);
  }

  public OffsetTime getOffsetTime(String name) {
    return row.getOffsetTime(name);
  }

  public OffsetDateTime getOffsetDateTime(String name) {
    return row.getOffsetDateTime(name);
  }

  public UUID getUUID(String name) {
    return row.getUUID(name);
  }

  public BigDecimal getBigDecimal(String name) {
    return row.getBigDecimal(name);
  }

  public Numeric getNumeric(String name) {
    return copy(row.getNumeric(name), Numeric::new);
  }

  public Integer[] getIntegerArray(String name) {
    return row.getIntegerArray(name);
  }

  public Boolean[] getBooleanArray(String name) {
    return row.getBooleanArray(name);
  }

  public Short[] getShortArray(String name) {
    return row.getShortArray(name);
  }

  public Long[] getLongArray(String name) {
    return row.getLongArray(name);
  }

  public Float[] getFloatArray(String name) {
    return row.getFloatArray(name);
  }

  public Double[] getDoubleArray(String name) {
    return row.getDoubleArray(name);
  }

  public String[] getStringArray(String name) {
    return row.getStringArray(name);
  }

  public LocalDate[] getLocalDateArray(String name) {
    return row.getLocalDateArray(name);
  }

  public LocalTime[] getLocalTimeArray(String name) {
    return row.getLocalTimeArray(name);
  }

  public OffsetTime[] getOffsetTimeArray(String name) {
    return row.getOffsetTimeArray(name);
  }

  public LocalDateTime[] getLocalDateTimeArray(String name) {
    return row.getLocalDateTimeArray(name);
  }

  public OffsetDateTime[] getOffsetDateTimeArray(String name) {
    return row.getOffsetDateTimeArray(name);
  }

  public UUID[] getUUIDArray(String name) {
    return row.getUUIDArray(name);
  }

  public Numeric[] getNumericArray(String name) {
    return copyAll(row.getNumericArray(name), Numeric::new, Numeric[]::new);
  }

  public Point[] getPointArray(String name) {
    return copyAll((io.vertx.pgclient.data.Point[]) row.getValue(name), Point::new, Point[]::new);
  }

  public Line[] getLineArray(String name) {
    return copyAll((io.vertx.pgclient.data.Line[]) row.getValue(name), Line::new, Line[]::new);
  }

  public LineSegment[] getLineSegmentArray(String name) {
    return copyAll((io.vertx.pgclient.data.LineSegment[]) row.getValue(name), LineSegment::new, LineSegment[]::new);
  }

  public Box[] getBoxArray(String name) {
    return copyAll((io.vertx.pgclient.data.Box[]) row.getValue(name), Box::new, Box[]::new);
  }

  public Path[] getPathArray(String name) {
    return copyAll((io.vertx.pgclient.data.Path[]) row.getValue(name), Path::new, Path[]::new);
  }

  public Polygon[] getPolygonArray(String name) {
    return copyAll((io.vertx.pgclient.data.Polygon[]) row.getValue(name), Polygon::new, Polygon[]::new);
  }

  public Circle[] getCircleArray(String name) {
    return copyAll((io.vertx.pgclient.data.Circle[]) row.getValue(name), Circle::new, Circle[]::new);
  }

  public Interval[] getIntervalArray(String name) {
    return copyAll((io.vertx.pgclient.data.Interval[]) row.getValue(name), Interval::new, Interval[]::new);
  }

  /**
   * A SQL NULL stays null.
   */
  private static <V, R> R copy(V value, Function<V, R> copy) {
    return value == null ? null : copy.apply(value);
  }

  private static <V, R> R[] copyAll(V[] values, Function<V, R> copy, IntFunction<R[]> array) {
    return values == null ? null : Arrays.stream(values).map(value -> copy(value, copy)).toArray(array);
  }
}
