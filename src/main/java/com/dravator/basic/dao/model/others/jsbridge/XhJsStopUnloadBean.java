/*
 * Holds the three dialog strings, the message plus the confirm and cancel labels, each set and
 * read through plain accessors; nothing supplies a default, so an unset label reads back as null.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The texts of the dialog that asks before the page is left.
 */
public class XhJsStopUnloadBean {

    private String text;
    private String sureText;
    private String cancelText;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSureText() {
        return sureText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
