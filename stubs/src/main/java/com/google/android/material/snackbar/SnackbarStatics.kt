// Snackbar's static factory under its obfuscated name, as the chat screen calls it: w = make(view, text) with the
// short duration. Hands on to the real class.
package com.google.android.material.snackbar

import android.view.View

object SnackbarStatics {
    @JvmStatic
    fun w(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
