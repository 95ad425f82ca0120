package com.welsatia.enums

import com.welsatia.R

/**
 * type holds a string resource id, not a text value.
 */
enum class Rosettes (val type : Int) {
    CLASS(R.string.strClass_upper),
    ELITE(R.string.strElite_upper),
    ELITEPLUS(R.string.strElitePlus_upper)
}
