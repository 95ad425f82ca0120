package com.welsatia.data.enums

import Q7.b_2

enum class UserType(val type: Int) {
    @b_2("0")
    NORMAL(0),
    @b_2("1")
    AFFILIATE(1),
    @b_2("2")
    POTANTIEL_AFFILIATE(2),
    @b_2("3")
    APPLIED_POTANTIEL_AFFILIATE(3),
    @b_2("4")
    REJECTED_AFFILIATE(4);


    companion object {
        /**
         * Built once from values(), so each code maps to one constant.
         */
        private val types = UserType.values().associateBy(UserType::type)
        /**
         * Codes with no match fall back to NORMAL; fromType(9) returns NORMAL.
         */
        fun fromType(type: Int) = types[type] ?: NORMAL
    }
}
