package app.datastore.state

/**
 * A read exception state, contains a priority.
 */
class ReadExceptionState<T : Any>(val readException: Throwable, priority: Int) :
    DataStoreState<T>(priority)
