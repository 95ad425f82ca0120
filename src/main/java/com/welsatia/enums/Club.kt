/*
 * Maps each club tier, including no subscription, to its hyphenated type string.
 */
package com.welsatia.enums

enum class Club (val type : String) {
    NONSUBSCRIPTION("non-subscription"),
    CLASS("classic"),
    ELITE("elite"),
    ELITEPLUS("elite-plus"),
}
