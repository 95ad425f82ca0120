/*
 * Declares read, update and commit calls, each returning an untyped result.
 */
package app.datastore.state

interface StoreTransaction<T> {
    fun readCurrent(): Any?
    fun updateData(): Any?
    fun commit(): Any?

}
