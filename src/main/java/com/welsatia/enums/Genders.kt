/*
 * Lists gender choices, where BOTH covers male and female together.
 */
package com.welsatia.enums

enum class Genders (val text : String) {
    MALE("male"),
    FEMALE("female"),
    BOTH("both")
}
