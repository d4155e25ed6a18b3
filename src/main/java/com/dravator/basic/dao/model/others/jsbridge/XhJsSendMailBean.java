/*
 * Three plain strings with getters and setters; nothing checks that mailto is a valid address or
 * that the subject or body is present, so each may be null or empty.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The mail the page asks to write: address, subject and text.
 */
public class XhJsSendMailBean {

    private String mailto;
    private String subject;
    private String messageBody;

    public String getMailto() {
        return mailto;
    }

    public void setMailto(String mailto) {
        this.mailto = mailto;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
