package app.model

data class TrackedUserModel(val trackedUser: String, val isOnline: Boolean)
