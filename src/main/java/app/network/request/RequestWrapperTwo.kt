/*
 * Declares an empty repository subclass adding nothing to BaseRepository.
 */
package app.network.request

class RequestWrapperTwo : BaseRepository()
