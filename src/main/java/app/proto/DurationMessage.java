/*
 * Message type whose one shared default instance defaultInstance returns.
 */
package app.proto;

public final class DurationMessage extends com.google.protobuf.c2_2 {
  private static final DurationMessage DEFAULT = new DurationMessage();

  public static DurationMessage defaultInstance() {
    return DEFAULT;
  }
}
