package com.dravator.xinhuasdk.rqcode;

/**
 * What a long press on a web page offers: reading a QR code from a picture (its text goes to the
 * result callback), saving the picture, copying and selecting text.
 */
public class CodeAnalyzeConfig {

    private final Options options;

    private CodeAnalyzeConfig(Options options) {
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Options getOptions() {
        return options;
    }

    /** Told the text of a QR code read from a picture. */
    public interface ResultCallback {
        void onResult(String content);
    }

    public static class Options {
        private boolean copyEnable;
        private boolean textSelectEnable;
        private boolean qrCodeEnable;
        private boolean saveImageEnable = true;
        private ResultCallback resultCallback;

        /** A long press opens the picture actions when QR codes are read. */
        public boolean isLongClickEnable() {
            return qrCodeEnable;
        }

        public boolean isScanEnable() {
            return qrCodeEnable;
        }

        public boolean isSaveImageEnable() {
            return saveImageEnable;
        }

        public ResultCallback getResultCallback() {
            return resultCallback;
        }
    }

    public static class Builder {
        private final Options options = new Options();

        public Builder setCopyEnable(boolean enable) {
            options.copyEnable = enable;
            return this;
        }

        public Builder setTextSelectEnable(boolean enable) {
            options.textSelectEnable = enable;
            return this;
        }

        public Builder setQrCodeEnable(boolean enable) {
            options.qrCodeEnable = enable;
            return this;
        }

        public Builder setResultCallback(ResultCallback callback) {
            options.resultCallback = callback;
            return this;
        }

        public CodeAnalyzeConfig build() {
            return new CodeAnalyzeConfig(options);
        }
    }
}
