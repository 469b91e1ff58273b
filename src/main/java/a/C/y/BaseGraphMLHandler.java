/*
 * Writes a GraphModel as GraphML and parses GraphML back into one. Each write and each read first
 * builds a fresh configuration through the protected hooks in a fixed order, then handles the
 * nodes before the edges. For each item the configuration's handlers run first; then, for an edge
 * being written, the label writer runs, and for an item being read, the deserializers get each
 * child element. The serializer and deserializer lists belong to the handler and are shared by
 * every write and read.
 */
package a.C.y;

import a.C.y.a.GraphMLWriteException;
import a.C.y.a.OutputConfiguration;
import a.C.y.a.OutputHandler;
import a.C.y.a.WriteContext;
import a.C.y.a.XmlWriter;
import a.C.y.input.Deserializer;
import a.C.y.input.InputConfiguration;
import a.C.y.input.InputHandler;
import a.C.y.input.InputProperties;
import a.base.Edge;
import a.base.Node;
import a.model.GraphModel;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Writes a graph as GraphML and reads it back. Subclasses fill the configuration of each write
 * and read through the protected hooks, which are empty here.
 */
public class BaseGraphMLHandler {
  static final String NS = "http://graphml.graphdrawing.org/xmlns";
  /**
   * Both property names are checked with Boolean.TRUE.equals, so only a Boolean true switches
   * ignoring on; a missing key or the string "true" does not.
   */
  static final String IGNORE_UNKNOWN_OUTPUT = "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS";
  static final String IGNORE_UNKNOWN_INPUT = "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS";

  private final List serializers = new ArrayList();
  private final List deserializers = new ArrayList();

  public void addSerializer(a.C.y.a.Serializer serializer) {
    serializers.add(serializer);
  }

  public void addDeserializer(Deserializer deserializer) {
    deserializers.add(deserializer);
  }

  protected void addReaderDefaults(GraphModel graph, OutputConfiguration context) {}

  protected void addReaderTypes(GraphModel graph, OutputConfiguration context) {}

  protected void addWriterTypes(GraphModel graph, OutputConfiguration context) {}

  protected void addReaderLabelTypes(GraphModel graph, OutputConfiguration context) {}

  protected void addWriterProperties(GraphModel graph, OutputConfiguration context) {}

  protected void addWriterHandlers(GraphModel graph, InputConfiguration context) {}

  protected void addWriterDefaults(GraphModel graph, InputConfiguration properties) {}

  protected void addWriterDefaultsForLabels(GraphModel graph, InputConfiguration properties) {}

  protected void addWriterLabelTypes(GraphModel graph, InputConfiguration properties) {}

  protected void addReaderProperties(GraphModel graph, InputConfiguration context) {}

  /**
   * Called after the read hooks have run; the configuration's properties are then copied over what
   * this returns, so a key set by a hook wins.
   */
  protected InputProperties createSerializationProperties(InputConfiguration properties, GraphModel model) {
    return new InputProperties();
  }

  /**
   * Writes the graph: one node element per node and one edge element per edge, each holding what
   * the configuration's handlers and, for an edge, its label writer write.
   */
  public void write(GraphModel graph, Writer out) throws GraphMLWriteException {
    // The hooks run in this order on a new configuration for every call, so nothing set up in one
    // write carries into the next.
    OutputConfiguration config = new OutputConfiguration();
    addReaderDefaults(graph, config);
    addReaderTypes(graph, config);
    addWriterTypes(graph, config);
    addReaderLabelTypes(graph, config);
    addWriterProperties(graph, config);

    XmlWriter writer = new XmlWriter(out);
    WriteContext context = new WriteContext(serializers, writer, Boolean.TRUE.equals(config.getProperty(IGNORE_UNKNOWN_OUTPUT)));
    // This is null when no hook set a lookup for J.class; edges are then written without label
    // content.
    a.C.y.a.J labels = (a.C.y.a.J) config.getLookup(a.C.y.a.J.class);
    writer.writeStartElement("graphml", NS);
    writer.writeStartElement("graph", NS).writeAttribute("edgedefault", "directed");
    for (Iterator it = graph.nodes().iterator(); it.hasNext();) {
      Node n = (Node) it.next();
      // Ids come from list positions: the third node made is n2, and an edge from it to the first
      // node gets source n2 and target n0.
      writer.writeStartElement("node", NS).writeAttribute("id", "n" + n.index());
      writeHandlers(config, n, writer);
      writer.writeEndElement();
    }
    List edges = graph.edges();
    // An index loop is used because i becomes the edge id; each endpoint id costs a linear search
    // in Node.index.
    for (int i = 0; i < edges.size(); i++) {
      Edge e = (Edge) edges.get(i);
      writer.writeStartElement("edge", NS).writeAttribute("id", "e" + i)
          .writeAttribute("source", "n" + e.source().index()).writeAttribute("target", "n" + e.target().index());
      writeHandlers(config, e, writer);
      // This is the only use of the WriteContext; an item the label writer passes to serialize
      // that no serializer handles fails the write unless the ignore property is set.
      if (labels != null) labels.write(e, context);
      writer.writeEndElement();
    }
    writer.writeEndElement();
    writer.writeEndElement();
    // Ends the document and flushes it into out, but leaves out open for the caller.
    writer.close();
  }

