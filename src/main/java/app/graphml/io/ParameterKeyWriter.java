package app.graphml.io;

final class ParameterKeyWriter extends MarkupWriterBase {
  private final String keyName;
  private boolean first;

  ParameterKeyWriter(a.C.y.a.XmlWriter writer, String keyName) {
    super(writer);
    this.keyName = keyName;
    first = true;
  }

  // the x:Key attribute is written only once, on the first call
  void writeKey(String id, String keyName, String domain) {
    // The arguments are ignored, and the key written is always the one given to the constructor.
    if(first) {
      first = false;
      writer.writeQualifiedAttribute("x", "Key", "http://www.yworks.com/xml/yfiles-common/markup/2.0", this.keyName);
    }
  }
}
