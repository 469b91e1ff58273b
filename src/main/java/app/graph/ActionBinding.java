package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action that forwards to its action host.
 * 
 * @see ActionHost
 */
class ActionBinding extends AbstractAction {


  private final ActionHost host;


  ActionBinding(ActionHost host, String actionName) {
    super(actionName);
    this.host = host;
  }


  public void actionPerformed(ActionEvent actionEvent) {
    // Every action passes the fixed code 2 and a target resolved from the event. The name is only
    // its label.
    host.execute((byte) 2, host.resolveTarget(actionEvent));
  }
}
