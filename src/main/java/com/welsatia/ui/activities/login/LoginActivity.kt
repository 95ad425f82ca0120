/*
 * Hosts the login navigation graph: setupViews fetches the NavController from the fragment
 * container and sets up edge-to-edge insets.
 */
package com.welsatia.ui.activities.login

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import com.welsatia.R
import com.welsatia.core.base.BaseActivity
import common.UiHelpers
import androidx.navigation.NavController
import app.binding.FragmentHostBinding
import viewmodel.DialogViewModel

class LoginActivity : BaseActivity<FragmentHostBinding, DialogViewModel>(DialogViewModel::class) {

    lateinit var navController: NavController
    override fun getLayoutResId() = R.layout.activity_login

    override fun setupViews() {
        // Fails early with IllegalStateException when no fragment sits in the container.
        navController = supportFragmentManager.findFragmentById(R.id.fragment_container)
            .let { (it as NavHostFragment?)?.navController }
            ?: throw IllegalStateException("NavController is null")

        // Content now draws behind the system bars, so the listener on the container takes over
        // inset handling.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer, UiHelpers(8))
    }
}
