/*
 * Asks the user to allow notifications and moves on once they are enabled. On Android 13 and later
 * the action button checks the POST_NOTIFICATIONS runtime permission and requests it through an
 * activity-result launcher; on older versions it opens the app's notification settings. Every path
 * ends in navigateToNext, which navigates only when the system reports notifications enabled, and
 * onResume runs it again so that coming back from the settings page or the permission dialog
 * advances the screen.
 */
package com.welsatia.ui.fragments.notificationpermission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.binding.BaseAvatarCardBinding
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import app.ui3.navigateFromFragment
import app.ui3.Constants.performHaptic
import permission.NotificationPermissionClickHandler
import com.welsatia.ui.dialogs.permission.NotificationPermissionViewModel
import app.ban.AppUtils

class NotificationPermissionFragment :
    BaseFragment<BaseAvatarCardBinding, NotificationPermissionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_notification_permission

    override val viewModelClass = NotificationPermissionViewModel::class

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity-result API requires; a denied request leaves the user on this screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->

        if (granted) {
            navigateToNext()

        }
    }

    override fun initListeners() {

        binding.iconView.setOnClickListener(NotificationPermissionClickHandler())
        binding.titleView.setOnClickListener { performHaptic(it) }

        binding.actionButton.setOnClickListener {

            performHaptic(it)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // Already granted, so the dialog is skipped and only the enabled check remains.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    navigateToNext()
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

            } else {
                // Before Android 13 notifications can only be enabled from the system settings.
                val intent = Intent().apply {
                    // The platform extra and the app_package/app_uid pair are both set so the
                    // settings screen can find this app across system versions.
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                    putExtra("app_package", requireContext().packageName)
                    putExtra("app_uid", requireContext().applicationInfo.uid)
                }
                requireContext().startActivity(intent)
            }
        }
    }

    override fun initView() {

        binding.subtitleView.text =
            getString(R.string.enable_notification_subtitle, AppUtils.getAppName())
    }

    private fun navigateToNext() {
        // A granted permission is not enough, since notifications can still be switched off for
        // the app; in that case nothing happens.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {

            // The destination comes from the notification_next_dest argument and falls back to the
            // permissions screen when there are no arguments or the key is absent.
            navigateFromFragment(
                arguments?.getInt("notification_next_dest", R.id.permissionsFragment)
                    ?: R.id.permissionsFragment,
                null
            )
        }
    }

    override fun onResume() {
        super.onResume()

        navigateToNext()
    }

    companion object {
        /** app.listeners.ClickDispatcher2 kind 1: the action button's tap (the permission, or the settings before Android 13). */
        @JvmStatic fun onSettingsClick(fragment: NotificationPermissionFragment, view: android.view.View?) = fragment.binding.actionButton.performClick()
    }
}
