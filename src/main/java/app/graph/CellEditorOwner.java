/*
 * Package-private listener for a cell editor stopping or being cancelled.
 */
package app.graph;

/**
 * Hears when its cell editor stops or cancels; handed in by the caller.
 */
interface CellEditorOwner {
  void cellEditingStopped();

  void cellEditingCanceled();
}
