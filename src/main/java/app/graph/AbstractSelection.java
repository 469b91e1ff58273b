package app.graph;

import app.base.GraphEdge;
import app.base.GraphNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Base class for a selection of nodes or edges, but not mixed.
 */
public abstract class AbstractSelection extends GraphElement {


  /**
   * Selection type constant for nodes.
   */
  public static final byte NODE_TYPE = 1;


  /**
   * Selection type constant for edges.
   */
  public static final byte EDGE_TYPE = 2;


  /**
   * Fixed at construction to NODE_TYPE or EDGE_TYPE. selected holds only elements of that kind.
   */
  final byte type;
  final Set selected;
  boolean exclusive;
  int limit;
  Handler defaultHandler;
  

  /**
   * Create a new abstract selection of specified type.
   * 
   * @param type one of {@link #NODE_TYPE} or {@link #EDGE_TYPE}.
   * @see #NODE_TYPE
   * @see #EDGE_TYPE
   */
  protected AbstractSelection(byte type) {

    // Any other byte throws, so type is always one of the two constants.
    switch (type) {
    case NODE_TYPE: 
    case EDGE_TYPE: 
      this.type = type;
      break;

    default:
      throw new IllegalArgumentException("Unsupported type: " + type);
    }

    // The default limit is 100. addNode and addEdge add regardless of it.
    this.limit = 100;
    selected = new HashSet();
  }


  /**
   * @return the type of elements allowed in this collection;
   * one of {@link #NODE_TYPE} or {@link #EDGE_TYPE}.
   */
  public byte getType() {
    return type;
  }


  /**
   * @return <code>true</code> if only the element added last is selected,
   * <code>false</code> if all elements ever added are selected.
   */
  public boolean isExclusive() {
    return exclusive;
  }


  /**
   * Set the "exclusive selection" flag. In exclusive mode only the
   * element added last is selected.
   * 
   * @param flag whether or not this selection is marked "exclusive".
   */
  public void setExclusive(boolean flag) {
    this.exclusive = flag;
  }


  /**
   * @return the upper size limit for this selection.
   */
  public int getLimit() {
    return limit;
  }


  /**
   * Set the upper size limit for this selection.
   * 
   * @param l the new size limit
   */
  public void setLimit(int l) {
    this.limit = l;
  }


  /**
   * Add an edge. Any previously selected edges are
   * removed when in exclusive selection mode.
   * 
   * @param e the edge to be marked selected.
   */
  public void addEdge(GraphEdge e) {
    // Adding an edge to a node selection is silently ignored, not an error.
    if (EDGE_TYPE != type) return;

    // Null is rejected before getGraph is called. Edges of another graph are rejected by identity
    // comparison.
    if (e == null || e.getGraph() != getGraph()) {
      if (e == null) throw new IllegalArgumentException("null");
      throw new IllegalArgumentException("edge not in model graph");
    }

    // Exclusive mode clears before adding, so the set holds one element afterwards. Turning
    // exclusive on does not trim an existing selection.
    if (exclusive) selected.clear();
    selected.add(e);
  }


  /**
   * Remove an edge.
   * 
   * @param e the edge to be marked not selected
   */
  public void removeEdge(GraphEdge e) {
    if (EDGE_TYPE == type) selected.remove(e);
  }


  /**
   * Check whether an edge is selected.
   * 
   * @param e the edge to be checked for selection
   * 
   * @return <code>true</code> if this edge is marked selected
   */
  public boolean containsEdge(GraphEdge e) {
    // A selection of the other type always answers false.
    if (EDGE_TYPE != type) return false;

    return selected.contains(e);
  }


  /**
   * Mark no edges selected.
   */
  public void clearEdges() {
    if (EDGE_TYPE == type) selected.clear();
  }


  /**
   * Iterate over selected edges.
   * 
   * @return iterator over all edges marked as selected
   */
  public Iterator edgeIterator() {

    // This is a read-only view of the live set. Changing the selection while iterating makes the
    // HashSet iterator fail fast.
    if (EDGE_TYPE == type) return Collections.unmodifiableCollection(selected).iterator();
    else return Collections.EMPTY_LIST.iterator();
  }


  /**
   * Add a node. Any previously selected nodes are
   * removed when in exclusive selection mode.
   * 
   * @param n the node to be marked selected.
   */
  public void addNode(GraphNode n) {
    // Adding a node to an edge selection is silently ignored. The same null and graph checks as
    // for edges follow.
    if (NODE_TYPE != type) return;

    if (n == null || n.getGraph() != getGraph()) {
      if (n == null) throw new IllegalArgumentException("null");
      throw new IllegalArgumentException("node not in model graph");
    }

    if (exclusive) selected.clear();
    selected.add(n);
  }


  /**
   * Remove a node.
   * 
   * @param n the node to be marked not selected
   */
  public void removeNode(GraphNode n) {
    if (NODE_TYPE == type) selected.remove(n);
  }


  /**
   * Check whether a node is selected.
   * 
   * @param n the node to be checked for selection
   * 
   * @return <code>true</code> if this node is marked selected
   */
  public boolean containsNode(GraphNode n) {
    if (NODE_TYPE != type) return false;

    return selected.contains(n);
  }


  /**
   * Mark no nodes selected.
   */
  public void clearNodes() {
    if (NODE_TYPE == type) selected.clear();
  }


  /**
   * Iterate over selected nodes.
   * 
   * @return iterator over all nodes marked as selected
   */
  public Iterator nodeIterator() {

    if (NODE_TYPE == type) return Collections.unmodifiableCollection(selected).iterator();
    else return Collections.EMPTY_LIST.iterator();
  }


  /**
   * Attach default event handler to the model owning this selection.
   */
  public void attach() {
    // The handler is created once and reused. Each attach registers it again with the graph.
    if (null == defaultHandler) defaultHandler = createHandler();
    getGraph().addHandler(defaultHandler);
  }


  /**
   * Detach default event handler from owning model.
   */
  public void detach() {
    // Does nothing if attach never ran. The handler is kept, so a later attach reuses it.
    if (defaultHandler != null) getGraph().removeHandler(defaultHandler);
  }


  /**
   * Factory method to instantiate a new default
   * handler of the derived type.
   * 
   * @return a new default handler for this selection
   */
  protected Handler createHandler() {
    // Subclasses override this to supply their own handler.
    return new DefaultHandler(this);
  }


  /**
   * Create a new tool managing this selection.
   * 
   * @see DefaultTool
   */
  public Tool createTool() {
    return new DefaultTool(this);
  }
}
