package cn.eltetor;

import androidx.annotation.RestrictTo;

import com.google.android.material.color.utilities.TonePolarity;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ToneDeltaPair {

    public final ColorRole roleA;

    public final ColorRole roleB;

    public final double delta;

    public final TonePolarity polarity;

    public final boolean stayTogether;

    public ToneDeltaPair(@NonNull2 ColorRole roleA, @NonNull2 ColorRole roleB, double delta, @NonNull2 TonePolarity polarity, boolean stayTogether) {
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.polarity = polarity;
        this.stayTogether = stayTogether;
    }

    public double getDelta() {
        return this.delta;
    }

    @NonNull2
    public TonePolarity getPolarity() {
        return this.polarity;
    }

    @NonNull2
    public ColorRole getRoleA() {
        return this.roleA;
    }

    @NonNull2
    public ColorRole getRoleB() {
        return this.roleB;
    }

    public boolean getStayTogether() {
        return this.stayTogether;
    }
}
