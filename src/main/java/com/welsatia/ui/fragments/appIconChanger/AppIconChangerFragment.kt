package com.welsatia.ui.fragments.appIconChanger

import android.view.View
import app.ui3.logFragmentEvent
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.ui.dialogs.changeAppIcon.ChangedAppIconDialog
import app.binding.ToolbarActionsBinding
import listeners.AppIconCompleteListener
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class AppIconChangerFragment : BaseFragment<ToolbarActionsBinding, DialogViewModel>() {
    override val viewModelClass: KClass<DialogViewModel> = DialogViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_app_icon_changer

    private fun selectIcon1() {
        showIconChangedDialog("LoginActivityAlternative1")
    }


    private fun selectIcon5() {
        showIconChangedDialog("LoginActivityAlternative5")
    }



    private fun selectIcon3() {
        showIconChangedDialog("LoginActivityAlternative3")
    }

    private fun selectIcon2() {
        showIconChangedDialog("LoginActivityAlternative2")
    }


    private fun selectIcon6() {
        showIconChangedDialog("LoginActivityAlternative6")
    }



    private fun selectIcon4() {
        showIconChangedDialog("LoginActivityAlternative4")
    }




    private fun selectIcon10() {
        showIconChangedDialog("LoginActivityAlternative10")
    }

    /**
     * Show dialog for confirm changing app icon
     */
    private fun showIconChangedDialog(index: String) {
        // Takes the text after "Alternative" as the image index, so "LoginActivityAlternative10"
        // gives "10". The name must contain "Alternative", or index 1 does not exist and this
        // throws.
        val imageIndex = index.split("Alternative")[1]
        val dialog = ChangedAppIconDialog()
        // The index is set on the dialog's companion, so it is shared by every instance and must
        // be set before show() for this dialog to read it.
        ChangedAppIconDialog.imageIndex = imageIndex
        // The listener gets the full activity-alias name, not just the index.
        dialog.addCompleteListener(AppIconCompleteListener(this, index)).show(childFragmentManager)
    }

    override fun initListeners() {
        // toolbar.forwardButton and binding.forwardButton are different views that select
        // different icons.
        binding.toolbar.forwardButton.setOnClickListener {
            selectIcon1()
        }

        binding.backButton.setOnClickListener {
            selectIcon5()
        }

        binding.forwardButton.setOnClickListener {
            selectIcon4()
        }
        binding.refreshButton.setOnClickListener {
            selectIcon6()
        }

        binding.stopButton.setOnClickListener {
            selectIcon2()
        }

        binding.homeButton.setOnClickListener {
            selectIcon10()
        }
        binding.menuButton.setOnClickListener {
            selectIcon3()
        }

        // The title label selects the same icon as refreshButton.
        binding.titleLabel.setOnClickListener {
            selectIcon6()
        }
    }

    override fun initView() {
        binding.toolbar.title.text = getString(R.string.change_icon_back_title)
        logFragmentEvent(this, "change_app_icon_screen")
    }

    /** OnClickRouter and ViewClickDispatcher: the icon rows they serve. */
    fun selectIcon4(view: View) = selectIcon4()
    fun selectIcon5(view: View) = selectIcon5()

    companion object {
        /** FragmentActionClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initView$lambda$3`(appIconChangerFragment: AppIconChangerFragment?) {}
        /** BirthdayClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onButtonClick(appIconChangerFragment: AppIconChangerFragment?) {}
        /** InfoActionClickListener's default kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onOptionClick(appIconChangerFragment: AppIconChangerFragment?) {}
        /** InfoClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onActionClick(appIconChangerFragment: AppIconChangerFragment?) {}

        /** The sixth icon's row in the static form SwitchClickListener calls it by. */
        @JvmStatic fun selectIcon6(fragment: AppIconChangerFragment) = fragment.selectIcon6()
    }
}
