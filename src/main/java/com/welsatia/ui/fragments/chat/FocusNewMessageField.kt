/*
 * After a 500 ms pause, gives focus to the search input.
 */
package com.welsatia.ui.fragments.chat

import kotlinx.coroutines.delay

private suspend fun ChatFragment.focusNewMessageField() {
    delay(500)
    binding.searchInput.requestFocus()
}
