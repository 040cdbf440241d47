package io.quaralin.mutiny.pgclient;

/**
 * The local PostgreSQL that .ci/run starts, as the PG* environment of pom.xml's surefire setting names it.
 */
final class TestServer {

  static final String URI = "postgresql://" + env("PGUSER") + ":" + env("PGPASSWORD") + "@" + env("PGHOST") + ":"
    + env("PGPORT") + "/" + env("PGDATABASE");

  private TestServer() {
  }

  static <T extends io.vertx.pgclient.PgConnectOptions> T options(T options) {
    options.setHost(env("PGHOST")).setPort(Integer.parseInt(env("PGPORT"))).setDatabase(env("PGDATABASE"))
      .setUser(env("PGUSER")).setPassword(env("PGPASSWORD"));
    return options;
  }

  private static String env(String name) {
    return System.getenv(name);
  }
}
