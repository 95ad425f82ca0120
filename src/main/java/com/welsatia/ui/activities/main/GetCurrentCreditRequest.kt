/*
 * Stores the repository's current credit in the holder returned by getCurrentCreditOf, from within
 * a coroutine.
 */
package com.welsatia.ui.activities.main

suspend fun MainViewModel.getCurrentCreditRequest() {
    getCurrentCreditOf().value = repository.getCurrentCredit()
}
