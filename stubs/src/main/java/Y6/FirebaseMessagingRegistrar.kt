// FirebaseMessagingRegistrar holds the messaging registrar's factory step (the library's own is
// private) under the obfuscated names the code uses: it hands on to the component container, which
// yields the FirebaseMessaging the real registrar registers.
package Y6

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(transportFactory: Qualified<*>, container: ComponentContainer): Any? = container.get(FirebaseMessaging::class.java)
}
