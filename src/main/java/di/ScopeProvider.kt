package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Where a screen resolves its dependencies from: the application's Koin container. */
object ScopeProvider {
    fun scopeOf(owner: Any): Koin = GlobalContext.get()
}
