package app.network.request

/** Common supertype of the repositories that the view models are typed on. */
abstract class BaseRepository
