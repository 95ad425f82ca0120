/*
 * Wraps a fragment so its nav arguments bundle can be read on demand.
 */
package com.welsatia.ui.fragments.chat

import android.os.Bundle
import androidx.fragment.app.Fragment

class ChatFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
