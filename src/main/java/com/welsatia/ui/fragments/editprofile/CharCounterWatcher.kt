/*
 * Shows how many characters the watched text holds, out of 300, in the form's status text.
 */
package com.welsatia.ui.fragments.editprofile

import android.text.Editable
import android.text.TextWatcher
import app.binding.ProfileFormBase

class CharCounterWatcher(
    private val binding: ProfileFormBase
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Runs after each edit, so 42 characters shows 42/300; nothing here stops input beyond 300.
     */
    override fun afterTextChanged(s: Editable) {
        val textSize = s.length
        binding.statusText.text = "$textSize/300"
    }
}
