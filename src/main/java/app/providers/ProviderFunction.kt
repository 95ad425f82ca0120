package app.providers

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definition androidContext registers for a plain Context (kind 1): it answers that context. */
class ProviderFunction(private val kind: Int, private val context: Context) : (Scope, ParametersHolder) -> Context {
    override fun invoke(scope: Scope, params: ParametersHolder): Context = context
}
