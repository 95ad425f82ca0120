package com.welsatia.ui.fragments.welcome

import android.content.Intent
import app.binding.FragmentWelcomeBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.ui.activities.main.MainActivity
import viewmodel.PermissionViewModel

/** The last onboarding step (nav_container's id_08f2, after the permissions): its button opens the main screen. */
class WelcomeFragment : BaseBindingFragment<FragmentWelcomeBinding, PermissionViewModel>() {
    override val viewModelClass = PermissionViewModel::class
    override fun getLayoutId() = R.layout.fragment_welcome
    override fun initView() {}

    override fun initListeners() {
        // The work of app/listeners/ClickDispatcher kind 11: the main screen opens and this one finishes.
        binding.overlayButton?.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            activity.finish()
        }
    }
}
