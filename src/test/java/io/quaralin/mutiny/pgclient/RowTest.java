package io.quaralin.mutiny.pgclient;

import io.quaralin.mutiny.pgclient.data.Json;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.pgclient.data.Box;
import io.vertx.pgclient.data.Circle;
import io.vertx.pgclient.data.Interval;
import io.vertx.pgclient.data.Line;
import io.vertx.pgclient.data.LineSegment;
import io.vertx.pgclient.data.Path;
import io.vertx.pgclient.data.Point;
import io.vertx.pgclient.data.Polygon;
import io.vertx.sqlclient.data.Numeric;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Each value goes to the server as an argument and is read back with the Row getter of its type.
 */
class RowTest {

  private static final LocalDate DATE = LocalDate.of(2026, 12, 17);
  private static final LocalTime TIME = LocalTime.of(10, 30, 5);
  private static final OffsetTime TIMETZ = OffsetTime.of(TIME, ZoneOffset.ofHours(2));
  private static final OffsetDateTime TIMESTAMPTZ = OffsetDateTime.of(DATE, TIME, ZoneOffset.UTC);
  private static final UUID ID = UUID.fromString("a0eebc99-9c0b-4ef8-bb6d-6bb9bd380a11");
  private static final Point POINT = new Point(1, 2);
  private static final List<Point> TRIANGLE = List.of(new Point(0, 0), new Point(1, 0), new Point(0, 1));
  private static final Object[] SHAPES = {POINT, new Line(1, -1, 0), new LineSegment(new Point(0, 0), POINT),
    new Box(new Point(2, 2), new Point(0, 0)), new Path(true, TRIANGLE), new Polygon(TRIANGLE), new Circle(POINT, 2),
    new Interval(1, 2, 3, 4, 5, 6)};

  private static PgPool pool;

  @BeforeAll
  static void open() {
    pool = PgClient.pool(TestServer.URI);
  }

  @AfterAll
  static void close() {
    pool.close();
  }

  private static Row row(String sql, Object... arguments) {
    return pool.preparedQueryAndAwait(sql, Tuple.of(arguments)).iterator().next();
  }

  @Test
  void scalarTextBinaryDateTimeAndNumericGetters() {
    Row row = row("SELECT $1::bool AS bool, $2::int2 AS short, $3::int4 AS int, $4::int8 AS long, $5::float4 AS float,"
      + " $6::float8 AS double, $7::text AS text, $8::bytea AS bytes, $9::date AS date, $10::time AS time,"
      + " $11::timestamp AS timestamp, $12::timetz AS timetz, $13::timestamptz AS timestamptz, $14::uuid AS uuid,"
      + " $15::numeric AS numeric, $16::numeric AS nan, $17::int AS missing",
      true, (short) 7, 42, 9000000000L, 1.5f, 2.25, "text", Buffer.buffer(new byte[] {1, -1}), DATE, TIME,
      LocalDateTime.of(DATE, TIME), TIMETZ, TIMESTAMPTZ, ID, new BigDecimal("12.345"), Numeric.parse("NaN"), null);
    assertEquals(true, row.getBoolean("bool"));
    assertEquals((short) 7, row.getShort("short"));
    assertEquals(42, row.getInteger("int"));
    assertEquals(9000000000L, row.getLong("long"));
    assertEquals(1.5f, row.getFloat("float"));
    assertEquals(2.25, row.getDouble("double"));
    assertEquals("text", row.getString("text"));
    assertEquals("text", row.getValue("text"));
    assertArrayEquals(new byte[] {1, -1}, row.getBuffer("bytes").getBytes());
    assertEquals(DATE, row.getLocalDate("date"));
    assertEquals(DATE, row.getTemporal("date"));
    assertEquals(TIME, row.getLocalTime("time"));
    assertEquals(LocalDateTime.of(DATE, TIME), row.getLocalDateTime("timestamp"));
    assertEquals(TIMETZ, row.getOffsetTime("timetz"));
    assertEquals(TIMESTAMPTZ, row.getOffsetDateTime("timestamptz"));
    assertEquals(ID, row.getUUID("uuid"));
    assertEquals(new BigDecimal("12.345"), row.getBigDecimal("numeric"));
    assertEquals(new BigDecimal("12.345"), row.getNumeric("numeric").bigDecimalValue());
    assertEquals("NaN", row.getNumeric("nan").toString());
    assertNull(row.getInteger("missing"));
    assertNull(row.getNumeric("missing"));
    assertEquals("numeric", row.getColumnName(14));
  }

