package app.di2

/**
 * Built once on first access; kind 0 registers the repository singletons.
 */
object RepositoryModuleHolder {
    @JvmStatic
    val module: Fb.a_2 = C3.b_2.b(RepositoryModule(0))
}
