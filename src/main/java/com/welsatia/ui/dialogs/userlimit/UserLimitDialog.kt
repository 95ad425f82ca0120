/*
 * Bottom sheet offering a subscription package. It requests the package at a fixed index from
 * SubscriptionManager; the observer keeps it and shows its price in the title, and the action
 * button buys it. Any purchase result makes the view model reload club data, and a true value from
 * its liveData dismisses the sheet; onStart stretches the sheet to full screen.
 */
package com.welsatia.ui.dialogs.userlimit

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.binding.ActionCardBinding2
import app.core.SubscriptionManager
import app.ui3.createObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.revenuecat.purchases.Package
import kotlin.reflect.KClass

class UserLimitDialog : BaseBSDialogFragment<ActionCardBinding2, UserLimitViewModel>() {

    companion object {
        /** app.listeners.ClickDispatcherTwo kind 6: the action button's action. */
        @JvmStatic fun onLimitDialogAction(dialog: UserLimitDialog, view: View?) = dialog.binding.actionButton.performClick()
        /** listeners.ActionFunction1 kind 4: the club result, as its observer takes it (true closes the dialog). */
        @JvmStatic fun onDismissRequested(dialog: UserLimitDialog, isSuccess: Boolean) { if (isSuccess) dialog.dismissAllowingStateLoss() }

        fun newInstance(): UserLimitDialog {
            val bundle = Bundle()
            val fragment = UserLimitDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int = R.layout.user_limit_dialog

    override val viewModelClass: KClass<UserLimitViewModel> = UserLimitViewModel::class

    /**
     * Index given to every fetchPackageByIndex call here; the result comes back through
     * packageByIndexData.
     */
    private val subscriptionPackage = 1

    /**
     * Null until the observer first delivers a package; while it is null the action button starts
     * no purchase.
     */
    private var subsPackage: Package? = null

    private val subscriptionPackageObserver: Observer<Package> = createObserver {
        subsPackage = it
        binding {
            // With no formatted price yet, an empty string is the format argument, so the title
            // shows no price.
            title.text = getString(R.string.get_specials_offers_at, subsPackage?.product?.price?.formatted ?: "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses only on the back key's release; returning false leaves every key event
        // unconsumed.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss()
            }
            false
        }
        initListeners()
        initObservers()
    }

    private fun initListeners() = binding {
        actionButton.setOnClickListener {
            subsPackage?.let { model ->
                SubscriptionManager().makePurchase(requireActivity(), model)
            }
            // Runs whether or not a purchase started, requesting the package again so the title
            // can refresh.
            SubscriptionManager().fetchPackageByIndex(subscriptionPackage)
        }
        icon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        container.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initObservers() {
        SubscriptionManager().fetchPackageByIndex(subscriptionPackage)
        val viewModel = viewModel
        SubscriptionManager.packageByIndexData.observe(viewLifecycleOwner, subscriptionPackageObserver)
        // Whatever the result holds, club data is reloaded; the dialog closes only when that load
        // posts true.
        SubscriptionManager.purchaseResultData.observe(viewLifecycleOwner) {
            this@UserLimitDialog.viewModel.loadClubData()
        }
        viewModel.liveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun removeObservers() {
        // The package observer is a reusable field, so it is removed by hand when the view goes.
        SubscriptionManager.packageByIndexData.removeObserver(subscriptionPackageObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        dialog?.window?.apply {
            val params = attributes
            params?.dimAmount = .2F
            attributes = params
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }

        // The cast requires the base class to supply a BottomSheetDialog; any other dialog type
        // throws here.
        val d = dialog as BottomSheetDialog
        d.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Material's bottom sheet container is made full height and opened expanded;
            // skipCollapsed keeps it from stopping at a collapsed peek.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                BottomSheetBehavior.from(this).also {
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.layoutParams = layoutParams
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                    it.skipCollapsed = true
                }
            }
        }
    }

}
