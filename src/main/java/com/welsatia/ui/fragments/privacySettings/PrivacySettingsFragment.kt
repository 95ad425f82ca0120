/*
 * Shows the privacy settings screen with the bottom navigation hidden, a localized header title,
 * and click listeners on the header and text views that are built with this fragment.
 */
package com.welsatia.ui.fragments.privacySettings

import app.adapter.ClickRouter
import app.adapter.FragmentClickListener
import app.binding.HeaderBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import viewmodel.DialogViewModel
import listeners.EmojiClickListener
import app.ui3.setBottomNavVisible

class PrivacySettingsFragment : BaseBindingFragment<HeaderBinding, DialogViewModel>() {
    override val viewModelClass = DialogViewModel::class
    override fun getLayoutId() = R.layout.fragment_privacy_settings
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation is hidden again when the user comes back to this
        // screen.
        setBottomNavVisible(activity, false)
    }
    override fun initListeners() {
        binding.apply {

            // The included header's title and the binding's own title get different listener types
            // built with the same argument.
            includedHeader.titleText.setOnClickListener(FragmentClickListener(2, this@PrivacySettingsFragment))

            titleText.setOnClickListener(ClickRouter(2, this@PrivacySettingsFragment))

            val emojiClickListener = EmojiClickListener(this@PrivacySettingsFragment, 1)
            subtitleText.setOnClickListener(emojiClickListener)

        }
    }
    override fun initView() {
        binding.apply {
            includedHeader.title.text = getString(R.string.privacy_setting)

        }
    }
}
