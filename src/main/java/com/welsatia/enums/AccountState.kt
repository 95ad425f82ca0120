/*
 * Maps the two account actions to lowercase strings held in text.
 */
package com.welsatia.enums

enum class AccountState(val text: String) {
    REMOVE("remove"),
    HIDE("hide"),
}
