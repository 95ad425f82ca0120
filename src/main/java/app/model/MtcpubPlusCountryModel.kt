/*
 * Holds one selectable country entry with its id, title, optional code, selection flag and online
 * count, compared by value over those five constructor fields.
 */
package app.model

class MtcpubPlusCountryModel(
    var id: Int,
    var title: String,
    var code : String? = null,
    var isSelect: Boolean,
    var online: Int
) : BaseModel() {

    /**
     * pos is left out here and in hashCode, so the same country bound at two rows still compares
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MtcpubPlusCountryModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (code != other.code) return false
        if (isSelect != other.isSelect) return false
        if (online != other.online) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // code is nullable and adds 0 when null.
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + online.hashCode()
        return result
    }

    override fun toString(): String {
        return "MtcpubPlusCountryModel(id=$id, title=$title, code=$code, isSelect=$isSelect, online=$online)"
    }


    /** The row position the list last bound this country at. */
    var pos: Int = 0
}
