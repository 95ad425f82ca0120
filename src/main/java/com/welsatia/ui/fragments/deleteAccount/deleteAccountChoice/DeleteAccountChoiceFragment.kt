/*
 * Lists seven account-deletion reasons and reacts to a tap on one of them. The adapter reports the
 * tapped model to userSelectListener, which finds its position and then either opens one of two
 * warning dialogs or navigates to the deletion screen with the matching reason text. selectedItem
 * remembers the last tapped model, so a second tap on it clears the selection instead of acting
 * again. Positions come from the order of the list built in initView, so that order, the when
 * branches and the entries of AccountReason must stay aligned.
 */
package com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SelectableItemAdapter as DeleteAccountAdapter
import com.welsatia.ui.fragments.deleteAccount.redirectToCommunityGuideLinePage
import app.binding.BaseToolbarPageBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.enums.AccountReason
import com.welsatia.ui.dialogs.warninglookover.WarningLookOverDialog
import com.welsatia.ui.dialogs.warningnotification.WarningNotificationDialog
import app.ui3.navigateFromFragment
import app.ui3.setBottomNavVisible
import app.model.DeleteAccountModel
import app.ban.AppUtils
import viewmodel.DialogViewModel

class DeleteAccountChoiceFragment : BaseBindingFragment<BaseToolbarPageBinding, DialogViewModel>() {
    /**
     * Index of the last tapped model in the adapter's list; it decides which branch runs below.
     */
    private var selectedPosition: Int = 0
    private var selectedItem: DeleteAccountModel? = null
    override val viewModelClass = DialogViewModel::class
    override fun getLayoutId() = R.layout.fragment_delete_account_choice

    private fun userSelectListener(x: DeleteAccountModel?) {
        selectedPosition = (binding.listView.adapter as DeleteAccountAdapter).indexOfItem(x!!)
        // A repeat tap on the model already held (compared with ==) only resets the selection, and
        // no dialog or navigation follows. Example: tapping item 4 twice in a row navigates on the
        // first tap and merely clears on the second.
        if (selectedItem != null && selectedItem == x) {
            (binding.listView.adapter as DeleteAccountAdapter).setItemSelected(x, true)
            selectedItem = null
        } else {
            selectedItem = x
            (binding.listView.adapter as DeleteAccountAdapter).setItemSelected(x, false)
            // Positions 2 and 3 open warning dialogs instead of moving on, and every other
            // position goes to the deletion screen.
            when (selectedPosition) {
                2 -> {
                    WarningNotificationDialog()
                        .clickGoSettings {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        }
                        .clickBtnGiveUp { requireActivity().onBackPressed() }
                        .show(childFragmentManager)
                }
                3 -> {
                    WarningLookOverDialog()
                        .clickGoMain { requireActivity().onBackPressed() }
                        .clickBtnGiveUp { redirectToCommunityGuideLinePage() }
                        .show(childFragmentManager)
                }
                else -> {
                    // The reason is looked up by position, so AccountReason needs an entry for
                    // each index up to 6. Tapping item5 sends entries[5].text under the "reason"
                    // key, which the deletion screen reads back.
                    val bundle = Bundle().apply { putString("reason", AccountReason.entries[selectedPosition].text) }
                    navigateFromFragment(R.id.acn_dlt_account_delete, bundle)
                }
            }
        }
    }

    override fun initView() {
        binding.toolbar.titleView.text = getString(R.string.delete_account)

        val item0 = DeleteAccountModel(getString(R.string.reason_for_deletion, AppUtils.getAppName()), true)
        val item1 = DeleteAccountModel(getString(R.string.meet_same_profile), true)
        val item2 = DeleteAccountModel(getString(R.string.can_not_remember_how_app_works), true)
        val item3 = DeleteAccountModel(getString(R.string.difference_star_rating), true)
        val item4 = DeleteAccountModel(getString(R.string.mind_to_be_not_in_other_relationship), true)
        val item5 = DeleteAccountModel(getString(R.string.profile_has_been_incorrectly_viewed), true)
        val item6 = DeleteAccountModel(getString(R.string.use_another_match), true)
        // This order fixes the positions the listener switches on.
        val list = arrayListOf(item0, item1, item2, item3, item4, item5, item6)

        binding.listView.adapter = DeleteAccountAdapter(list, ::userSelectListener, null, requireContext())
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initListeners() {
        binding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun initObservers() {
        getViewModel()
    }

    override fun onResume() {
        super.onResume()
        setBottomNavVisible(activity, false)
    }
}
