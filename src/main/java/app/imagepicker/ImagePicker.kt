/*
 * Builds an Intent for ImagePickerActivity from an Activity or Fragment host. Builder keeps the
 * chosen provider and the resolution limits. startWithResult either asks through ProviderDialog
 * while the provider is still BOTH, or goes straight to createIntent. In both cases it passes the
 * Intent to a callback instead of launching it. Crop, size limit and save directory are always
 * written as fixed values.
 */
package app.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import chooser.ProviderDialog

import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.dhaval2404.imagepicker.constant.ImageProvider

/**
 * ImagePicker
 * Starts picking an image from an Activity or Fragment.
 *
 */
class ImagePicker {
    class Builder(private val activity: Activity) {
        /**
         * requireActivity is called at construction, so the fragment must already be attached to
         * an activity.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity())

        private var imageProvider: ImageProvider = ImageProvider.BOTH

        /**
         * Never reassigned, so the mime type extra always carries an empty array.
         */
        private val mimeTypes: Array<String> = emptyArray()
        private var maxWidth = 0
        private var maxHeight = 0

        /**
         * Create image from only Camera
         */
        fun useCameraOnly() {
            imageProvider = ImageProvider.CAMERA
        }

        /**
         * Set Maximum Image Resolution to 1024 x 1024.
         */
        fun setMaxResolution() {
            this.maxWidth = 1024
            this.maxHeight = 1024
        }

        /**
         * Opens the provider chooser when no single provider is set.
         * The picker intent is passed to [onResult]
         */
        fun startWithResult(onResult: (intent: Intent) -> Any?) {
            if (imageProvider == ImageProvider.BOTH) {
                ProviderDialog.show(activity) { provider: ImageProvider? ->
                    if (provider != null) {
                        // Storing the choice means a later startWithResult on the same builder
                        // skips the dialog; a null choice ends without calling onResult.
                        imageProvider = provider
                        onResult(createIntent())
                    }
                }
            } else {
                onResult(createIntent())
            }
        }

        private fun createIntent(): Intent {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("extra.image_provider", imageProvider)
            bundle.putStringArray("extra.mime_types", mimeTypes)
            bundle.putBoolean("extra.crop", false)
            bundle.putFloat("extra.crop_x", 0.0f)
            bundle.putFloat("extra.crop_y", 0.0f)
            bundle.putInt("extra.max_width", maxWidth)
            bundle.putInt("extra.max_height", maxHeight)
            bundle.putLong("extra.image_max_size", 0L)
            bundle.putString("extra.save_directory", null)
            intent.putExtras(bundle)
            return intent
        }
    }

    companion object DEFAULT
}
