/*
 * Holds a parsed recognition result. The no-argument constructor leaves header and payload null.
 * The String constructor fills only payload's result and leaves header null, so callers should
 * check getHeader and getPayload for null.
 */
package com.dravator.basic.common.widget.stt;

/**
 * A recognition result as the speech service sends it: {"header": {...}, "payload": {"result": "..."}}.
 */
public class RecognizeInfo {
    private Header header;
    private Payload payload;

    public RecognizeInfo() {
    }

    public RecognizeInfo(String result) {
        this.payload = new Payload();
        this.payload.result = result;
    }

    public Header getHeader() {
        return header;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Header {
        private String name;
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class Payload {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
