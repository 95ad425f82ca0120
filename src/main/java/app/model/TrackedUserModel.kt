package app.model

data class TrackedUserModel(val trackedUser: String, val isOnline: Boolean) {
    /** isOnline in the call form app.handlers.CallbackRouter kind 8 reads it by. */
    @JvmName("isOnlineNow") fun isOnline() = isOnline
}
