/*
 * A download result holding the failure throwable; equality and hash follow that throwable, and
 * toString prints it as Error(throwable=...).
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ErrorState extends DownloadResult {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        super();
        // A null throwable is rejected at once, so hashCode never sees null.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState that = (ErrorState)other;
            return Objects.equals(this.throwable, that.throwable);
        }
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
