// Obfuscated names of Material's BottomSheetBehavior members that the sheets call; each hands on to
// the real method: e0 = setState, d0 = disableShapeAnimations.
package com.google.android.material.bottomsheet

import android.annotation.SuppressLint
import android.view.View

fun <V : View> BottomSheetBehavior<V>.e0(state: Int) = setState(state)

@SuppressLint("RestrictedApi")
fun <V : View> BottomSheetBehavior<V>.d0() = disableShapeAnimations()
