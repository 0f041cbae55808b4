/*
 * Fired by the timer of a SelectionRestartListener: takes the pending event, clears it and hands it
 * to the owner.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionRestartAction implements ActionListener {
    private final SelectionRestartListener listener;

    SelectionRestartAction(SelectionRestartListener listener) {
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e) {
        SelectionEvent event = SelectionRestartListener.pendingEventOf(listener);
        SelectionRestartListener.setPendingEvent(listener, null);
        SelectionRestartListener.ownerOf(listener).selectionRestarted(event);
    }
}
