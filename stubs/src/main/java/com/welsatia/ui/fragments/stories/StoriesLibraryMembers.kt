// The obfuscated library members the all-stories screen calls: FragmentManager a1 = setFragmentResultListener for
// the "viewStories" result the story viewer sets (the request key is the one constant all callers pass);
// RecyclerView Y = getRecycledViewPool and its a = clear (recycled rows are dropped on a filter change). Each hands
// on to the real member.
package com.welsatia.ui.fragments.stories

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

fun FragmentManager.a1(owner: LifecycleOwner, listener: FragmentResultListener) =
    setFragmentResultListener("viewStories", owner, listener)

fun RecyclerView.Y(): RecyclerView.RecycledViewPool = recycledViewPool

fun RecyclerView.RecycledViewPool.a() = clear()
