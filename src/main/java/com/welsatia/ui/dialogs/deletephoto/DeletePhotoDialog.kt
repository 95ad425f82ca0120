package com.welsatia.ui.dialogs.deletephoto

import android.os.Bundle
import android.view.View
import app.binding.AbstractLinearBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.PhotoModel
import kotlin.reflect.KClass

/**
 * Hosts the delete-photo confirmation. The result reaches the caller only through the listener set
 * with addDeleteListener.
 */
class DeletePhotoDialog : BaseDialogFragment<AbstractLinearBinding, DeletePhotoViewModel> (){
    override val layoutId: Int = R.layout.dialog_deletephoto
    override val viewModelClass: KClass<DeletePhotoViewModel> = DeletePhotoViewModel::class

    private var listener: ((confirm: Boolean) -> Unit)? = null

    var photoModel: PhotoModel? = null
    /**
     * Returns this so the call can be chained. Only one listener is kept, and a later call
     * replaces it.
     */
    fun addDeleteListener(function: (confirm: Boolean) -> Unit): DeletePhotoDialog {
        this.listener = function
        return this
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // headerLayout reports true and footerLayout reports false, each before dismissing.
        // listLayout dismisses without calling the listener at all.
        binding.headerLayout.setOnClickListener {
            listener?.invoke(true)
            dismissAllowingStateLoss()
        }
        binding.footerLayout.setOnClickListener {
            listener?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.listLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /* headerLayout's and footerLayout's clicks in the static form the shared click listeners call them by (under
         * Kotlin's own names for the lambdas, onViewCreated$lambda$0 and $1, which the JVM can't hold twice). */
        @JvmStatic
        fun onHeaderClick(dialog: DeletePhotoDialog, view: View) {
            dialog.listener?.invoke(true)
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onFooterClick(dialog: DeletePhotoDialog, view: View) {
            dialog.listener?.invoke(false)
            dialog.dismissAllowingStateLoss()
        }

        /** listLayout's click (onViewCreated$lambda$2), as DeletePhotoClickListener kind 0 calls it: closes without a result. */
        @JvmStatic
        fun onViewClick(dialog: DeletePhotoDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
