/*
 * Checks that each setter of the config builder puts its value into the message that b() builds,
 * and that a built message keeps its value after the builder changes.
 */
package app.proto;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConfigBuilderTest {
  /**
   * Builds the current message and reads its single value field, whichever setter supplied it.
   */
  private static Object value(ConfigBuilder b) {
    return ((ConfigValue) b.b()).value;
  }

  @Test
  public void eachSetterLandsInTheBuiltMessage() {
    ConfigBuilder b = new ConfigBuilder();
    b.setDoubleValue(1.5);
    assertEquals(1.5, value(b));
    b.setInt64Value(7L);
    assertEquals(7L, value(b));
    b.setStringValue("s");
    assertEquals("s", value(b));
    // An empty nested builder yields the default instance of its message type as the stored value.
    b.setPayload(new PayloadBuilder());
    assertSame(Payload.defaultInstance(), value(b));
    b.setStructValue(new ValueListBuilder());
    assertSame(ValueList.defaultInstance(), value(b));
    b.setAnyValue(new AnyParser());
    assertSame(AnyMessage.defaultInstance(), value(b));
  }

  @Test
  public void aBuiltMessageStaysAsBuilt() {
    ConfigBuilder b = new ConfigBuilder();
    // A builder with nothing set returns the shared default instance itself.
    assertSame(ConfigValue.defaultInstance(), b.b());
    b.setStringValue("x");
    ConfigValue built = (ConfigValue) b.b();
    assertNotSame(ConfigValue.getDefaultInstance(), built);
    assertNull(ConfigValue.defaultInstance().value);
    // Changing the builder after b() leaves the earlier result untouched and makes the next b()
    // return a new object.
    b.setDoubleValue(-1.0);
    assertEquals("x", built.value);
    assertNotSame(built, b.b());
    assertEquals(-1.0, value(b));
  }
}
