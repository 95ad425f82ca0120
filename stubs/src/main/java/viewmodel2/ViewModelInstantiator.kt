// Stands in for androidx.lifecycle's internal JvmViewModelProviders.createViewModel, which
// viewmodel2.ViewModelFactory calls: makes a ViewModel through its public no-argument constructor.
package viewmodel2

import androidx.lifecycle.ViewModel

object ViewModelInstantiator {
    fun <T : ViewModel> instantiate(modelClass: Class<T>): T = try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
