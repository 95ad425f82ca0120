// Firebase components (com.google.firebase.components) under the obfuscated names the code uses:
// b_2 ComponentContainer, w_2 Qualified, e_2 ComponentFactory (its create is f). FirebaseMessagingRegistrar
// holds the messaging registrar's factory step (the library's own is private): it hands on to the
// component container, which yields the FirebaseMessaging the real registrar registers.
package Y6

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.messaging.FirebaseMessaging

typealias b_2 = ComponentContainer

typealias w_2 = Qualified<*>

interface e_2 : ComponentFactory<Any?> {
    fun f(container: b_2): Any?

    override fun create(container: ComponentContainer): Any? = f(container)
}

object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(transportFactory: w_2, container: b_2): Any? = container.get(FirebaseMessaging::class.java)
}
