/*
 * Holds one config value of any kind in a single Object field. Every static setter overwrites that
 * field, so the last call wins whatever kind it set. defaultInstance and getDefaultInstance return
 * the same shared object, so writing to it changes what both hand out.
 */
package app.proto;

import com.google.protobuf.c2_2;

/** A config value holding one kind at a time, like protobuf's Value oneof: the last setter wins. */
public final class ConfigValue extends c2_2 {
  private static final ConfigValue DEFAULT = new ConfigValue();

  public Object value;

  public static ConfigValue defaultInstance() {
    return DEFAULT;
  }

  public static ConfigValue getDefaultInstance() {
    return DEFAULT;
  }

  /**
   * Here the payload comes first and the target second.
   */
  public static void setPayload(Payload payload, ConfigValue v) {
    v.value = payload;
  }

  public static void setDoubleValue(ConfigValue v, double value) {
    v.value = value;
  }

  public static void setInt64Value(ConfigValue v, long value) {
    v.value = value;
  }

  public static void setListValue(ConfigValue v, ValueList value) {
    v.value = value;
  }

  public static void setStringValue(ConfigValue v, String value) {
    v.value = value;
  }

  public static void setAnyValue(ConfigValue v, c2_2 value) {
    v.value = value;
  }
}
