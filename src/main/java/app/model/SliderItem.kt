/*
 * Pairs an integer image value with a text string for one slider entry.
 */
package app.model

data class SliderItem(
    val image : Int,
    val text : String
)
