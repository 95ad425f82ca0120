/*
 * Terminal state holding a Throwable, with priority Int.MAX_VALUE; InMemoryStateCache never
 * replaces it once set.
 */
package app.datastore.state

class FinalExceptionState<T : Any>(val finalException: Throwable) :
    DataStoreState<T>(Int.MAX_VALUE)
