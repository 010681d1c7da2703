/*
 * Message type with one shared default instance, returned by defaultInstance.
 */
package app.proto;

public final class ValueMessage extends com.google.protobuf.c2_2 {
  private static final ValueMessage DEFAULT = new ValueMessage();

  public static ValueMessage defaultInstance() {
    return DEFAULT;
  }
}
