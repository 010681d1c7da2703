// Stands in for gRPC's SharedResourceHolder.Resource: creates an object and closes it when returned.
package transport;

public interface SharedResource {
  Object getObject();

  void returnObject(Object instance);
}
