/*
 * Shows an update prompt that only its own controls can act on. The caller sets isForce and
 * attaches the skip and update callbacks through the chained add methods before the view is
 * created. onViewCreated then hides the skip link when isForce is true.
 */
package com.welsatia.ui.dialogs.forceupdate

import android.os.Bundle
import android.view.View
import app.binding.ButtonTextBinding2
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import kotlin.reflect.KClass

class ForceUpdateDialog: BaseDialogFragment<ButtonTextBinding2, ForceUpdateViewModel>(){
    var isForce: Boolean = false
    override val layoutId: Int = R.layout.dialog_force_update
    override val viewModelClass: KClass<ForceUpdateViewModel> = ForceUpdateViewModel::class
    private var skipListener: ((isSkip: Boolean) -> Unit)? = null
    private var updateListener: ((isUpdate: Boolean) -> Unit)? = null

    fun addOnSkipListener(function: (isSkip: Boolean) -> Unit): ForceUpdateDialog{
        this.skipListener = function
        return this
    }

    fun addOnUpdateListener(function: (isUpdate: Boolean) -> Unit): ForceUpdateDialog{
        this.updateListener = function
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps can't close it, so it ends only through its controls.
        isCancelable = false
        binding.apply {
            // Skipping is not offered when the update is mandatory
            if (isForce) textView.visibility = View.GONE
            else textView.visibility = View.VISIBLE
            // Update reports true but leaves the dialog open; closing it is up to the callback's
            // owner.
            button.setOnClickListener { updateListener?.invoke(true) }
            textView.setOnClickListener {
                // Dismisses first, then reports the skip, so the callback runs after removal is
                // scheduled.
                dismissAllowingStateLoss()
                skipListener?.invoke(true)
            }
        }
    }

    companion object
}