  @Test
  void geometricAndIntervalGetters() {
    Row row = row("SELECT $1::point AS point, $2::line AS line, $3::lseg AS lseg, $4::box AS box, $5::path AS path,"
      + " $6::polygon AS polygon, $7::circle AS circle, $8::interval AS interval", SHAPES);
    assertEquals(Arrays.toString(SHAPES), Arrays.toString(new Object[] {row.getPoint("point"), row.getLine("line"),
      row.getLineSegment("lseg"), row.getBox("box"), row.getPath("path"), row.getPolygon("polygon"),
      row.getCircle("circle"), row.getInterval("interval")}));
  }

  @Test
  void arrayGetters() {
    Object[] typed = {new Integer[] {1, 2}, new Boolean[] {true, false}, new Short[] {1, 2}, new Long[] {1L, 2L},
      new Float[] {1.5f, 2f}, new Double[] {1.5, 2.0}, new String[] {"a", "b"}, new LocalDate[] {DATE},
      new LocalTime[] {TIME}, new OffsetTime[] {TIMETZ}, new LocalDateTime[] {LocalDateTime.of(DATE, TIME)},
      new OffsetDateTime[] {TIMESTAMPTZ}, new UUID[] {ID, ID}, new Numeric[] {Numeric.create(1.5), Numeric.parse("NaN")},
      new Point[] {POINT}, new Line[] {(Line) SHAPES[1]}, new LineSegment[] {(LineSegment) SHAPES[2]},
      new Box[] {(Box) SHAPES[3]}, new Path[] {(Path) SHAPES[4]}, new Polygon[] {(Polygon) SHAPES[5]},
      new Circle[] {(Circle) SHAPES[6]}, new Interval[] {(Interval) SHAPES[7], new Interval(0, 0, 1)}};
    Row row = row("SELECT $1::int4[] AS ints, $2::bool[] AS bools, $3::int2[] AS shorts, $4::int8[] AS longs,"
      + " $5::float4[] AS floats, $6::float8[] AS doubles, $7::text[] AS texts, $8::date[] AS dates, $9::time[] AS times,"
      + " $10::timetz[] AS timetzs, $11::timestamp[] AS timestamps, $12::timestamptz[] AS timestamptzs,"
      + " $13::uuid[] AS uuids, $14::numeric[] AS numerics, $15::point[] AS points, $16::line[] AS lines,"
      + " $17::lseg[] AS lsegs, $18::box[] AS boxes, $19::path[] AS paths, $20::polygon[] AS polygons,"
      + " $21::circle[] AS circles, $22::interval[] AS intervals", typed);
    Object[][] read = {row.getIntegerArray("ints"), row.getBooleanArray("bools"), row.getShortArray("shorts"),
      row.getLongArray("longs"), row.getFloatArray("floats"), row.getDoubleArray("doubles"), row.getStringArray("texts"),
      row.getLocalDateArray("dates"), row.getLocalTimeArray("times"), row.getOffsetTimeArray("timetzs"),
      row.getLocalDateTimeArray("timestamps"), row.getOffsetDateTimeArray("timestamptzs"), row.getUUIDArray("uuids"),
      row.getNumericArray("numerics"), row.getPointArray("points"), row.getLineArray("lines"),
      row.getLineSegmentArray("lsegs"), row.getBoxArray("boxes"), row.getPathArray("paths"),
      row.getPolygonArray("polygons"), row.getCircleArray("circles"), row.getIntervalArray("intervals")};
    assertEquals(Arrays.deepToString(typed), Arrays.deepToString(read));
  }

  @Test
  void jsonValues() {
    JsonObject object = new JsonObject().put("a", new JsonArray().add(1).add("two"));
    assertEquals(object, Json.create(object).value());
    assertEquals(Json.create("text"), Json.create("text"));
    assertNotEquals(Json.create("text"), Json.create(1));
    Row row = row("SELECT $1::json AS object, $2::jsonb AS array, to_json($3::text) AS string, to_json($4::int) AS number,"
      + " $5::json AS missing", object, new JsonArray().add(true), "text", 7, null);
    assertEquals(Json.create(object), row.getJson("object"));
    assertEquals(new JsonArray().add(true), row.getJson("array").value());
    assertEquals("text", row.getJson("string").value());
    assertEquals(7, row.getJson("number").value());
    assertNull(row.getJson("missing"));
  }
}
