/*
 * Tests node and edge selections on a tiny PaintBuffer, along with mouse picking, group-aware
 * application and UpdateFactory bulk updates. Membership is read back through the selections'
 * iterators and turned into sets, so no order is assumed; applied results are read back through
 * graph.getContext().
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import a.base.Edge;
import a.base.Node;
import app.control.ViewContext;
import app.graph.hierarchy.HierarchyManager;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SelectionTest {
  /** An edge selection, as a caller writes one. */
  static class EdgeSelection extends AbstractSelection {
    /**
     * AbstractSelection is built from a type code alone, so the graph is attached afterwards
     * through setGraph.
     */
    EdgeSelection(PaintBuffer graph) {
      super(EDGE_TYPE);
      setGraph(graph);
    }
  }

  /**
   * JUnit builds a new instance for each test method, so each test starts with just a and b,
   * joined by ab running from a to b.
   */
  private final PaintBuffer graph = new PaintBuffer();
  private final Node a = graph.createNode();
  private final Node b = graph.createNode();
  private final Edge ab = graph.createEdge(a, b);

  @Test
  void nodeSelectionAddsRemovesAndRejects() {
    GroupAwareSelection s = new GroupAwareSelection(graph);
    s.addNode(a);
    s.addNode(b);
    assertTrue(s.containsNode(a));
    assertEquals(Set.of(a, b), toSet(s.nodeIterator()));
    s.removeNode(a);
    assertFalse(s.containsNode(a));
    // In exclusive mode an add replaces the content: b was still selected here, yet afterwards
    // only a remains.
    s.setExclusive(true);
    s.addNode(a);
    assertEquals(Set.of(a), toSet(s.nodeIterator()));
    s.clearNodes();
    assertFalse(s.nodeIterator().hasNext());

    // A node selection ignores edges: adding ab throws nothing and leaves ab absent from both
    // contains and the iterator.
    s.addEdge(ab);
    assertFalse(s.containsEdge(ab));
    assertFalse(s.edgeIterator().hasNext());

    Node foreign = new PaintBuffer().createNode();
    // Nodes of another PaintBuffer are refused with this message, and null is refused with the
    // message null.
    assertEquals("node not in model graph", assertThrows(IllegalArgumentException.class, () -> s.addNode(foreign)).getMessage());
    assertEquals("null", assertThrows(IllegalArgumentException.class, () -> s.addNode(null)).getMessage());
    // The type code is checked when the selection is constructed, and 3 is refused.
    assertEquals("Unsupported type: 3", assertThrows(IllegalArgumentException.class, () -> new AbstractSelection((byte) 3) {}).getMessage());
  }

  @Test
  void edgeSelectionAddsRemovesAndRejects() {
    EdgeSelection s = new EdgeSelection(graph);
    Edge ba = graph.createEdge(b, a);
    s.addEdge(ab);
    s.addEdge(ba);
    assertEquals(Set.of(ab, ba), toSet(s.edgeIterator()));
    s.removeEdge(ab);
    assertFalse(s.containsEdge(ab));
    // The same replacement rule holds for edges: ba was left before the exclusive add, yet only ab
    // remains after it.
    s.setExclusive(true);
    s.addEdge(ab);
    assertEquals(Set.of(ab), toSet(s.edgeIterator()));
    s.addNode(a);
    assertFalse(s.containsNode(a));
    s.clearEdges();
    assertFalse(s.edgeIterator().hasNext());

    PaintBuffer other = new PaintBuffer();
    Edge foreign = other.createEdge(other.createNode(), other.createNode());
    assertEquals("edge not in model graph", assertThrows(IllegalArgumentException.class, () -> s.addEdge(foreign)).getMessage());
    assertEquals("null", assertThrows(IllegalArgumentException.class, () -> s.addEdge(null)).getMessage());
  }

  @Test
  void attachedSelectionDropsRemovedElementsUntilDetached() {
    GroupAwareSelection nodes = new GroupAwareSelection(graph);
    EdgeSelection edges = new EdgeSelection(graph);
    nodes.addNode(a);
    nodes.addNode(b);
    edges.addEdge(ab);
    // Attaching makes both selections follow the graph: removing a drops a from the node selection
    // and drops ab, which ends at a, from the edge selection.
    nodes.attach();
    edges.attach();
    graph.removeNode(a);
    assertFalse(nodes.containsNode(a));
    assertFalse(edges.containsEdge(ab));

    // Once detached, removals are no longer tracked, so b stays selected after it leaves the
    // graph.
    nodes.detach();
    graph.removeNode(b);
    assertTrue(nodes.containsNode(b));
  }

  @Test
  void toolSelectsTheClickedNode() {
    graph.setBounds(a, 50, 50, 20, 20);
    graph.setBounds(b, -80, -80, 20, 20);
    GraphView view = new GraphView();
    view.setPaintBuffer(graph);
    view.setSize(200, 200);
    GroupAwareSelection s = new GroupAwareSelection(graph);
    view.setTool(s.createTool());

    // Here world and view coordinates differ by 100 on each axis, as the recorded event below
    // shows (160 becomes 60); (10, 150) therefore maps to (-90, 50), which is outside both a and
    // b, so nothing is selected.
    view.dispatchEvent(click(view, 10, 150));
    assertFalse(s.nodeIterator().hasNext());
    // (160, 160) maps to (60, 60), which lies inside a's bounds from 50 to 70 on both axes.
    view.dispatchEvent(click(view, 160, 160));
    assertEquals(Set.of(a), toSet(s.nodeIterator()));

    List<MouseEvent2D> seen = new ArrayList<>();
    view.setTool(seen::add);
    view.dispatchEvent(click(view, 160, 160));
    assertEquals(60, seen.get(0).getX());
    assertEquals(60, seen.get(0).getY());
    assertTrue(seen.get(0).toString().contains("id=MOUSE_CLICKED"));
    assertTrue(new MouseEvent2D(view, 1, 0, 0, 0, 0, 1, 1, false).toString().contains("id=unknown"));
  }

  @Test
  void groupAwareSelectionSelectsGroupContent() {
    HierarchyManager hierarchy = new HierarchyManager(graph);
    Node g = graph.createNode();
    Node c = graph.createNode();
    Node nested = graph.createNode();
    Node inner = graph.createNode();
    hierarchy.setParentNode(a, g);
    hierarchy.setParentNode(b, g);
    hierarchy.setParentNode(nested, g);
    hierarchy.setParentNode(inner, nested);
    Edge ac = graph.createEdge(a, c);
    Edge bInner = graph.createEdge(b, inner);

    GroupAwareSelection s = new GroupAwareSelection(graph);
    // Applying with g selected marks its direct children a, b and nested, and the edge ab that
    // lies between them. It does not mark g itself, the deeper node inner, the outside node c, or
    // the edges ac and bInner, which leave that set.
    s.addNode(g);
    s.apply();
    ViewContext context = graph.getContext();
    for (Object o : Arrays.asList(a, b, nested, ab)) assertTrue(context.isSelected(o));
    for (Object o : Arrays.asList(g, c, inner, ac, bInner)) assertFalse(context.isSelected(o));

    // With expansion on, content is gathered at every depth, so inner and bInner are now marked
    // while c is still not.
    s.setExpandGroups(true);
    s.apply();
    assertTrue(context.isSelected(inner));
    assertTrue(context.isSelected(bInner));
    assertFalse(context.isSelected(c));
  }

  @Test
  void groupAwareSelectionWithoutSelectionOrHierarchySelectsNothing() {
    GroupAwareSelection s = new GroupAwareSelection(graph);
    // Without a HierarchyManager nothing is marked, not even the selected node a.
    s.addNode(a);
    s.apply();
    assertFalse(graph.getContext().isSelected(a) || graph.getContext().isSelected(ab));

    new HierarchyManager(graph).setParentNode(b, a);
    new GroupAwareSelection(graph).apply();
    assertFalse(graph.getContext().isSelected(b));
  }

  @Test
  void updateFactorySelectsAndDeselectsIntoTargets() {
    HierarchyManager hierarchy = new HierarchyManager(graph);
    Node child = graph.createNode();
    hierarchy.setParentNode(child, a);
    List range = Arrays.asList(a, ab, b);

    Set nodes = new HashSet();
    // From the mixed range a, ab, b, only nodes reach the target for NODE_TYPE; in the second run,
    // false takes a back out and leaves b.
    UpdateFactory.run(hierarchy, range, AbstractSelection.NODE_TYPE, 0, true, UpdateFactory.ofCollection(nodes));
    assertEquals(Set.of(a, b), nodes);
    UpdateFactory.run(hierarchy, Arrays.asList(a), AbstractSelection.NODE_TYPE, 0, false, UpdateFactory.ofCollection(nodes));
    assertEquals(Set.of(b), nodes);

    Set pairNodes = new HashSet();
    Set pairEdges = new HashSet();
    // For EDGE_TYPE the pair target gets ab in its edge set and nothing in its node set.
    UpdateFactory.run(hierarchy, range, AbstractSelection.EDGE_TYPE, 0, true, UpdateFactory.ofPair(pairNodes, pairEdges));
    assertEquals(Set.of(), pairNodes);
    assertEquals(Set.of(ab), pairEdges);

    // Changing the fourth argument from 0 to 1 also brings in child, which a contains.
    UpdateFactory.run(hierarchy, range, AbstractSelection.NODE_TYPE, 1, true, UpdateFactory.ofPair(pairNodes, pairEdges));
    assertEquals(Set.of(a, child, b), pairNodes);

    Set limited = new HashSet();
    // A limit of 2 stops after two nodes: a and its child fill the set, so b, which comes later in
    // range, is left out.
    UpdateFactory.run(hierarchy, range, AbstractSelection.NODE_TYPE, 1, true, UpdateFactory.ofCollectionWithLimit(limited, new HashSet(), 2));
    assertEquals(Set.of(a, child), limited);
  }

  static MouseEvent click(GraphView view, int x, int y) {
    return new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
  }

  /**
   * Drains an iterator into a HashSet so that assertions ignore order.
   */
  static Set toSet(java.util.Iterator it) {
    Set s = new HashSet();
    it.forEachRemaining(s::add);
    return s;
  }
}
