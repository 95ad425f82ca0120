/*
 * Creates any requested view model class through ViewModelInstantiator and ignores the creation
 * extras.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import kotlin.reflect.KClass

object ViewModelFactory : X_2.c_2 {
    override fun <T : ViewModel> b(modelClass: KClass<T>, extras: app.viewmodel2.Extras): T {
        return ViewModelInstantiator.instantiate(modelClass.java)
    }
}
