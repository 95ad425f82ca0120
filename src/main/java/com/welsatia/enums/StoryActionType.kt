/*
 * Lists the actions a story can take, each with a camelCase text.
 */
package com.welsatia.enums

enum class StoryActionType(val text: String) {
    LIKE("like"),
    UNLIKE("unlike"),
    VIEW("view"),
    EXTENDEDEXPIRITY("extendExpiry"),
    CLEAREXPIRITY("clearExpiry"),
}
