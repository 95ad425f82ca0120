package com.welsatia.ui.dialogs.info

import android.os.Bundle
import android.view.View
import app.binding.BaseIconActionBinding
import viewmodel.DialogViewModel
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import kotlin.reflect.KClass

/**
 * Only the two click handlers close this dialog, and both report true to the listener.
 */
class InfoDialog : BaseDialogFragment<BaseIconActionBinding, DialogViewModel>() {
    private var understandListener: ((Boolean) -> (Unit))? = null

    // Read from the arguments newInstance sets, which a recreated dialog keeps.
    private val title get() = requireArguments().getString("title").orEmpty()
    private val description get() = requireArguments().getString("description").orEmpty()

    private fun initListeners() {
        binding {
            actionButton.setOnClickListener {
                understandListener?.invoke(true)
                dismissAllowingStateLoss()
            }
            iconView.setOnClickListener {
                understandListener?.invoke(true)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this dialog so the listener can be chained after newInstance.
     */
    fun clickUnderstand(function: (Boolean) -> (Unit)) = apply {
        understandListener = function
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back and outside touches don't dismiss it.
        isCancelable = false
        binding {
            subtitleText.text = title
            titleText.text = description
            initListeners()
        }
    }

    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int
        get() = R.layout.dialog_info

    companion object {
        /** actionButton's and iconView's clicks (the same work) in the static forms InfoActionClickListener and InfoClickListener call. */
        @JvmStatic fun onActionClick(dialog: InfoDialog, view: View) {
            dialog.understandListener?.invoke(true)
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic fun onViewClick(dialog: InfoDialog, view: View) = onActionClick(dialog, view)

        /**
         * Shared by every instance, so the latest newInstance call wins; reading them before any
         * call throws. Each dialog shows the texts of its own arguments.
         */
        lateinit var title: String
        lateinit var description: String

        fun newInstance(title: String, description: String) = InfoDialog().also {
            Companion.title = title
            Companion.description = description
            it.arguments = androidx.core.os.bundleOf("title" to title, "description" to description)
        }
    }
}
