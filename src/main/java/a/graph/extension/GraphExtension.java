/*
 * Stores a label model and a label parameter per edge, keyed by edge. A static map keeps one
 * extension per graph, so code holding only the graph can reach the labels through forGraph.
 */
package a.graph.extension;

import a.base.Edge;
import a.graph.SmartLabelModel;
import a.graph.SmartLabelParameter;
import a.model.GraphModel;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The edge labels of one graph: per edge a label model and a label parameter. Making one
 * attaches it to its graph.
 */
public class GraphExtension {
  /**
   * Weak keys: an entry does not by itself hold its graph, and an entry whose graph has been
   * collected drops out.
   */
  private static final Map EXTENSIONS = new WeakHashMap();

  private final Map models = new HashMap();
  private final Map parameters = new HashMap();

  /**
   * Registers on construction; a second extension made for the same graph replaces the first in
   * forGraph.
   */
  public GraphExtension(GraphModel graph) {
    EXTENSIONS.put(graph, this);
  }

  /**
   * @return the extension attached to the graph, or <code>null</code>
   */
  public static GraphExtension forGraph(GraphModel graph) {
    return (GraphExtension) EXTENSIONS.get(graph);
  }

  /**
   * Setting the label of the same edge again replaces both values.
   */
  public void setLabel(Edge edge, SmartLabelModel model, SmartLabelParameter parameter) {
    models.put(edge, model);
    parameters.put(edge, parameter);
  }

  /**
   * Returns null for an edge that never had a label set.
   */
  public SmartLabelModel getLabelModel(Edge edge) {
    return (SmartLabelModel) models.get(edge);
  }

  public SmartLabelParameter getLabelParameter(Edge edge) {
    return (SmartLabelParameter) parameters.get(edge);
  }
}
