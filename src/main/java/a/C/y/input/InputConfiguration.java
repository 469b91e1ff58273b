/*
 * Collects what the read hooks register for one read. BaseGraphMLHandler.read runs its input
 * handlers, then its event handlers, on every node and edge, and copies its properties over the
 * InputProperties it creates.
 */
package a.C.y.input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the hooks of one read set up: lookups by class, input handlers, types, event handlers
 * and properties.
 */
public class InputConfiguration {
  /**
   * Keyed by Class; a later value for the same key replaces the earlier one.
   */
  private final Map lookups = new HashMap();
  private final Map properties = new HashMap();
  private final List inputHandlers = new ArrayList();
  private final List types = new ArrayList();
  private final List eventHandlers = new ArrayList();

  public void setLookup(Class key, Object value) {
    lookups.put(key, value);
  }

  public void addInputHandler(InputHandler handler) {
    inputHandlers.add(handler);
  }

  public List getInputHandlers() {
    return inputHandlers;
  }

  public void addType(Object type) {
    types.add(type);
  }

  /**
   * @return the live list of event handlers (InputHandlers)
   */
  public List getEventHandlers() {
    return eventHandlers;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  /**
   * Returns the live map; read copies its entries over the created InputProperties, so a key set
   * here wins.
   */
  public Map getProperties() {
    return properties;
  }
}
