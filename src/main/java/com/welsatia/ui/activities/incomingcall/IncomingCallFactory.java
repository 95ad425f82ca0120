package com.welsatia.ui.activities.incomingcall;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider: each invoke returns a new IncomingCallActivity.CallCountdownTimer bound to the
 * stored activity.
 */
public final class IncomingCallFactory implements Function0 {
  public final IncomingCallActivity iIncomingCallActivity;

  public IncomingCallFactory(IncomingCallActivity incomingCallActivity) {
    this.iIncomingCallActivity = incomingCallActivity;
  }

  @Override
  public final Object invoke() {
    int i = IncomingCallActivity.DEFAULT_FLAGS;
    return new IncomingCallActivity.CallCountdownTimer(this.iIncomingCallActivity);
  }
}
