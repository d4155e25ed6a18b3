/*
 * Download outcome holding the fetched local file, which fetchBundle passes to unzipAndInstall.
 * Equality and hash follow the file, and toString labels it "Success" rather than by class name.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class DownloadSuccess extends DownloadResult {
    public final File file;
    
    public DownloadSuccess(File file) {
        super();
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadSuccess)) return false;
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        return Objects.equals(this.file, downloadSuccess.file);
    }
    
    public int hashCode() {
        return this.file.hashCode();
    }
    
    public String toString() {
        return "Success(file=" + this.file + ")";
    }
}
