/*
 * Tests view painting and navigation helpers by painting into images and sampling pixels. The
 * fixture node spans -10 to 10 around the world origin in a 400 by 400 view, and the mouse test's
 * numbers show that this origin sits at view pixel (200, 200).
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import a.base.Node;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ViewTest {
  /**
   * Alpha is masked off so the value matches what rgb returns.
   */
  static final int ORANGE = Color.ORANGE.getRGB() & 0xffffff;

  private final PaintBuffer graph = new PaintBuffer();
  private final Node node = graph.createNode();
  private final GraphView view = new GraphView();

  ViewTest() {
    graph.setBounds(node, -10, -10, 20, 20);
    view.setPaintBuffer(graph);
    view.setSize(400, 400);
  }

  @Test
  void magnifierShowsTheGraphEnlargedInsideItsOutline() {
    BufferedImage image = paint(view);
    // Unmagnified, the node covers pixels 190 to 210, so pixel 215 shows the white background.
    assertEquals(0xffffff, rgb(image, 215, 200));

    new GraphCanvas(view);
    paint(view);
    image = paint(view);
    // With the magnifier installed, the second paint shows the enlarged node reaching pixel 215 in
    // orange, with the outline crossing near (300, 200).
    assertEquals(ORANGE, rgb(image, 215, 200));
    assertTrue(outlineAt(image, 300, 200));
  }

  @Test
  void directMagnifierIsClippedToTheCircle() {
    Node corner = graph.createNode();
    graph.setBounds(corner, -95, -95, 10, 10);
    view.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
    new GraphCanvas(view);
    paint(view);
    BufferedImage image = paint(view);
    assertEquals(ORANGE, rgb(image, 215, 205));
    // (108, 108) lies outside the circle, so the corner node appears at normal scale there: world
    // (-92, -92) falls within its bounds from -95 to -85.
    assertEquals(ORANGE, rgb(image, 108, 108));
    assertTrue(outlineAt(image, 300, 200));
  }

  @Test
  void magnifierAtZoomOneDrawsOnlyTheOutline() {
    GraphCanvas canvas = new GraphCanvas(view);
    GraphCanvas.getMagnifier(canvas).setZoom(1.0);
    paint(view);
    BufferedImage image = paint(view);
    // At zoom 1 nothing is enlarged, so pixel 215 stays white while the outline is still drawn.
    assertEquals(0xffffff, rgb(image, 215, 200));
    assertTrue(outlineAt(image, 300, 200));
  }

  @Test
  void magnifierFollowsTheMouse() {
    GraphCanvas canvas = new GraphCanvas(view);
    view.setZoom(2);
    // At zoom 2, world = (view − 200) / 2 on each axis, so the mouse at (300, 150) centres the
    // magnifier on (50, -25).
    view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 300, 150, 0, false));
    assertEquals(50, GraphCanvas.getMagnifier(canvas).getCenter().x);
    assertEquals(-25, GraphCanvas.getMagnifier(canvas).getCenter().y);
  }

  @Test
  void overviewKeysZoomAndPanOnlyWhenAllowed() {
    Overview overview = new Overview(view);
    view.setSize(800, 400);
    view.setZoom(2);
    press(overview, KeyEvent.VK_ADD);
    assertEquals(2, view.getZoom());
    // The string "true" is not enough, because only Boolean.TRUE enables the keys, so this left
    // press leaves the centre at 0.
    overview.putClientProperty("Overview.AllowKeyboardNavigation", "true");
    press(overview, KeyEvent.VK_LEFT);
    assertEquals(0, view.getCenter().getX());

    overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
    press(overview, KeyEvent.VK_ADD);
    // One add step takes zoom 2 to 2.5, and a subtract step undoes it.
    assertEquals(2.5, view.getZoom());
    press(overview, KeyEvent.VK_SUBTRACT);
    assertEquals(2, view.getZoom());
    // At zoom 2 the 800 by 400 view shows 400 by 200 world units, and each arrow key moves the
    // centre by half of that: 200 across, or 100 up or down.
    press(overview, KeyEvent.VK_LEFT);
    press(overview, KeyEvent.VK_UP);
    assertEquals(-200, view.getCenter().getX());
    assertEquals(-100, view.getCenter().getY());
    press(overview, KeyEvent.VK_RIGHT);
    press(overview, KeyEvent.VK_DOWN);
    press(overview, KeyEvent.VK_DOWN);
    assertEquals(0, view.getCenter().getX());
    assertEquals(100, view.getCenter().getY());
  }

  @Test
  void zoomAdapterAndHalfStepActionDriveTheView() {
    ZoomAdapter adapter = new ZoomAdapter(view);
    adapter.applyZoom(2);
    assertEquals(2, view.getZoom());
    // A pan of 0.5 moves the centre by half the visible width: 400 pixels at zoom 2 show 200
    // units, so x becomes 100.
    adapter.applyPan(0.5);
    assertEquals(100, view.getCenter().getX());

    GraphView other = new GraphView();
    adapter.setView(other);
    adapter.applyZoom(3);
    // After setView only the new view is driven, and the old view keeps zoom 2.
    assertEquals(3, other.getZoom());
    assertEquals(2, view.getZoom());

    HalfStepAction half = new HalfStepAction(view, "half");
    // Each action halves the zoom: 2 becomes 1, then 0.5.
    half.actionPerformed(null);
    half.actionPerformed(null);
    assertEquals(0.5, view.getZoom());
  }

  @Test
  void layersPaintTheirPartsOfTheConnectors() {
    graph.setBounds(node, 10, 10, 20, 20);
    graph.createEdge(node, graph.createNode());
    graph.setBounds((Node) graph.nodes().get(1), 60, 70, 20, 20);

    BufferedImage vertical = paintLayer(new VerticalLayer());
    // The node centres sit at (20, 20) and (70, 80): (20, 50) is on the vertical run below the
    // first node, and (45, 80) is on the horizontal run level with the second.
    assertTrue(painted(vertical, 20, 50));
    assertFalse(painted(vertical, 45, 80) || painted(vertical, 71, 81));

    BufferedImage horizontal = paintLayer(new ConnectorLayer());
    assertTrue(painted(horizontal, 45, 80));
    assertFalse(painted(horizontal, 20, 50) || painted(horizontal, 71, 81));

    BufferedImage composite = paintLayer(new CompositePainter());
    // The composite paints the nodes, sampled at (71, 81) and (19, 21), and the vertical run, but
    // not the horizontal one.
    assertTrue(painted(composite, 20, 50) && painted(composite, 71, 81) && painted(composite, 19, 21));
    assertFalse(painted(composite, 45, 80));
  }

  @Test
  void textMetricsMeasureNonEmptyText() {
    Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
    FontRenderContext frc = new FontRenderContext(null, false, false);
    TextMetrics metrics = new TextMetrics("Graph", font, frc);
    assertTrue(metrics.width > 0 && metrics.ascent > 0 && metrics.descent > 0);
    assertThrows(IllegalArgumentException.class, () -> new TextMetrics("", font, frc));
  }

  private BufferedImage paintLayer(GraphLayer layer) {
    layer.setPaintBuffer(graph);
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    // A white background and a black pen let painted() treat any pixel that reads 0 as drawn.
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 100, 100);
    g.setColor(Color.BLACK);
    layer.paintLayer(g);
    g.dispose();
    return image;
  }

  static BufferedImage paint(GraphView view) {
    BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    view.paint(g);
    g.dispose();
    return image;
  }

  static void press(Overview overview, int key) {
    KeyEvent event = new KeyEvent(overview, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
    // Calls the listeners directly, so no focus or event queue is involved.
    for (KeyListener listener : overview.getKeyListeners()) listener.keyPressed(event);
  }

  static int rgb(BufferedImage image, int x, int y) {
    return image.getRGB(x, y) & 0xffffff;
  }

  static boolean painted(BufferedImage image, int x, int y) {
    return rgb(image, x, y) == 0;
  }

  static boolean outlineAt(BufferedImage image, int x, int y) {
    for (int dx = -1; dx <= 1; dx++) {
      // Allows the outline to sit one pixel left or right of x.
      if (rgb(image, x + dx, y) == 0) return true;
    }
    return false;
  }
}
