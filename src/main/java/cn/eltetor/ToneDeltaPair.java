/*
 * Immutable value holding two ColorRole references, a double delta, a TonePolarity and a
 * stayTogether flag. All five are fixed in the constructor and only read through getters
 * afterwards.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.color.utilities.TonePolarity;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ToneDeltaPair {

    public final ColorRole roleA;

    public final ColorRole roleB;

    // Stored as given, with no range check, so negative or NaN values are kept unchanged.
    public final double delta;

    public final TonePolarity polarity;

    public final boolean stayTogether;

    // The @NonNull marks are annotations only. Nothing here checks for null, so a null argument is
    // stored and later returned by its getter.
    public ToneDeltaPair(@NonNull ColorRole roleA, @NonNull ColorRole roleB, double delta, @NonNull TonePolarity polarity, boolean stayTogether) {
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.polarity = polarity;
        this.stayTogether = stayTogether;
    }

    public double getDelta() {
        return this.delta;
    }

    @NonNull
    public TonePolarity getPolarity() {
        return this.polarity;
    }

    @NonNull
    public ColorRole getRoleA() {
        return this.roleA;
    }

    @NonNull
    public ColorRole getRoleB() {
        return this.roleB;
    }

    public boolean getStayTogether() {
        return this.stayTogether;
    }
}
