/*
 * Maps numeric user types to enum constants, and Gson reads them from the string names "0" to "4".
 */
package com.welsatia.data.enums

import com.google.gson.annotations.SerializedName

enum class UserType(val type: Int) {
    @SerializedName("0")
    NORMAL(0),
    @SerializedName("1")
    AFFILIATE(1),
    @SerializedName("2")
    POTANTIEL_AFFILIATE(2),
    @SerializedName("3")
    APPLIED_POTANTIEL_AFFILIATE(3),
    @SerializedName("4")
    REJECTED_AFFILIATE(4);


    companion object {
        private val types = UserType.values().associateBy(UserType::type)
        /**
         * Looks the number up in the cached map, so an unmapped number such as 7 yields NORMAL
         * rather than null.
         */
        fun fromType(type: Int) = types[type] ?: NORMAL
    }
}
