/*
 * Swing action that divides the current zoom of its control by two each time it fires.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HalfStepAction extends AbstractAction {
   private final ZoomControl zoomControl;

   HalfStepAction(ZoomControl zc, String label) {
      super(label);
      zoomControl = zc;
   }

   public void actionPerformed(ActionEvent evt) {
      // The new value is read from the control and written back to it, so repeated firings keep
      // halving the zoom.
      zoomControl.setZoom(zoomControl.getZoom() / 2);
   }
}
