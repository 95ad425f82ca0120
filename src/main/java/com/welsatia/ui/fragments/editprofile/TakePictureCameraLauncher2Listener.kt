/*
 * Handles the camera activity's result: only on RESULT_OK does it launch a coroutine in the
 * fragment's lifecycleScope, and any other result code is dropped without further work.
 */
package com.welsatia.ui.fragments.editprofile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TakePictureCameraLauncher2Listener(val fragment: EditProfileFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The block from takePictureCameraLauncher2Result gives CameraResultTask both the
            // fragment and this result, and the coroutine is cancelled when the fragment's
            // lifecycle is destroyed.
            fragment.lifecycleScope.launch(block = takePictureCameraLauncher2Result(fragment, result))
        }
    }
}

/** The work a taken picture with its result starts: CameraResultTask. */
internal fun takePictureCameraLauncher2Result(fragment: EditProfileFragment, result: ActivityResult): suspend CoroutineScope.() -> Unit =
    { CameraResultTask(fragment, result).run() }
