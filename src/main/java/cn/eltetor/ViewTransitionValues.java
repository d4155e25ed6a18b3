package cn.eltetor;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewTransitionValues {

    /**
     * The View with the values stored in this object.
     */
    @SuppressLint("UnknownNullness")
    public View view;

    /**
     * The set of values recorded for the view, keyed by name.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * The set of Transitions targeting the {@link #view}.
     */
    public final ArrayList<Transition> transitions = new ArrayList<>();

    /**
     * Leaves view null. hashCode and toString then throw NullPointerException.
     */
    @Deprecated
    public ViewTransitionValues() {
    }

    public ViewTransitionValues(@NonNull View view) {
        this.view = view;
    }

    /**
     * Two ViewTransitionValues objects are equal if they are for the same view and contain the
     * same data in their values maps.
     *
     * @param o The Object to compare this values object to.
     * @return equal True if the objects are considered equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ViewTransitionValues) {
            ViewTransitionValues that = (ViewTransitionValues) o;
            // view is compared by identity and values by Map.equals. transitions takes no part in
            // equals or hashCode.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * view.hashCode() + values.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Calls hashCode, so a non-null view is required here too.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

}
