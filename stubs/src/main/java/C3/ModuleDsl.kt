// Obfuscated name of Koin's module { } builder; it hands on to the real one.
package C3

import org.koin.core.module.Module
import org.koin.dsl.module

object b_2 {
    /** module(createdAtStart = false) { declaration(this) }. */
    @Suppress("UNCHECKED_CAST")
    fun b(declaration: (Nothing) -> Any?): Module = module { (declaration as (Any?) -> Any?).invoke(this) }
}
