/*
 * Registered serializer that never marks an event handled.
 */
package a.graph.io;

/**
 * Registered serializer whose format is not given here: it writes nothing.
 */
public class GraphIoSerializer implements a.C.y.a.Serializer {
  public void write(a.C.y.a.SerializationEvent event) {}
}
