/*
 * Message type with one shared default instance, returned by defaultInstance.
 */
package app.proto;

public final class ValueList extends com.google.protobuf.c2_2 {
  private static final ValueList DEFAULT = new ValueList();

  public static ValueList defaultInstance() {
    return DEFAULT;
  }
}
