/*
 * Message type whose one shared default instance defaultInstance returns.
 */
package app.proto;

public final class TimestampMessage extends com.google.protobuf.c2_2 {
  private static final TimestampMessage DEFAULT = new TimestampMessage();

  public static TimestampMessage defaultInstance() {
    return DEFAULT;
  }
}
