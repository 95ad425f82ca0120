/*
 * Lists the story capture kinds, each with a lowercase text.
 */
package com.welsatia.enums

enum class StoryType (val text : String) {
    VIDEO("video"),
    SELFIE("selfie"),
    MULTI_CAMERA("multi_camera")
}
