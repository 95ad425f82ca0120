// androidx.lifecycle.ViewModelStore (Y_2: b = get, d = put) and ViewModelStoreOwner (Z_2) under
// the obfuscated names app.viewmodel2's copy uses; Y_2 is the real store.
package androidx.lifecycle

open class Y_2 : ViewModelStore() {
    fun b(key: String): ViewModel? = get(key)

    fun d(key: String, viewModel: ViewModel) = put(key, viewModel)
}

interface Z_2 {
    val viewModelStore: Y_2
}
