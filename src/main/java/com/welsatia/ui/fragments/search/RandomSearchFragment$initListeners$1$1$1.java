package com.welsatia.ui.fragments.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The close button's work, under the name RandomSearchClickListener launches it by (on the
 * background dispatcher): the user leaves the search.
 */
final class RandomSearchFragment$initListeners$1$1$1 implements Function2<CoroutineScope, Continuation<?>, Object> {
  private final RandomSearchFragment fragment;

  RandomSearchFragment$initListeners$1$1$1(RandomSearchFragment fragment, Continuation<?> completion) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
    fragment.leaveSearch();
    return Unit.INSTANCE;
  }
}
