/*
 * Holds one application information table entry, made of a control code and a URL, as a metadata
 * entry whose toString prints both.
 */
package cn.eltetor;

/**
 * AIT (Application Information Table).
 */
@UnstableApi
public final class AitInfo implements Metadata.Entry {

    /**
     * These are the only two control code values named here, though the constructor accepts any
     * int.
     */
    public static final int CONTROL_CODE_START = 1;
    public static final int CONTROL_CODE_STOP = 2;

    public final int controlCode;

    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Ait(" +
                "controlCode=" + controlCode +
                ",url=" + url +
                ")";
    }

}
