package app.context

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definition androidContext registers for an Application: it answers the context it was given. */
class ApplicationContextProvider(private val context: Context) : (Scope, ParametersHolder) -> Application {
    override fun invoke(scope: Scope, params: ParametersHolder): Application = context as Application
}
