// The obfuscated library members the MtcpubPlus screen calls: FragmentManager a1 = setFragmentResultListener for
// the "viewStories" result the story viewer sets (the request key is the one constant all callers pass); and
// kotlin.text's StringsKt facade, which Kotlin code can't name, with N = trim and K = replace("%s", value) (the
// camera alert's message with the app's name put in). Each hands on to the real member.
package com.welsatia.ui.fragments.mtcpubplus

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner

fun FragmentManager.a1(owner: LifecycleOwner, listener: FragmentResultListener) =
    setFragmentResultListener("viewStories", owner, listener)

object StringsKt {
    fun N(text: String): String = text.trim()

    fun K(text: String, value: String): String = text.replace("%s", value)
}
