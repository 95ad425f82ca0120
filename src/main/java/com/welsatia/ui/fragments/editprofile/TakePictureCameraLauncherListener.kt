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

class TakePictureCameraLauncherListener(val fragment: EditProfileFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the fragment reaches CameraLaunchTask; the ActivityResult itself, including any
            // data it carries, is not passed on.
            fragment.lifecycleScope.launch(block = takePictureCameraLauncherResult(fragment))
        }
    }
}

/** The work a taken picture starts: CameraLaunchTask. */
internal fun takePictureCameraLauncherResult(fragment: EditProfileFragment): suspend CoroutineScope.() -> Unit =
    { CameraLaunchTask(fragment).run() }
