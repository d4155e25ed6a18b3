/*
 * Runnable that PkView posts after a negative vote to animate both progress bars. The counts are
 * read from the view when it runs, not when it is posted.
 */
package com.dravator.xinhuasdk.widget.vote;

/**
 * <p>
 * Describe : Negative vote  animator
 */
public class NegativeVoteAnimator implements Runnable {
    public final PkView pkView;

    public NegativeVoteAnimator(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public void run() {
        // Both bars divide by totalNumber + 2. For example, 3 negative votes of 4 give 3/6, so the
        // bar animates to 50.
        PkView.animateBar(pkView, PkView.readPositivePb(pkView), PkView.readPositiveNumber(pkView), PkView.readTotalNumber(pkView) + 2);
        PkView.animateBar(pkView, PkView.readNegativePb(pkView), PkView.readNegativeNumber(pkView), PkView.readTotalNumber(pkView) + 2);
    }
}
