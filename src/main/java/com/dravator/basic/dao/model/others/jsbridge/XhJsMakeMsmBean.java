package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The text message the page asks to write: number and text.
 */
public class XhJsMakeMsmBean {

    private String sms;
    private String messageBody;

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
