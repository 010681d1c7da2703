// Stands in for protobuf-javalite's message builder interface (obfuscated b2): b() gives the built message.
package com.google.protobuf;

public interface b2_2 {
  c2_2 b();
}
