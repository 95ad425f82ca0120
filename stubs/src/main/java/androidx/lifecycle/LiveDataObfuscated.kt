// Obfuscated names of androidx.lifecycle's LiveData (y_2) and MutableLiveData (B_2) and of the members
// the code calls on them; each hands on to the real class.
package androidx.lifecycle

/** LiveData: j() and k() are onActive() and onInactive(). */
open class y_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    override fun onActive() = j()
    override fun onInactive() = k()
    protected open fun j() {}
    protected open fun k() {}

    /** postValue: the code calls it from socket.io's and other background threads. */
    fun l(value: T?) = postValue(value)

    /** setValue (null allowed, as in setValue): the code calls it on the main thread. */
    fun o(value: T?) = setValue(value)

    /** getValue. */
    fun e(): T? = getValue()

    /** removeObserver. */
    fun m(observer: Observer<in T>) = removeObserver(observer)
}

/** MutableLiveData. */
open class B_2<T> : y_2<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
