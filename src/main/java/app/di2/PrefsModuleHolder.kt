package app.di2

object PrefsModuleHolder {
    @JvmStatic
    val prefsModule: Fb.a_2 = C3.b_2.b(PrefsModuleDefinition(0))
}
