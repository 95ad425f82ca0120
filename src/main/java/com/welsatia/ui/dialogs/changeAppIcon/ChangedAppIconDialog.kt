/*
 * Shows a cancelable confirmation after the app icon has been switched. When the view is created
 * it puts the app name into the subtitle and loads the drawable chosen by the shared imageIndex.
 * It also makes a title tap report true to the registered listener and then dismiss. Callers must
 * set imageIndex before the view is created, because reading an unset lateinit property throws.
 */
package com.welsatia.ui.dialogs.changeAppIcon

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.ActivityHeaderBinding
import app.ban.AppUtils
import app.ui3.AppIconLoader
import kotlin.reflect.KClass

class ChangedAppIconDialog : BaseDialogFragment<ActivityHeaderBinding, AppIconViewModel>() {
    override val viewModelClass: KClass<AppIconViewModel>
        get() = AppIconViewModel::class
    override val layoutId: Int = R.layout.dialog_changedappicon
    private var selectionListener: ((Boolean) -> Unit?)? = null

    companion object {
        /**
         * Shared by every instance of the dialog, and read only when getImage runs during
         * onViewCreated.
         */
        lateinit var imageIndex: String
    }

    /**
     * Returns this so the call can be chained after construction; calling it again replaces the
     * earlier callback.
     */
    fun addCompleteListener(
        function: (res: Boolean) -> Unit
    ): ChangedAppIconDialog {
        selectionListener = function
        return this
    }

    private fun initListeners() {
        binding.titleText.setOnClickListener {
            // The listener runs before dismissal; if none is set, the tap only dismisses.
            selectionListener?.invoke(true)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.isCancelable = true
        initListeners()
        binding.subtitleText.text = getString(R.string.youve_successfully_switched_to_the_new_app_icon, AppUtils.getAppName())
        binding.imageView.setImageDrawable(AppIconLoader.loadIcon(requireContext(), getImage()))
    }

    @DrawableRes
    private fun getImage(): Int {
        // "1" to "6" map to wazzap1 to wazzap6, while "10" and any other value, such as "7", fall
        // back to wazzap7.
        return when (imageIndex) {
            "1" -> R.drawable.wazzap1
            "2" -> R.drawable.wazzap2
            "3" -> R.drawable.wazzap3
            "4" -> R.drawable.wazzap4
            "5" -> R.drawable.wazzap5
            "6" -> R.drawable.wazzap6
            "10" -> R.drawable.wazzap7
            else -> R.drawable.wazzap7
        }
    }
}
