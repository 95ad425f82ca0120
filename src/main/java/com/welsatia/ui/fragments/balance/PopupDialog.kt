package com.welsatia.ui.fragments.balance

/**
 * The keys of the fragment result the balance screen sends to ask its parent for a popup: the
 * popup type under ARGS_TYPE (balance, link or payout) and its input under REQUEST_KEY_INPUT.
 */
class PopupDialog {
    companion object {
        const val REQUEST_KEY = "popup_request"
        const val REQUEST_KEY_INPUT = "popup_input"
        const val ARGS_TYPE = "popup_type"
        const val INPUT_BALANCE = "balance"
        const val INPUT_LINK = "link"
        const val INPUT_PAYOUT = "payout"
    }
}
