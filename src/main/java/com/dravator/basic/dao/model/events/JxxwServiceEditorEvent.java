/*
 * Event carrying a boxed Boolean editor flag, so it may be null, and unboxing a null value throws.
 */
package com.dravator.basic.dao.model.events;

public class JxxwServiceEditorEvent {

    private Boolean isEditor;

    public JxxwServiceEditorEvent(Boolean editor) {
        isEditor = editor;
    }

    public Boolean getEditor() {
        return isEditor;
    }

    public void setEditor(Boolean editor) {
        isEditor = editor;
    }
}
