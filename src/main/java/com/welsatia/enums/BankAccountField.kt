/*
 * Names five account-field input kinds, each with a lowercase string.
 */
package com.welsatia.enums

enum class BankAccountField (val text : String) {
    STRING("string"),
    EMAIL("email"),
    SELECTBOX("selectbox"),
    SWITCH("switch"),
    INTEGER("integer"),
}
