/*
 * Sorts a deep-link UTM source into facebook or any other source.
 */
package com.welsatia.enums

enum class DeepLinkUtmSource (val text : String) {
    FACEBOOK("facebook"),
    OTHER("other")

}
