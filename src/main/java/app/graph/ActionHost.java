/*
 * Package-private callback that runs an action by byte code and resolves its target.
 */
package app.graph;

import java.awt.event.ActionEvent;

/**
 * Runs the actions bound to it; handed in by the caller.
 */
interface ActionHost {
  void execute(byte code, Object target);

  Object resolveTarget(ActionEvent event);
}
