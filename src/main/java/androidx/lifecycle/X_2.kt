// Stands in for androidx.lifecycle.ViewModelProvider under its obfuscated name X_2, as the
// project's lifecycle copies (viewmodel2, app.viewmodel2) call it: c_2 = Factory (a = create(Class),
// c = create(Class, extras), b = create(KClass, extras)), e_2 = OnRequeryFactory (d = onRequery).
// It sits beside those copies, not in stubs/, because its members take their Extras types.
package androidx.lifecycle

import app.viewmodel2.Extras
import app.viewmodel2.MutableExtras
import kotlin.reflect.KClass

class X_2 private constructor() {

    interface c_2 {
        fun <T : ViewModel> a(modelClass: Class<T>): T =
            throw UnsupportedOperationException("This Factory requires extras to be passed into create")

        fun <T : ViewModel> c(modelClass: Class<T>, extras: MutableExtras): T = a(modelClass)

        fun <T : ViewModel> b(modelClass: KClass<T>, extras: Extras): T = c(modelClass.java, MutableExtras(extras))
    }

    interface e_2 {
        fun d(viewModel: ViewModel)
    }
}
