package cn.eltetor;

import androidx.annotation.RestrictTo;

/** Marks elements that should only be used from the library. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {}
