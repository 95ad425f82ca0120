/*
 * Empty open base class that the translation, unread-count and user-type models extend.
 */
package app.model

open class BaseModel {

}
