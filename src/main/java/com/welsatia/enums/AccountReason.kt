/*
 * Pairs each account-leaving reason constant with the user-facing sentence kept in text, ordered
 * REASON1 through REASON7.
 */
package com.welsatia.enums

enum class AccountReason (val text : String) {
    REASON1("I didn't like Matchpub"),
    REASON2("I met someone "),
    REASON3("I'm getting too many notifications "),
    REASON4("I couldn't match anyone "),
    REASON5("I want to open a new account"),
    REASON6("I spend a lot of money"),
    REASON7("I do not want to specify"),
}
