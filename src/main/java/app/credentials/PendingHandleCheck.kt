package app.credentials

import android.credentials.PrepareGetCredentialResponse
import android.os.Build

class PendingHandleCheck(handle: PrepareGetCredentialResponse.PendingGetCredentialHandle?) {
    init {
        // The handle must be present from API 34 on.
        if (Build.VERSION.SDK_INT >= 34) {
            // Here !! throws NullPointerException for a null handle; below API 34 a null handle
            // passes unchecked.
            handle!!
        }
    }
}
