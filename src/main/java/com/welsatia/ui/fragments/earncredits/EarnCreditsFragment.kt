/*
 * Shows the earn-credits screen: initView sets the header text, hides the bottom navigation, shows
 * the stored balance after a dollar sign and registers a back callback. initListeners wires the
 * taps: the header title runs that back callback, secondaryText reveals the notes and an optional
 * dialog layer, and primaryText navigates on with a "buy_credits" type. The header tap reads the
 * lateinit callback, so initView must run before that tap is handled.
 */
package com.welsatia.ui.fragments.earncredits

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.datasource.KotPrefShared
import app.binding.TextRowBaseBinding
import kotlinx.coroutines.launch
import app.ban.AppUtils
import app.ui3.navigateFromFragment as navigateFragment
import app.ui3.setBottomNavVisible
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class EarnCreditsFragment : BaseBindingFragment<TextRowBaseBinding, DialogViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_earn_credits
    }

    override val viewModelClass: KClass<DialogViewModel> get() {
        return DialogViewModel::class
    }

    override fun initListeners() {
        // This runs the same callback as the system back button, so it throws if initView has not
        // assigned onBackPressedCallback yet.
        binding.header.title.setOnClickListener { triggerBackPress(this) }
        binding.secondaryText.setOnClickListener {
            binding.notes.isVisible = true
            // The safe call skips this step when the inflated view has no dialogLayer.
            val dialogView = binding.root.findViewById<ViewGroup>(R.id.dialogLayer)
            dialogView?.isVisible = true
        }
        binding.primaryText.setOnClickListener {
            val bundle = bundleOf("type" to "buy_credits")
            this.navigateFragment(R.id.EarnCreditsFragment_to_MoreEarnFragment, bundle)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.header.header.text = getString(R.string.earn_credits)
        setBottomNavVisible(activity, false)
        binding.tertiaryText.text = "\$" + KotPrefShared.monetiseUserCurrentBalance2

        // Defers the real back navigation to a coroutine, then disables this callback
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    requireActivity().onBackPressed()
                    isEnabled = false
                }
            }

        }
        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * This is assigned only in initView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    companion object {
        @JvmStatic
        fun triggerBackPress(fragment: EarnCreditsFragment) {
            // This calls the handler directly, without going through the dispatcher or checking
            // isEnabled.
            fragment.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
