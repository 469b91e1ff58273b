/*
 * Writes the fixture graph of two nodes and the opposite edges ab and ba with GraphMLIoHandler,
 * parses the text with namespaces, and checks elements and attributes in the graph and label
 * namespaces. It also reads the output back, checks the extension callbacks, and drives the small
 * DOM helpers directly; the write and parse helpers at the end serve every test.
 */
package app.graphml.io;

import static org.junit.jupiter.api.Assertions.*;

import a.base.Edge;
import a.base.Node;
import a.graph.SmartLabelModel;
import a.graph.SmartLabelParameter;
import a.graph.extension.GraphExtension;
import app.graph.PaintBuffer;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class GraphMLIoHandlerTest {
  static final String GRAPHML = "http://graphml.graphdrawing.org/xmlns";
  static final String LABELS = "http://www.yworks.com/xml/graphml";

  private final PaintBuffer graph = new PaintBuffer();
  private final Node a = graph.createNode();
  private final Node b = graph.createNode();
  private final Edge ab = graph.createEdge(a, b);
  private final Edge ba = graph.createEdge(b, a);

  @Test
  void writesNodesEdgesAndSmartEdgeLabels() throws Exception {
    GraphExtension labels = new GraphExtension(graph);
    labels.setLabel(ab, new SmartLabelModel(10, 5, true, false), new SmartLabelParameter(2, 0.25, 4, true, (byte) 1, 30));
    labels.setLabel(ba, new SmartLabelModel(0, 0, false, true), new SmartLabelParameter(0, 0, 0, false, (byte) 5, 0));
    Document doc = parse(write(graph));

    assertEquals(1, doc.getElementsByTagNameNS(GRAPHML, "graph").getLength());
    Element edge = (Element) doc.getElementsByTagNameNS(GRAPHML, "edge").item(0);
    // Node ids follow creation order, n0 for a and n1 for b, so ab points from n0 to n1.
    assertEquals("n0", edge.getAttribute("source"));
    assertEquals("n1", edge.getAttribute("target"));
    assertEquals("n1", ((Element) doc.getElementsByTagNameNS(GRAPHML, "node").item(1)).getAttribute("id"));

    Element model = (Element) edge.getElementsByTagNameNS(LABELS, "SmartEdgeLabelModel").item(0);
    assertEquals("10.0", model.getAttribute("defaultAngle"));
    assertEquals("5.0", model.getAttribute("defaultDistance"));
    assertEquals("true", model.getAttribute("autoRotationEnabled"));
    // A false flag is left out rather than written as false.
    assertFalse(model.hasAttribute("autoFlippingEnabled"));
    Element parameter = (Element) edge.getElementsByTagNameNS(LABELS, "SmartEdgeLabelModelParameter").item(0);
    // segment is written as an integer, while distance and angle carry a decimal part.
    assertEquals("2", parameter.getAttribute("segment"));
    assertEquals("0.25", parameter.getAttribute("ratio"));
    assertEquals("4.0", parameter.getAttribute("distance"));
    assertEquals("true", parameter.getAttribute("distanceToCenter"));
    // Position code 1 is written by the name right, while code 5 on the second edge has no name
    // and is written as its number.
    assertEquals("right", parameter.getAttribute("position"));
    assertEquals("30.0", parameter.getAttribute("angle"));

    Element other = (Element) doc.getElementsByTagNameNS(GRAPHML, "edge").item(1);
    assertEquals("true", ((Element) other.getElementsByTagNameNS(LABELS, "SmartEdgeLabelModel").item(0)).getAttribute("autoFlippingEnabled"));
    assertEquals("5", ((Element) other.getElementsByTagNameNS(LABELS, "SmartEdgeLabelModelParameter").item(0)).getAttribute("position"));
  }

  @Test
  void writesNoLabelsWithoutAGraphExtension() throws Exception {
    Document doc = parse(write(graph));
    assertEquals(2, doc.getElementsByTagNameNS(GRAPHML, "edge").getLength());
    // The wildcard matches every element in the label namespace, and there are none.
    assertEquals(0, doc.getElementsByTagNameNS(LABELS, "*").getLength());
  }

  @Test
  void readsWhatWasWrittenSkippingUnknownLabelElements() throws Exception {
    new GraphExtension(graph).setLabel(ab, new SmartLabelModel(0, 0, true, true), new SmartLabelParameter(0, 0, 0, false, (byte) 0, 0));
    String text = write(graph);
    PaintBuffer copy = new PaintBuffer();
    new GraphMLIoHandler().read(copy, new StringReader(text));

    assertEquals(2, copy.nodes().size());
    assertEquals(2, copy.edges().size());
    Edge first = (Edge) copy.edges().get(0);
    // Order and endpoints survive: the first edge read runs from index 0 to index 1, as ab did.
    assertEquals(0, first.source().index());
    assertEquals(1, first.target().index());

    // A plain BaseGraphMLHandler fails on the same text with IOException, so the successful read
    // above depends on GraphMLIoHandler itself.
    assertThrows(IOException.class, () -> new a.C.y.BaseGraphMLHandler().read(new PaintBuffer(), new StringReader(text)));
  }

  @Test
  void extensionsAreCalledPerNodeAndEdgeNewestFirstUntilRemoved() throws Exception {
    GraphMLIoHandler handler = new GraphMLIoHandler();
    List<String> calls = new ArrayList<>();
    WriterExtension older = (item, writer) -> calls.add("older");
    WriterExtension newer = (item, writer) -> calls.add("newer " + (item instanceof Edge ? "edge" : "node"));
    ReaderExtension reader = (item, element) -> calls.add("read " + element.getLocalName());
    handler.addWriter(older);
    handler.addWriter(newer);
    handler.addReader(reader);

    StringWriter out = new StringWriter();
    handler.write(graph, out);
    handler.read(new PaintBuffer(), new StringReader(out.toString()));
    // Two nodes and two edges make four items, and nodes are written first; for each item the
    // newer writer runs before the older one. Reading the output then calls the reader once per
    // element, in the same order.
    assertEquals(List.of("newer node", "older", "newer node", "older", "newer edge", "older", "newer edge", "older",
        "read node", "read node", "read edge", "read edge"), calls);

    calls.clear();
    handler.removeWriter(newer);
    handler.removeWriter(older);
    handler.removeReader(reader);
    handler.write(graph, new StringWriter());
    handler.read(new PaintBuffer(), new StringReader(out.toString()));
    // After removal the same text is read again, and no callbacks fire at all.
    assertEquals(List.of(), calls);

    // Null extensions are refused when added.
    assertThrows(IllegalArgumentException.class, () -> handler.addWriter(null));
    assertThrows(IllegalArgumentException.class, () -> handler.addReader(null));
  }

  @Test
  void parameterKeyWriterWritesTheKeyOnce() throws Exception {
    StringWriter out = new StringWriter();
    a.C.y.a.XmlWriter writer = new a.C.y.a.XmlWriter(out);
    writer.writeStartElement("parameter", LABELS);
    ParameterKeyWriter keys = new ParameterKeyWriter(writer, "key1");
    keys.writeKey("id", "other", "domain");
    keys.writeKey("id2", "key2", "domain");
    writer.writeEndElement();
    writer.close();

    Element root = parse(out.toString()).getDocumentElement();
    // Although writeKey names other keys twice, only the key1 given to the constructor is written,
    // alongside the two namespace declarations.
    assertEquals(3, root.getAttributes().getLength(), "xmlns, xmlns:x and one x:Key");
    assertEquals("key1", root.getAttributeNS("http://www.yworks.com/xml/yfiles-common/markup/2.0", "Key"));
  }

  @Test
  void rowAndColumnLabelElementsAreFoundBelowAnElement() throws Exception {
    Element root = parse("<a xmlns='" + LABELS + "'><b><RowNodeLabelModel/></b><c><ColumnNodeLabelModelParameter/>"
        + "<d><RowNodeLabelModelParameter/></d></c></a>").getDocumentElement();
    boolean[] found = new boolean[1];
    DomNodeVisitor.walk(root, new RowColumnLabelFinder(found));
    // From the root, RowNodeLabelModel under b sets the flag; the one-element array is how the
    // visitor reports back.
    assertTrue(found[0]);
    found[0] = false;
    DomNodeVisitor.walk(root.getElementsByTagNameNS(LABELS, "c").item(0), new RowColumnLabelFinder(found));
    // Below c there are only parameter elements, and these do not set the flag.
    assertFalse(found[0]);

    LabelParameterHandler parameters = new LabelParameterHandler();
    parameters.findParameters(root);
    assertEquals("RowNodeLabelModelParameter", LabelParameterHandler.getParameterNames(parameters)[1]);
    // Names and nodes are parallel arrays: entry 1 of each refers to the same
    // RowNodeLabelModelParameter element.
    assertSame(root.getElementsByTagNameNS(LABELS, "RowNodeLabelModelParameter").item(0), LabelParameterHandler.getParameterNodes(parameters)[1]);
  }

  /**
   * Uses a fresh handler, so no extensions take part.
   */
  static String write(PaintBuffer graph) throws Exception {
    StringWriter out = new StringWriter();
    new GraphMLIoHandler().write(graph, out);
    return out.toString();
  }

  static Document parse(String text) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Required for getElementsByTagNameNS and getLocalName to see namespaces, because the factory
    // is not namespace-aware by default.
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
  }
}
