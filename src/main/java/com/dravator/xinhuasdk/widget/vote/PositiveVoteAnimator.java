/*
 * Runnable that PkView posts after a positive vote to animate both progress bars. It reads the
 * counts from the view when it runs.
 */
package com.dravator.xinhuasdk.widget.vote;

/**
 * <p>
 * Describe : Positive vote animator
 */
public class PositiveVoteAnimator implements Runnable {

    public final PkView pkView;


    public PositiveVoteAnimator(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public void run() {
        // Both bars use totalNumber + 2 as the denominator. For example, 2 positive votes of 2
        // give 2/4, so the bar reaches 50.
        PkView.animateBar(pkView, PkView.readPositivePb(pkView), PkView.readPositiveNumber(pkView), PkView.readTotalNumber(pkView) + 2);
        PkView.animateBar(pkView, PkView.readNegativePb(pkView), PkView.readNegativeNumber(pkView), PkView.readTotalNumber(pkView) + 2);
    }
}
