/*
 * Lists complaint resolution states, each with a lowercase title string.
 */
package com.welsatia.enums

enum class ComplaintType(val title : String) {
    PENDING("pending"),
    RESOLVED("resolved"),
    REJECTED("rejected"),
}
