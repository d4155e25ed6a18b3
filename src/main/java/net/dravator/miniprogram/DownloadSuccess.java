package net.dravator.miniprogram;

import cn.eltetor.Intrinsics;

import java.io.File;

public final class DownloadSuccess extends DownloadResult {
    public final File file;
    
    public DownloadSuccess(File file) {
        super();
        Intrinsics.p(file, "file");
        this.file = file;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadSuccess)) return false;
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        return Intrinsics.g(this.file, downloadSuccess.file);
    }
    
    public int hashCode() {
        return this.file.hashCode();
    }
    
    public String toString() {
        return "Success(file=" + this.file + ")";
    }
}
