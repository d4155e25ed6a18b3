/*
 * Immutable single-label entry shown as one bottom-dialog row.
 */
package net.dravator.miniprogram;

public final class DialogItem {

    public final String label;

    public DialogItem(String label) {
        this.label = label;
    }
}
