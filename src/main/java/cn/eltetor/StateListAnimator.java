/*
 * Plays one animator per view-state match. Entries pair a state spec with a ValueAnimator and are
 * checked in the order they were added. When the current state set matches a different entry than
 * last time, the running animator is cancelled and the new entry's animator starts. A shared
 * listener clears the running reference when that animator ends, so only one animator is tracked
 * at a time.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class StateListAnimator {
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        public void onAnimationEnd(Animator animator) {
            StateListAnimator stateListAnimator = StateListAnimator.this;
            // Identity check, so an end event from an animator that was already replaced does not
            // clear the new one.
            if (stateListAnimator.runningAnimator == animator) {
                stateListAnimator.runningAnimator = null;
            }
        }
    };
    public final ArrayList<Entry> entries = new ArrayList<>();
    @Nullable
    public Entry lastMatchedEntry = null;
    @Nullable
    public ValueAnimator runningAnimator = null;

    public static class Entry {
        public final ValueAnimator animator;
        public final int[] stateSpec;

        public Entry(int[] iArr, ValueAnimator valueAnimator) {
            this.stateSpec = iArr;
            this.animator = valueAnimator;
        }
    }

    public void addEntry(int[] iArr, ValueAnimator valueAnimator) {
        Entry entry = new Entry(iArr, valueAnimator);
        // Each added animator gets the shared listener here, once.
        valueAnimator.addListener(this.animatorListener);
        this.entries.add(entry);
    }

    public final void cancelRunningAnimator() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            // cancel leaves the value where it stopped, whereas endRunningAnimator jumps it to its
            // final value.
            valueAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    public void endRunningAnimator() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
            this.runningAnimator = null;
        }
    }

    public void jumpToMatchingState(int[] iArr) {
        Entry entry;
        // The first matching entry wins, so more specific specs must be added before general ones;
        // an empty spec matches any state.
        Iterator<Entry> it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (StateSet.stateSetMatches(entry.stateSpec, iArr)) {
                break;
            }
        }
        Entry entry2 = this.lastMatchedEntry;
        if (entry != entry2) {
            // Example: if the state moves from a matched pressed entry to no match, the pressed
            // animator is cancelled and nothing new starts.
            if (entry2 != null) {
                cancelRunningAnimator();
            }
            this.lastMatchedEntry = entry;
            // With no match, lastMatchedEntry becomes null, so a later match starts its animator
            // again even if it is the same entry as before.
            if (entry != null) {
                startEntryAnimator(entry);
            }
        }
    }

    public final void startEntryAnimator(@NonNull Entry entry) {
        this.runningAnimator = entry.animator;
        entry.animator.start();
    }
}
