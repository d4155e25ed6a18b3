package cn.eltetor;

/**
 * A PkView's support clicks: for the positive side or for the negative side.
 */
public interface PkListener {

    void onPositiveSupport();

    void onNegativeSupport();
}
