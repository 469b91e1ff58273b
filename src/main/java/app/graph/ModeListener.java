/*
 * Turns mode change events into calls to applyMode: type 3 passes true, type 4 passes false, and
 * other types are ignored.
 */
package app.graph;

class ModeListener implements a.event.ModeChangeListener {
   private final ModeController controller;

   ModeListener(ModeController mc) {
      controller = mc;
   }

   public void onModeChange(a.event.ModeChangeEvent event) {
      if(event.getType() == 3) {
         ModeController.applyMode(controller, true);
         // Without the strict flag, a type 3 event ends here. With it, the event falls through to
         // the type 4 check, which cannot match.
         if(!ZoomableView.strict) {
            return;
         }
      }

      if(event.getType() == 4) {
         ModeController.applyMode(controller, false);
      }

   }
}
