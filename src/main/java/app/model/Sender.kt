/*
 * Identifies a sender by name, id and photo, none of which may be null.
 */
package app.model

import com.welsatia.data.model.PhotoModel

data class Sender(
    val name : String,
    val photo : PhotoModel,
    val id : String
)
