/*
 * Serves two roles built on one target object. As a task failure listener, it starts resolution of
 * a ResolvableApiException, with target cast to an activity. As a Firebase component factory, it
 * passes target, cast to Qualified, together with the container to the messaging registrar.
 */
package notification

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity as k_2
import com.google.android.gms.common.api.ResolvableApiException
import Y6.FirebaseMessagingRegistrar

class ResolvableCallback(val target:Any?) : OnFailureListener, ComponentFactory<Any?> {

    override fun onFailure(e:Exception ) {
        // A null target survives this cast, but a target of another type throws
        // ClassCastException.
        var targetActivity = target as k_2?
        if(e is ResolvableApiException){
            // Exceptions that are not resolvable are ignored.
            try {
                e.c(targetActivity)
            } catch (e: IntentSender.SendIntentException) {
                // Resolution could not be started; ignored
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        // Here target must be a Qualified.
        return FirebaseMessagingRegistrar.a(target as Qualified<*>, container)
    }
}
