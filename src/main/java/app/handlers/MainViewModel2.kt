/*
 * Holds one Boolean LiveData and exposes it through two getters that return the same instance, so
 * observers of either getter see the same values.
 */
package app.handlers

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2 : BaseViewModel<MainRepo>(MainRepo::class) {
    private val readyState = androidx.lifecycle.MutableLiveData<Boolean>()
    fun getReadyState(): androidx.lifecycle.MutableLiveData<Boolean> = readyState
    fun getReadyStateData(): androidx.lifecycle.MutableLiveData<Boolean> = readyState
}
