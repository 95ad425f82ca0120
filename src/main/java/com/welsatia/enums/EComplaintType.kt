/*
 * Names what a complaint targets, each with a camelCase text value.
 */
package com.welsatia.enums

enum class EComplaintType(val text : String) {
    PROFILE("profile"),
    MESSAGE("message"),
    VIDEOCHAT("videoChat"),
    EARLYEXITVIDEOCHAT("earlyExitVideoChat"),
    STORY("story"),
}
