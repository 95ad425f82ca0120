/*
 * Shows four permission rows (camera, location, microphone and notifications), each with a granted
 * or not granted icon, and moves on to login once all four are granted. Tapping a row asks for the
 * runtime permission; for notifications it opens the system's app notification settings.
 * refreshPermissionStates rereads every state on each resume and after a granted request, sets the
 * four flags and icons, and checks whether to navigate. The flags must be assigned by that method
 * before any row handler reads them.
 */
package com.welsatia.ui.fragments.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import app.binding.ImageStripBinding
import app.ui3.navigateFromFragment
import app.ui3.LazyFactory.hasPermission as isPermissionGranted
import viewmodel.PermissionViewModel
import kotlin.properties.Delegates

class PermissionFragment : BaseBindingFragment<ImageStripBinding, PermissionViewModel>() {
    override val viewModelClass = PermissionViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_check_permissions

    /**
     * notNull delegates throw if read before their first assignment in refreshPermissionStates.
     */
    private var cameraPermission by Delegates.notNull<Boolean>()
    private var micPermission by Delegates.notNull<Boolean>()
    private var locationPermission by Delegates.notNull<Boolean>()
    private var notificationIsEnabled by Delegates.notNull<Boolean>()

    override fun initView() {}

    companion object {
        /** DispatchingClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `checkPermission$lambda$2`(fragment: PermissionFragment?) {}
    }

    override fun initListeners() {
        // Rows and icons pair up as 1 camera, 2 location, 3 microphone and 4 notifications.
        binding.row1.setOnClickListener { requestCameraPermission(this) }
        binding.row2.setOnClickListener { requestLocationPermission(this) }
        binding.row3.setOnClickListener { requestMicPermission(this) }
        binding.row4.setOnClickListener { requestNotificationPermission(this) }
    }

    private fun requestCameraPermission(fragment: PermissionFragment) {
        // An already granted permission is not requested again. The camera, location and
        // microphone requests all use code 1001.
        if (!fragment.cameraPermission) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.CAMERA), 1001)
        }
    }

    private fun requestLocationPermission(fragment: PermissionFragment) {
        if (!fragment.locationPermission) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1001)
        }
    }

    private fun requestMicPermission(fragment: PermissionFragment) {
        if (!fragment.micPermission) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO), 1001)
        }
    }

    /**
     * Notifications are not a runtime request here. The settings screen is opened, and its result
     * shows up when onResume refreshes the states.
     */
    private fun PermissionFragment.requestNotificationPermission(fragment: PermissionFragment) {
       val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
           putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
       }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 1001) {
            // Each request asks for one permission, so only the first result is checked. Since all
            // requests share 1001, a grant refreshes every state, while a denial only shows a
            // toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                refreshPermissionStates()
            } else Toast.makeText(requireContext(), getString(R.string.alert_permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }

    private fun refreshPermissionStates() {
        cameraPermission = isPermissionGranted(requireContext(), Manifest.permission.CAMERA)
        micPermission = isPermissionGranted(requireContext(), Manifest.permission.RECORD_AUDIO)
        locationPermission = isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        notificationIsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        binding.icon1.setImageResource(if (cameraPermission) R.drawable.check_green_tick else R.drawable.ic_round_close)
        binding.icon3.setImageResource(if (micPermission) R.drawable.check_green_tick else R.drawable.ic_round_close)
        binding.icon2.setImageResource(if (locationPermission) R.drawable.check_green_tick else R.drawable.ic_round_close)
        binding.icon4.setImageResource(if (notificationIsEnabled) R.drawable.check_green_tick else R.drawable.ic_round_close)

        // Because this runs on every resume, coming back from settings with all four enabled
        // navigates to the login screen.
        if (listOf(cameraPermission,micPermission,locationPermission,notificationIsEnabled).all{it}) navigateFromFragment(R.id.action_permissionFragment_to_loginScreen, null)
    }
}
