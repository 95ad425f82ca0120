package app.di2

object CoreModuleHolder {
    /**
     * Built when the object initializes. Only index 0 of CoreModuleDefinition registers
     * definitions.
     */
    @JvmStatic
    val coreModule: Fb.a_2 = C3.b_2.b(CoreModuleDefinition(0))
}
