/*
 * Animator update listener holding two untyped references whose meaning depends on variant: for 0
 * they are a ValueAnimator and a UserProfileFragment, given to the story-warning animation step,
 * and for any other value a ShowStoryFragment and a ProgressBar, given to the progress updater.
 */
package com.welsatia.ui.dialogs.userprofile;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import com.welsatia.ui.fragments.showstory.ShowStoryFragment;

public final class UserProfileAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    /**
     * Each update passes both held references to the handler together with the animator that is
     * ticking, cast to the types that the variant's handler takes.
     */
    public final Object first;
    public final Object second;

    public UserProfileAnimatorListener(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                UserProfileFragment.onStoryWarningAnimate((ValueAnimator) this.first, (UserProfileFragment) this.second, valueAnimator);
                return;
            default:
                ShowStoryFragment.onProgressAnimatorUpdate((ShowStoryFragment) this.first, (ProgressBar) this.second, valueAnimator);
                return;
        }
    }
}
