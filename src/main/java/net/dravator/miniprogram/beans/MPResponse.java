package net.dravator.miniprogram.beans;

/**
 * The app-version answer: the status fields and the mini program it describes.
 */
public class MPResponse extends MPBaseResponse {
    private MPAppBean obj;

    public MPAppBean getObj() {
        return obj;
    }
}