  private static void writeHandlers(OutputConfiguration config, Object item, XmlWriter writer) {
    // The handlers are copied into a new list before the walk. Output handlers run before event
    // handlers, each once per item.
    List handlers = new ArrayList(config.getOutputHandlers());
    handlers.addAll(config.getEventHandlers());
    for (Iterator it = handlers.iterator(); it.hasNext();) {
      ((OutputHandler) it.next()).write(item, writer);
    }
  }

  /**
   * Reads the nodes and edges of a GraphML document into the graph. Each child element of a node
   * or edge goes to the deserializers; one that none takes fails the read unless the read's
   * properties say to ignore it.
   */
  public void read(GraphModel graph, Reader in) throws IOException {
    InputConfiguration config = new InputConfiguration();
    addWriterHandlers(graph, config);
    addWriterDefaults(graph, config);
    addWriterDefaultsForLabels(graph, config);
    addWriterLabelTypes(graph, config);
    addReaderProperties(graph, config);
    InputProperties properties = createSerializationProperties(config, graph);
    properties.putAll(config.getProperties());

    Document doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness the elements carry no namespace URI, and the lookups by NS
      // below would find nothing.
      factory.setNamespaceAware(true);
      doc = factory.newDocumentBuilder().parse(new InputSource(in));
    } catch (ParserConfigurationException | SAXException e) {
      // Parser setup failures and malformed XML both surface as IOException, with the cause kept.
      throw new IOException(e);
    }
    Map nodes = new HashMap();
    // Matches every node element at any depth, in document order.
    NodeList list = doc.getElementsByTagNameNS(NS, "node");
    for (int i = 0; i < list.getLength(); i++) {
      Element el = (Element) list.item(i);
      Node n = graph.createNode();
      // A repeated id still creates a second node, but that node replaces the first in this map,
      // so edges then attach to the later one.
      nodes.put(el.getAttribute("id"), n);
      readElement(config, properties, n, el);
    }
    list = doc.getElementsByTagNameNS(NS, "edge");
    for (int i = 0; i < list.getLength(); i++) {
      Element el = (Element) list.item(i);
      // A source or target id that matches no node element gives null for that end.
      Edge e = graph.createEdge((Node) nodes.get(el.getAttribute("source")), (Node) nodes.get(el.getAttribute("target")));
      readElement(config, properties, e, el);
    }
  }

  private void readElement(InputConfiguration config, InputProperties properties, Object item, Element el) throws IOException {
    List handlers = new ArrayList(config.getInputHandlers());
    // Input handlers see the item before any child element is checked.
    handlers.addAll(config.getEventHandlers());
    for (Iterator it = handlers.iterator(); it.hasNext();) {
      ((InputHandler) it.next()).read(item, el);
    }
    for (org.w3c.dom.Node child = el.getFirstChild(); child != null; child = child.getNextSibling()) {
      // Only element children count, so whitespace and comments pass. Deserialize runs before the
      // property check, so deserializers see every child even when unknown ones are ignored. With
      // no deserializers, any child element fails the read unless ignoring is on.
      if (child instanceof Element && !deserialize((Element) child) && !Boolean.TRUE.equals(properties.get(IGNORE_UNKNOWN_INPUT))) {
        throw new IOException("no deserializer for element " + child.getNodeName());
      }
    }
  }

  private boolean deserialize(Element element) {
    for (Iterator it = deserializers.iterator(); it.hasNext();) {
      // The first deserializer that returns non-null takes the element; the later ones are not
      // asked.
      if (((Deserializer) it.next()).read(element) != null) return true;
    }
    return false;
  }
}
