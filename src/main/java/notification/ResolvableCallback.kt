package notification

import com.google.android.gms.tasks.OnFailureListener
import Y6.b_2
import Y6.e_2
import Y6.w_2
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity as k_2
import com.google.android.gms.common.api.ResolvableApiException
import Y6.FirebaseMessagingRegistrar

class ResolvableCallback(val target:Any?) : OnFailureListener, e_2 {

    override fun onFailure(e:Exception ) {
        // Target must be a k_2 or null; any other type throws ClassCastException.
        var targetActivity = target as k_2?
        if(e is ResolvableApiException){
            try {
                e.c(targetActivity)
            } catch (e: IntentSender.SendIntentException) {
                // Resolution could not be started; ignored
            }
        }
    }

    override fun f(container: b_2): Any? {
        // Here target must be a w_2.
        return FirebaseMessagingRegistrar.a(target as w_2, container)
    }
}
