package com.welsatia.enums

import com.welsatia.R

/**
 * type holds the raw resource id of the club's rosette animation.
 */
enum class Rosettes (val type : Int) {
    CLASS(R.raw.rosette_class),
    ELITE(R.raw.rosette_elite),
    ELITEPLUS(R.raw.rosette_eliteplus)
}
