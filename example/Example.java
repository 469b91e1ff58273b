/*
 * Builds a graph with a group node holding two children, a labelled edge between the children and
 * an edge into the group from a node outside it. It then applies a selection seeded with the
 * group, prints what the graph's view context marks selected and writes the graph as GraphML to
 * standard output.
 */
import a.base.Edge;
import a.base.Node;
import a.graph.SmartLabelModel;
import a.graph.SmartLabelParameter;
import a.graph.extension.GraphExtension;
import app.control.ViewContext;
import app.graph.GroupAwareSelection;
import app.graph.PaintBuffer;
import app.graph.hierarchy.HierarchyManager;
import app.graphml.io.GraphMLIoHandler;

import java.io.PrintWriter;

/**
 * Selects the content of a group and writes the graph as GraphML.
 * Run: java -cp target/classes example/Example.java
 */
public class Example {
  public static void main(String[] args) throws Exception {
    PaintBuffer graph = new PaintBuffer();
    HierarchyManager hierarchy = new HierarchyManager(graph);
    Node group = graph.createNode();
    Node a = graph.createNode();
    Node b = graph.createNode();
    Node outside = graph.createNode();
    hierarchy.setParentNode(a, group);
    hierarchy.setParentNode(b, group);
    Edge inner = graph.createEdge(a, b);
    graph.createEdge(outside, a);
    // Making the extension attaches it to this graph, where GraphExtension.forGraph finds it; the
    // model and parameter are stored for the inner edge only.
    new GraphExtension(graph).setLabel(inner, new SmartLabelModel(0, 5, true, false),
        new SmartLabelParameter(0, 0.5, 5, false, (byte) 1, 0));

    GroupAwareSelection selection = new GroupAwareSelection(graph);
    selection.addNode(group);
    // The outcome is read after apply, from the graph's view context rather than from the
    // selection object.
    selection.apply();

    ViewContext context = graph.getContext();
    for (Object n : graph.nodes()) {
      // Prints the node's position in the node list, the same n-number BaseGraphMLHandler uses as
      // a node id.
      if (context.isSelected(n)) System.out.println("selected node n" + ((Node) n).index());
    }
    for (Object e : graph.edges()) {
      Edge edge = (Edge) e;
      if (context.isSelected(edge)) {
        System.out.println("selected edge n" + edge.source().index() + " -> n" + edge.target().index());
      }
    }

    PrintWriter out = new PrintWriter(System.out);
    new GraphMLIoHandler().write(graph, out);
    out.println();
    // A PrintWriter over System.out buffers its output, so without this flush the GraphML may
    // never appear.
    out.flush();
  }
}
