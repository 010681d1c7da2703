/*
 * Fills in a ConfigValue one field at a time. The superclass starts from ConfigValue's default
 * instance. Each setter first calls the inherited d(), then casts the field b to ConfigValue and
 * passes it to a static ConfigValue setter. Builder arguments are first turned into messages
 * through their own b().
 */
package app.proto;

import com.google.protobuf.b2_2;
import com.google.protobuf.c2_2;

public final class ConfigBuilder extends com.google.protobuf.d0_2 {
  public ConfigBuilder() {
    super(ConfigValue.defaultInstance());
  }

  public final void setPayload(PayloadBuilder payload) {
    d();
    ConfigValue b = (ConfigValue)
    this.b;
    // The nested builder's b() result is cast to Payload and stored as the payload field of the
    // held ConfigValue.
    ConfigValue.setPayload((Payload) payload.b(), b);
  }

  public final void setDoubleValue(double value) {
    d();
    ConfigValue.setDoubleValue((ConfigValue)
      this.b, value);
  }
  public final void setInt64Value(long value) {
    d();
    ConfigValue.setInt64Value((ConfigValue)
      this.b, value);
  }
  public final void setStructValue(ValueListBuilder builder) {
    this.d();
    ConfigValue.setListValue((ConfigValue)
      this.b, (ValueList) builder.b());
  }
  public final void setListValue(ValueList value) {
    this.d();
    ConfigValue.setListValue((ConfigValue)
      this.b, value);
  }

  public final void setStringValue(String value) {
    d();
    ConfigValue.setStringValue((ConfigValue)
      this.b, value);
  }

  public final void setAnyValue(b2_2 value) {
    d();
    ConfigValue.setAnyValue((ConfigValue)
      this.b, (c2_2) value.b());
  }
}
