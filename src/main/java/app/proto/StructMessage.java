/*
 * Message type whose one shared default instance defaultInstance returns.
 */
package app.proto;

public final class StructMessage extends com.google.protobuf.c2_2 {
  private static final StructMessage DEFAULT = new StructMessage();

  public static StructMessage defaultInstance() {
    return DEFAULT;
  }
}
