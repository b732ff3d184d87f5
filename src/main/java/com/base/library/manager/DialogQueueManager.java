package com.base.library.manager;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows queued dialogs of one screen one at a time: the highest priority first (first come among
 * equals), the next when the current one is dismissed.
 */
public class DialogQueueManager {

    private final List<Entry> queue = new ArrayList<>();
    private Dialog current;

    private static class Entry {
        final Dialog dialog;
        final int priority;

        Entry(Dialog dialog, int priority) {
            this.dialog = dialog;
            this.priority = priority;
        }
    }

    public void addDialog(Dialog dialog, int priority) {
        int index = 0;
        while (index < queue.size() && queue.get(index).priority >= priority) {
            index++;
        }
        queue.add(index, new Entry(dialog, priority));
        showNext();
    }

    private void showNext() {
        if ((current != null && current.isShowing()) || queue.isEmpty()) {
            return;
        }
        current = queue.remove(0).dialog;
        current.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                current = null;
                showNext();
            }
        });
        current.show();
    }

    /**
     * Drops the waiting dialogs and closes the one showing.
     */
    public void clear() {
        queue.clear();
        if (current != null && current.isShowing()) {
            Dialog dialog = current;
            current = null;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
