/*
 * Relays each frame of a ValueAnimator to one of six static step handlers on SlackLoadingView, so
 * one listener class can serve several animators. The constructor fixes the view and the step
 * index, and onAnimationUpdate picks the handler by that index on every frame.
 */
package com.peldeto.sousuo.activity.browser.view;

import android.animation.ValueAnimator;

/** Forwards animator updates to the SlackLoadingView step selected by {@code kind}. */
public final class SlackLoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SlackLoadingView loadingView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Indexes 0 to 4 select the first through fifth step. Any other value, including negatives
        // or numbers above 5, falls through to the sixth step handler.
        switch (this.kind) {
            case 0:
                SlackLoadingView.onFirstStepUpdate(this.loadingView, valueAnimator);
                return;
            case 1:
                SlackLoadingView.onSecondStepUpdate(this.loadingView, valueAnimator);
                return;
            case 2:
                SlackLoadingView.onThirdStepUpdate(this.loadingView, valueAnimator);
                return;
            case 3:
                SlackLoadingView.onFourthStepUpdate(this.loadingView, valueAnimator);
                return;
            case 4:
                SlackLoadingView.onFifthStepUpdate(this.loadingView, valueAnimator);
                return;
            default:
                SlackLoadingView.onSixthStepUpdate(this.loadingView, valueAnimator);
                return;
        }
    }

    public SlackLoadingUpdateListener(SlackLoadingView slackLoadingView, int kind) {
        this.kind = kind;
        this.loadingView = slackLoadingView;
    }
}
