package app.table;

import javax.swing.Timer;

/**
 * Debounces selection changes on the owner's graph, keeping node selections in mode 1 and edge
 * selections in mode 2. Each match stores the event and restarts a one-shot timer, so a burst
 * fires SelectionRestartAction once, after the owner's delay, with only the latest event pending.
 * The delay is read once at construction.
 */
class SelectionRestartListener implements SelectionListener {
   private final Timer restartTimer;
   private SelectionEvent pendingEvent;
   private final SelectionManager owner;

   SelectionRestartListener(SelectionManager manager) {
      this.owner = manager;
      this.restartTimer = new Timer(this.owner.getDelay(), new SelectionRestartAction(this));
      this.restartTimer.setRepeats(false);
   }

   public void onGraph2DSelectionEvent(SelectionEvent event) {
      if(event.getGraph() == this.owner.getGraph() && (event.isNodeSelection() && this.owner.getMode() == 1 || event.isEdgeSelection() && this.owner.getMode() == 2)) {
         this.pendingEvent = event;
         this.restartTimer.restart();
      }

   }

   static SelectionEvent pendingEventOf(SelectionRestartListener listener) {
      return listener.pendingEvent;
   }

   static SelectionManager ownerOf(SelectionRestartListener listener) {
      return listener.owner;
   }

   static SelectionEvent setPendingEvent(SelectionRestartListener listener, SelectionEvent event) {
      return listener.pendingEvent = event;
   }
}
