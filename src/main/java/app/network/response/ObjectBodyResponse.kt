/*
 * Leaves the body untyped as Any, so callers must cast it.
 */
package app.network.response

class ObjectBodyResponse : BodyResponse<Any>()
