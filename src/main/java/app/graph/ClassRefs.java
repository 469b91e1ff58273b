/*
 * Swing component that keeps a LayoutConfig from one static SettingsRegistry; package code reads
 * and swaps it through static accessors. It also keeps static Class references used as registry
 * keys and a loader that turns a missing class into an Error.
 */
package app.graph;

import javax.swing.JComponent;

/**
 * A component styled by a named LayoutConfig of the one SettingsRegistry. Also caches the
 * setting classes that the registry uses as keys.
 */
public class ClassRefs extends JComponent {
  /**
   * One registry shared by every instance, created when the class loads.
   */
  private static final SettingsRegistry REGISTRY = new SettingsRegistry(null);

  /**
   * These are null until assigned; ClassRefs itself never sets them.
   */
  static Class nodeSettingsClass;
  static Class labelSettingsClass;
  static Class portSettingsClass;
  static Class gridSettingsClass;
  static Class edgeRouterClass;
  static Class pathCalculatorClass;
  static Class linkBuilderClass;
  static Class styleSettingsClass;
  static Class selectionModelClass;
  static Class viewportSettingsClass;
  static Class bendHandlerClass;
  static Class shapeRendererClass;
  static Class connectionFinderClass;
  static Class undoHandlerClass;
  static Class highlighterClass;
  static Class edgeAdvisorClass;

  /**
   * Each new component starts with the registry's default config, until assignConfig replaces it.
   */
  private LayoutConfig config = REGISTRY.getDefaultConfig();

  public static SettingsRegistry getSettingsRegistry() {
    return REGISTRY;
  }

  /**
   * Rethrows as NoClassDefFoundError, an Error that a catch of Exception does not stop; the
   * message is kept, but the cause is not.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Static and package-private, so code in this package reads a component's config without a
   * public getter.
   */
  static LayoutConfig configOf(ClassRefs target) {
    return target.config;
  }

  static void assignConfig(ClassRefs target, LayoutConfig config) {
    target.config = config;
  }

  /**
   * Only asks Swing to repaint; the config is not reread here.
   */
  public void refresh() {
    repaint();
  }
}
