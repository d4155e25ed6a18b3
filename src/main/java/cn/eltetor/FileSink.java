/*
 * A closeable sink that can be duplicated and opened onto files; both default open methods reduce
 * to openFileAt, passing a null callback or the anchor "/".
 */
package cn.eltetor;

import java.io.Closeable;
import java.io.File;

public interface FileSink extends Closeable {

    /**
     * Redeclared without throws IOException, so callers of close() need no checked-exception
     * handling.
     */
    @Override
    void close();
    FileSink duplicate();

    default FileSink openFile(File dstFile) {
        return openFileWithCallback(dstFile, null);
    }

    // Opens the file relative to the root anchor "/"
    default FileSink openFileWithCallback(File dstFile, DataCallback<File> resultDataCallback) {
        return openFileAt(dstFile, "/", resultDataCallback);
    }

    FileSink openFileAt(File fileToOpen, String anchorPath, DataCallback<File> resultDataCallback);

}
