/*
 * Collects what the write hooks register for one write. BaseGraphMLHandler.write reads the J
 * lookup and the ignore property once per write, and reads the output and event handlers again for
 * every node and edge. Setting a key a second time replaces the earlier value.
 */
package a.C.y.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the hooks of one write set up: lookups by class, output handlers, types, event handlers
 * and properties.
 */
public class OutputConfiguration {
  /**
   * Keyed by Class; the writer asks for J.class to find the edge label writer.
   */
  private final Map lookups = new HashMap();
  private final Map properties = new HashMap();
  private final List outputHandlers = new ArrayList();
  private final List types = new ArrayList();
  private final List eventHandlers = new ArrayList();

  public void setLookup(Class key, Object value) {
    lookups.put(key, value);
  }

  public Object getLookup(Class key) {
    return lookups.get(key);
  }

  public void addOutputHandler(OutputHandler handler) {
    outputHandlers.add(handler);
  }

  /**
   * Returns the live list, so a caller that adds to it changes this configuration; the writer
   * copies it before iterating.
   */
  public List getOutputHandlers() {
    return outputHandlers;
  }

  public void addType(Object type) {
    types.add(type);
  }

  /**
   * @return the live list of event handlers (OutputHandlers)
   */
  public List getEventHandlers() {
    return eventHandlers;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }
}
