// kotlinx.coroutines.GlobalScope under the obfuscated name Xa.Y_2 (a = the instance); hands on to the real one.
package Xa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
object Y_2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
