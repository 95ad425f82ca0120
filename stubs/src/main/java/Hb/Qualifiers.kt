// Obfuscated names of Koin's Qualifier (a_2) and named() (b_2.a); they hand on to the real ones.
package Hb

import org.koin.core.qualifier.named

typealias a_2 = org.koin.core.qualifier.Qualifier

object b_2 {
    fun a(name: String): a_2 = named(name)
}
