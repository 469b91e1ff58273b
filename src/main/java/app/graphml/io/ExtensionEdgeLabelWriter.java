/*
 * Serializes an edge's label as two consecutive values, the model and then the parameter. An edge
 * without a label model writes nothing, not even the parameter.
 */
package app.graphml.io;

import a.graph.extension.GraphExtension;

/**
 * Writes an edge's label from the graph's GraphExtension: its model, then its parameter, each
 * through the serializers.
 */
class ExtensionEdgeLabelWriter implements a.C.y.a.J {
  private final GraphExtension extension;

  ExtensionEdgeLabelWriter(GraphExtension extension, a.model.GraphModel graph) {
    this.extension = extension;
  }

  public void write(a.base.Edge edge, a.C.y.a.WriteContext context) throws a.C.y.a.GraphMLWriteException {
    if (extension.getLabelModel(edge) == null) return;
    context.serialize(extension.getLabelModel(edge));
    context.serialize(extension.getLabelParameter(edge));
  }
}
