// The obfuscated member names under which the nearby screen calls its libraries: RecyclerView p =
// clearOnScrollListeners (the list is set up again on each filter change), Y = getRecycledViewPool and its a = clear;
// RecyclerView.Adapter g = notifyDataSetChanged;
// StaggeredGridLayoutManager n1 = findFirstVisibleItemPositions; SwipeRefreshLayout j = setRefreshing(false);
// play-services LocationRequest e0 = setPriority(PRIORITY_HIGH_ACCURACY) and f0 = setInterval (the GPS settings check);
// Task e = addOnFailureListener, g = addOnSuccessListener. Each hands on to the real member.
package com.welsatia.ui.fragments.near

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

fun RecyclerView.p() = clearOnScrollListeners()

fun RecyclerView.Y(): RecyclerView.RecycledViewPool = recycledViewPool

fun RecyclerView.RecycledViewPool.a() = clear()

fun RecyclerView.Adapter<*>.g() = notifyDataSetChanged()

fun StaggeredGridLayoutManager.n1(into: IntArray?): IntArray = findFirstVisibleItemPositions(into)

fun SwipeRefreshLayout.j() = setRefreshing(false)

fun LocationRequest.e0(): LocationRequest = setPriority(Priority.PRIORITY_HIGH_ACCURACY)

fun LocationRequest.f0(): LocationRequest = setInterval(10_000L)

fun <T> Task<T>.e(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

fun <T> Task<T>.g(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)
