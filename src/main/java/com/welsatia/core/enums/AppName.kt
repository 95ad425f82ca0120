/*
 * Enumerates the app names, each paired with its display text.
 */
package com.welsatia.core.enums

enum class AppName(val text: String) {
    MATCHPUB("Matchpub"),
    LIVEPUB("Livepub")
}
