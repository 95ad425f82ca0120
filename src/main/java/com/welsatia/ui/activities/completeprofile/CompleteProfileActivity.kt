/*
 * Hosts the profile-completion navigation graph and picks where it starts. setupViews reads two
 * intent flags and loads the stored profile, then checks name, birthday, gender, phone
 * verification and photo in that order. When nothing is missing it starts the pass-code or main
 * screen and finishes. Otherwise the graph opens at the first missing step, or at the permissions
 * screen when notifications are off, with that step handed on as "notification_next_dest". The
 * activity listens to its own navigation to hide the keyboard on each move, and it stops listening
 * in onDestroy.
 */
package com.welsatia.ui.activities.completeprofile

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHost
import ui.actions.ActionRunner
import ui.actions.ActionsViewModel as ActionViewModel
import com.welsatia.R
import com.welsatia.core.base.BaseActivity
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.main.MainActivity
import app.binding.FragmentContainerBinding
import app.ui3.hasPermission
import common.UiHelpers
import app.ban.showAlert

class CompleteProfileActivity :
    BaseActivity<FragmentContainerBinding, ActionViewModel>(ActionViewModel::class),
    NavController.OnDestinationChangedListener {

    /**
     * Read from the "userVerifyPhone" extra and false when that extra is absent, so the phone step
     * applies only when the launcher asks for it.
     */
    private var verifyPhoneRequired: Boolean = false

    private lateinit var navController: NavController
    private lateinit var navHost: NavHost
    private val connectionObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { it -> }
    }


    /**
     * Created in setupViews and observed in setupListeners, so setupViews has to run first or the
     * lateinit read throws.
     */
    private lateinit var checkNetworkConnection: NetworkConnectivityLiveData
    /**
     * Read from the "is_from_earning" extra; other code can read it, but only this class sets it.
     */
    var isFromEarning = false
        private set


    override fun getLayoutResId() = R.layout.activity_complete_profile

    override fun setupViews() {

        checkNetworkConnection = NetworkConnectivityLiveData(
            application
        )


        val extra1 = intent
        if (extra1 != null) {
            val extras = extra1.extras
            if (extras != null) {
                verifyPhoneRequired = extras.getBoolean("userVerifyPhone")
            }
        }

        val extra = intent
        if (extra != null) {
            val extras = extra.extras
            if (extras != null) {
                isFromEarning = extras.getBoolean("is_from_earning")
            }
        }

        navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHost
        navController = navHost.navController

        // With edge-to-edge drawing, the container's inset listener set on the next line receives
        // the system bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer, UiHelpers(8))
        val graph = navController.navInflater.inflate(R.navigation.nav_container)

        // A null profile skips the graph and shows an unknown-error alert whose action runs
        // ActionRunner(0, this).
        val profile = viewModel.getProfile(preferenceStore)
        if (profile != null) {
            val listOfPermission = listOf(
                hasPermission(Manifest.permission.CAMERA),
                hasPermission(Manifest.permission.RECORD_AUDIO),
                hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            )
            val allPermissionsAreProvided = listOfPermission.all {
                it
            }
            // True when app notifications are enabled; when false and a step remains, the
            // permissions screen is put first.
            val num = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            // The first missing item wins: a profile with a name but no birthday or gender starts
            // at fragmentBirthday.
            val nextDest = when {
                profile.fullName.isNullOrBlank() -> R.id.fragmentName
                profile.birthDay.isNullOrBlank() -> R.id.fragmentBirthday
                profile.gender.isNullOrBlank() -> R.id.fragmentGender
                verifyPhoneRequired && profile.isPhoneNumberVerified == false -> R.id.fragmentPhoneVerification
                // Applies only while the store reports photo upload. profilePhoto is chosen when
                // photos are null or empty, or when exactly one photo has a medium URL that is
                // null or contains "default-avatars". Two or more photos, or one photo with any
                // other URL, count as done.
                preferenceStore.isUserOnPhotoUpload() && (profile.photos.isNullOrEmpty() || (profile.photos?.let {
                    if (it.size > 1) {
                        true
                    } else {
                        (it.size == 1) && (it[0].urls.medium?.url?.contains("default-avatars") == false)
                    }
                } == false)) -> R.id.profilePhoto
                else -> NONE
            }
            // Holds the permissions screen whenever any step remains, otherwise NONE.
            val lastDest = when {
                nextDest == NONE -> NONE
                else -> R.id.permissions
            }
            if (nextDest == NONE) {
                // A stored pass code sends the user to the pass-code screen rather than the main
                // screen, with the back stack cleared.
                if (!preferenceStore.getPassCode().isNullOrBlank()) {
                    val intent = Intent(this, AppPasswordActivity::class.java).also {
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java).also {
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                    finish()
                }

            } else {
                // Without notification access the permissions screen comes first
                graph.setStartDestination(if (lastDest == NONE || num) nextDest else lastDest)
            }
            // The caller's extras become the graph's start arguments. For example, with
            // notifications off and the birthday missing, the graph starts at permissions with
            // notification_next_dest set to fragmentBirthday.
            val args = intent.extras ?: Bundle()
            if (lastDest != NONE && !num) args.putInt("notification_next_dest", nextDest)

            navController.setGraph(graph, args)
            navController.addOnDestinationChangedListener(this)

        } else {
            showAlert(this, null,
                msg = getString(R.string.error_unknown),
                function = { ActionRunner(0, this).invoke() })
        }

    }


    override fun setupListeners() {
        checkNetworkConnection.observe(
            this,
            connectionObserver
        )
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Runs only when a view has focus, so the keyboard opened on one screen does not stay open
        // on the next.
        currentFocus?.let {
            val inputMethodManager: InputMethodManager =
                it.context.getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that setupViews added, on the same controller.
        navHost.navController.removeOnDestinationChangedListener(this)
    }

    companion object {
        /**
         * Zero means "no destination" and is compared against navigation ids.
         */
        const val NONE = 0
    }


    /**
     * Deep links that arrive while the activity is running are routed into the current graph. The
     * link's path ("/verify", the phone-verification bot's return) is the verification screen's
     * pending action, stored as Splash stores it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Links without data or a path skip the store but are still passed to handleDeepLink.
        intent.data?.path?.let(preferenceStore::onPromoTriac)
        navController.handleDeepLink(intent)
    }


}
