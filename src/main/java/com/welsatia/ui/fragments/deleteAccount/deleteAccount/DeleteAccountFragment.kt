/*
 * Shows the delete-account landing screen: a header with back navigation, a caption that opens the
 * community guideline page, an action button that moves on to the reason-choice screen, and a
 * freeze button handed to DialogActionClickListener. The bottom navigation is hidden on each
 * resume.
 */
package com.welsatia.ui.fragments.deleteAccount.deleteAccount

import android.view.View
import app.adapter.DialogActionClickListener
import androidx.lifecycle.lifecycleScope
import app.binding.TextButtonBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.datasource.KotPrefShared
import app.ui3.navigateFromFragment
import com.welsatia.ui.fragments.deleteAccount.redirectToCommunityGuideLinePage
import com.welsatia.ui.fragments.deleteAccount.includedHeader
import com.welsatia.ui.fragments.deleteAccount.captionView
import com.welsatia.ui.fragments.deleteAccount.actionButton
import app.ui3.setBottomNavVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.DialogViewModel

class DeleteAccountFragment : BaseBindingFragment<TextButtonBinding, DialogViewModel>() {
    override val viewModelClass = DialogViewModel::class
    override fun getLayoutId() = R.layout.fragment_delete_account

    override fun initView() {
        binding.includedHeader.titleView.text = getString(R.string.delete_account)
        // When the saved flag is set, it is cleared first so the next visit behaves normally. The
        // screen then backs out after 500 ms on the lifecycle scope, which drops the pending back
        // press if the fragment is destroyed first.
        if (KotPrefShared.isFromDeleteAccountChoice) {
            KotPrefShared.isFromDeleteAccountChoice = false
            lifecycleScope.launch {
                delay(500)
                requireActivity().onBackPressed()
            }
        }
    }

    override fun initListeners() {
        binding.includedHeader.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.captionView.setOnClickListener { redirectToCommunityGuideLinePage() }
        binding.actionButton.setOnClickListener {
            navigateFromFragment(R.id.acn_dlt_account_choice, null)
        }
        // The freeze button is looked up on the root view rather than through the binding, and the
        // !! throws if the layout lacks it.
        requireView().findViewById<View>(R.id.freezeButton)!!.setOnClickListener(DialogActionClickListener(7, this))
    }

    override fun initObservers() {
        // The view model is only fetched here and nothing is observed.
        getViewModel()
    }

    override fun onResume() {
        super.onResume()
        setBottomNavVisible(activity, false)
    }
}
