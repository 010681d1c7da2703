/*
 * Message type with one shared default instance, returned by defaultInstance.
 */
package app.proto;

public final class AnyMessage extends com.google.protobuf.c2_2 {
  private static final AnyMessage DEFAULT = new AnyMessage();

  public static AnyMessage defaultInstance() {
    return DEFAULT;
  }
}
