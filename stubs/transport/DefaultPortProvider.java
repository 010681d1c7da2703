// Stands in for gRPC's ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider: the port used when none is given.
package transport;

public interface DefaultPortProvider {
  int getDefaultPort();
}
