/*
 * Stand-in for the core client API io.quaralin.pgclient, which no registry serves: a small working
 * replacement that hands the work on to Vert.x's PostgreSQL client (io.vertx:vertx-pg-client 3.9.6).
 */
package io.quaralin.pgclient;

/**
 * A notification sent with NOTIFY: its channel, payload and the process id of the sender.
 */
public class PgNotification extends io.vertx.pgclient.PgNotification {

  PgNotification(io.vertx.pgclient.PgNotification notification) {
    super(notification.toJson());
  }
}
