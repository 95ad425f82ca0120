/*
 * Holds a notification's type string and its Sender, compared by value on both.
 */
package app.model

class NotificationProfileVisit(
    val type: String,
    val sender: Sender
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationProfileVisit) return false

        if (type != other.type) return false
        if (sender != other.sender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The result is 31 * type.hashCode() + sender.hashCode(). For type "a" (hash 97), that is
        // 3007 plus the sender's hash.
        result = 31 * result + sender.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationProfileVisit(type=$type, sender=$sender)"
    }

}
