/*
 * Forwards each animation frame to one of two dialogs' progress-update handlers, chosen by the
 * stored type. The two extra objects carry different meanings in each case.
 */
package com.welsatia.ui.dialogs.limitmessage;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;

public final class LimitMessageAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int type;
  public final Object extra;
  public final Object extra2;
  public LimitMessageAnimatorListener(int i, Object obj, Object obj2) {
    this.type = i;
    this.extra = obj;
    this.extra2 = obj2;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.type) {
      case 0:
        // For type 0, extra must be a ValueAnimator and extra2 must be the LimitMessageDialog.
        LimitMessageDialog.onProgressAnimationUpdate((ValueAnimator) this.extra, (LimitMessageDialog) this.extra2, valueAnimator);
        return;
      default:
        // For any other type, the order is reversed in kind: extra is the OnceStoryDialog and
        // extra2 is the ProgressBar it updates.
        OnceStoryDialog.onProgressAnimationUpdate((OnceStoryDialog) this.extra, (ProgressBar) this.extra2, valueAnimator);
        return;
    }
  }
}
