/*
 * Waits half a second, then moves keyboard focus to the search input of the fragment's binding.
 */
package com.welsatia.ui.fragments.chat

import app.binding.MainScreenBinding4
import kotlinx.coroutines.delay

suspend fun ChatFragment.addNewMessageHistory() {
    delay(500)

    val binding = binding as MainScreenBinding4
    binding.searchInput.requestFocus()
}
