/*
 * Forwards Swing cell editor stop and cancel notifications to the matching methods of its owner,
 * ignoring the event object.
 */
package app.graph;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

final class EditorListenerAdapter implements CellEditorListener {
    private final CellEditorOwner owner;

    EditorListenerAdapter(CellEditorOwner owner) {
        this.owner = owner;
    }

    public void editingStopped(ChangeEvent ev) {
        owner.cellEditingStopped();
    }

    public void editingCanceled(ChangeEvent ev) {
        owner.cellEditingCanceled();
    }
}
