/*
 * The fixture creates seven nodes in the order top, group, a, nested, inner, b, last, with a,
 * nested and b inside group and inner inside nested, and the traversal tests check what is walked
 * over this structure. Each remaining test drives one small helper through its public entry point
 * and records the calls it sees in lists.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import a.base.Edge;
import a.base.Node;
import a.event.ModeChangeEvent;
import app.graph.hierarchy.HierarchyManager;

import java.awt.event.ActionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class TraversalAndHelpersTest {
  private final PaintBuffer graph = new PaintBuffer();
  private final HierarchyManager hierarchy = new HierarchyManager(graph);
  private final Node top = graph.createNode();
  private final Node group = graph.createNode();
  private final Node a = graph.createNode();
  private final Node nested = graph.createNode();
  private final Node inner = graph.createNode();
  private final Node b = graph.createNode();
  private final Node last = graph.createNode();

  /**
   * Runs before every test, since JUnit builds a fresh instance for each test method.
   */
  TraversalAndHelpersTest() {
    hierarchy.setParentNode(a, group);
    hierarchy.setParentNode(nested, group);
    hierarchy.setParentNode(inner, nested);
    hierarchy.setParentNode(b, group);
  }

  @Test
  void nodeTraversalYieldsChildrenBeforeTheirGroup() {
    NodeTraversal t = new NodeTraversal(graph);
    List seen = new ArrayList();
    t.forEachRemaining(seen::add);
    // Children come before their group, in creation order: top has no children, inner precedes
    // nested, and a, nested and b precede group; last closes the list.
    assertEquals(Arrays.asList(top, a, inner, nested, b, group, last), seen);
    // Every node was marked, since visited ends with one bit per node.
    assertEquals(graph.nodes().size(), t.visited.cardinality());
  }

  @Test
  void edgeTraversalYieldsEdgesToVisitedNodesOrMarkedOnes() {
    Node unreached = graph.createNode();
    // Because unreached is parented under a node of another graph, it is never visited, so edges
    // to it appear only when they are marked.
    hierarchy.setParentNode(unreached, new PaintBuffer().createNode());
    Edge inside = graph.createEdge(a, b);
    Edge toUnreached = graph.createEdge(top, unreached);
    Edge marked = graph.createEdge(last, unreached);
    marked.setMarked(true);

    List seen = new ArrayList();
    new EdgeTraversal(graph).forEachRemaining(seen::add);
    assertTrue(seen.contains(inside));
    assertTrue(seen.contains(marked));
    assertFalse(seen.contains(toUnreached));
    assertFalse(seen.stream().anyMatch(o -> o instanceof Node));
  }

  @Test
  void strictModeWalksLeaveNoNodeOrEdgeUnseen() {
    Edge inside = graph.createEdge(a, b);
    Edge upward = graph.createEdge(inner, group);
    // strict is static and shared, so it is reset in finally even if an assertion fails.
    ZoomableView.strict = true;
    try {
      List nodes = new ArrayList();
      List edges = new ArrayList();
      // A preemptive timeout makes a walk that never ends fail after five seconds instead of
      // hanging.
      assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
        new NodeTraversal(graph).forEachRemaining(nodes::add);
        new EdgeTraversal(graph).forEachRemaining(edges::add);
      });
      assertEquals(Arrays.asList(top, a, inner, nested, b, group, last), nodes);
      // Strict mode keeps the same node order and still yields the upward edge.
      assertTrue(edges.containsAll(Arrays.asList(inside, upward)));
    } finally {
      ZoomableView.strict = false;
    }
  }

  @Test
  void sweepEntriesSortByCoordinateAlone() {
    SweepEntry low = new SweepEntry(1, b, null);
    SweepEntry high = new SweepEntry(3, a, null);
    SweepEntry mid = new SweepEntry(2, a, null);
    List<SweepEntry> entries = new ArrayList<>(List.of(high, low, mid));
    Collections.sort(entries);
    assertEquals(List.of(low, mid, high), entries);
    // Only the coordinate counts: equal coordinates compare as 0 even though the nodes differ.
    assertEquals(0, new SweepEntry(2, b, null).compareTo(mid));
    assertEquals("SweepEntry{coordinate=1.0, node=" + b + "}", low.toString());
  }

  @Test
  void actionBindingExecutesCodeTwoOnTheResolvedTarget() {
    List<Object> calls = new ArrayList<>();
    ActionHost host = new ActionHost() {
      public void execute(byte code, Object target) {
        calls.add(code);
        calls.add(target);
      }

      public Object resolveTarget(ActionEvent event) {
        return event.getActionCommand();
      }
    };
    // The target comes from resolveTarget, here the action command, and the code passed to execute
    // is 2.
    new ActionBinding(host, "label").actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "node"));
    assertEquals(List.of((byte) 2, "node"), calls);
  }

  @Test
  void editorListenerAdapterForwardsStopAndCancel() {
    List<String> calls = new ArrayList<>();
    DefaultCellEditor editor = new DefaultCellEditor(new JTextField());
    editor.addCellEditorListener(new EditorListenerAdapter(new CellEditorOwner() {
      public void cellEditingStopped() {
        calls.add("stopped");
      }

      public void cellEditingCanceled() {
        calls.add("canceled");
      }
    }));
    editor.stopCellEditing();
    // Stop and cancel reach the owner in the order they happen.
    editor.cancelCellEditing();
    assertEquals(List.of("stopped", "canceled"), calls);
  }

  @Test
  void graphFilterAsksItsOwner() {
    GraphFilter filter = new GraphFilter((g, n) -> g == graph && n == a, graph);
    assertTrue(filter.accept(a));
    assertFalse(filter.accept(b));
    // A non-node argument fails with ClassCastException instead of returning false.
    assertThrows(ClassCastException.class, () -> filter.accept("a"));
  }

  @Test
  void modeListenerSwitchesModeOnThreeAndOffOnFour() {
    ModeController controller = new ModeController();
    a.event.ModeChangeListener listener = controller.getModeChangeListener();
    // Code 3 switches the mode on and code 4 switches it off; another code, such as 7, leaves it
    // unchanged.
    listener.onModeChange(new ModeChangeEvent(this, 3));
    assertTrue(controller.isActive());
    listener.onModeChange(new ModeChangeEvent(this, 7));
    assertTrue(controller.isActive());
    listener.onModeChange(new ModeChangeEvent(this, 4));
    assertFalse(controller.isActive());
  }
}
