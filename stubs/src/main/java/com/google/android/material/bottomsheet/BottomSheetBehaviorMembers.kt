// The obfuscated member names under which the bottom-sheet dialogs call Material's BottomSheetBehavior:
// e0 = setState, d0 = disableShapeAnimations. Each hands on to the real member.
package com.google.android.material.bottomsheet

fun BottomSheetBehavior<*>.e0(state: Int) = setState(state)

fun BottomSheetBehavior<*>.d0() = disableShapeAnimations()
