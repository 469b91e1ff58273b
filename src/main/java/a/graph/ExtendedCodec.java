/*
 * Never sets handled and always returns null, so it neither ends a serializer chain nor takes any
 * element.
 */
package a.graph;

/**
 * Registered codec whose format is not given here: it writes and reads nothing.
 */
public class ExtendedCodec implements a.C.y.a.Serializer, a.C.y.input.Deserializer {
  public void write(a.C.y.a.SerializationEvent event) {}

  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
