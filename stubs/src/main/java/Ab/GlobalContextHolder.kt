// Obfuscated name of the holder of Koin's global context (Ab.a_2.a) whose a() gives the root scope;
// it hands on to the real GlobalContext.
package Ab

import org.koin.core.context.GlobalContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class a_2 {
    companion object {
        @JvmField
        val a = Root
    }

    @OptIn(KoinInternalApi::class)
    object Root {
        fun a(): Scope = GlobalContext.get().scopeRegistry.rootScope
    }
}
