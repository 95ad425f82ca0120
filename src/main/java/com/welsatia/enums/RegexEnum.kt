/*
 * Holds regex character classes as strings, and each one matches one character.
 */
package com.welsatia.enums

enum class RegexEnum (val text: String) {
    NAME_NUMBER("[(\\d)]"),
    NAME_SPECIALCHARACTER ("[!'\\^#\\+%&/\\(\\)=\\?*\\_\\|:;\\.,@<>\\[\\]\"]"),
}
