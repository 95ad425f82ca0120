/*
 * Maps weekly plan tiers to strings, and WEEKLY100 uses plain "weekly".
 */
package com.welsatia.enums

enum class SubscriptionType(val text : String) {
    WEEKLY100("weekly"),
    WEEKLY500("weekly500"),
    WEEKLY1000("weekly1000"),
    WEEKLY2000("weekly2000")
}
