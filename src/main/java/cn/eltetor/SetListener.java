/*
 * Callback pair for an element of type S being added or removed; both arguments are non-null.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SetListener<S> {
    void onAdded(@NonNull S s);

    void onRemoved(@NonNull S s);
}
