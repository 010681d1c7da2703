/*
 * Builder seeded with ValueList's shared default instance through its superclass constructor.
 */
package app.proto;

public final class ValueListBuilder extends com.google.protobuf.d0_2 {
  public ValueListBuilder() {
    super(ValueList.defaultInstance());
  }
}
