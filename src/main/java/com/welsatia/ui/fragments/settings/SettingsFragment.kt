/*
 * Builds the settings screen: its rows open policy documents, in-app screens, or the system's
 * notification and locale settings, and it shows the cache size and a balance. The lifecycle
 * overrides set up state in three steps: initView stores the host MainActivity and its
 * NavController and asks the view model for the balance, initListeners wires every row, and
 * initObservers routes resultLiveData into the observer. Click handlers are companion functions
 * that take the fragment and reach into its private members, so they depend on initView having
 * stored mainActivity and navController. onResume works with openLocaleSettings through the
 * BaseApp active flag to reapply the locale once on return.
 */
package com.welsatia.ui.fragments.settings

import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.livechatinc.inappchat.ChatWindowUtils
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.ban.AppUtils
import app.adapter.ClickDispatcher
import app.binding.ScreenContentBinding
import app.ui3.createObserver as eventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifications.FirebaseNotificationManager
import org.koin.android.ext.android.inject
import app.settings.SettingsViewModelHost as SettingsViewModel
import com.google.android.gms.tasks.OnCompleteListener as CompletionListener
import textapi.StringSource
import app.ui3.buildQueryString
import app.ui3.getCacheSize
import app.ui3.navigateFromFragment
import app.ui3.navigateWithReverseAnim
import app.ui3.setAppLocale
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Screen fragment bound to ScreenContentBinding whose view model type is chosen by viewModelClass,
 * while its layout comes from getLayoutId.
 */
class SettingsFragment :
    BaseFragment<ScreenContentBinding, SettingsViewModel>() {
    /**
     * Set only in initView; every path that uses it, such as logout, openLocaleSettings and
     * openAppNotificationSettings, fails with an uninitialized-property error if it runs before
     * initView.
     */
    private lateinit var mainActivity: MainActivity
    private val notificationHelper: FirebaseNotificationManager by inject()
    /**
     * Supplies the base address that each policy document URL starts with.
     */
    private val apiConfig: StringSource by inject()
    override val viewModelClass: KClass<SettingsViewModel> = SettingsViewModel::class
    /**
     * Taken from the host activity instead of being looked up from the fragment, so navigateBack
     * and navigateToDestination act on the activity's graph.
     */
    private lateinit var navController: NavController
    /** The balance result: app.listeners.FragmentFunctionThree kind 9 shows it. */
    private val observer = eventObserver<Any>(app.listeners.FragmentFunctionThree(9, this))

    override fun getLayoutId(): Int
        = R.layout.fragment_settings

    /**
     * Each lambda passes the fragment to a companion function, so the handlers reach private state
     * through that argument rather than through the lambda's receiver.
     */
    override fun initListeners() {
        // Built once per call here and shared by all five document rows, so a click uses the query
        // as it was when the listeners were set, not as it is at click time.
        val query = buildQueryString(requireContext(), localData)

        binding.includedAppBar.backButton.setOnClickListener { navigateBack(this) }
        binding.captionTwo.setOnClickListener { openNotificationsOrSettings(this) }
        binding.captionOne.setOnClickListener { clearCacheAndUpdateSize(this) }

        binding.subtitleText.setOnClickListener {
            showPrivacyPolicy(this, query)
        }

        binding.labelOne.setOnClickListener {
            showTermsOfUse(this, query)
        }

        binding.rowOne.setOnClickListener {
            showCookiePolicy(this, query)
        }

        binding.valueTwo.setOnClickListener {
            showRefundPolicy(this, query)
        }

        binding.captionFour.setOnClickListener {
            showFaqDocument(this, query)
        }

        binding.labelTwo.setOnClickListener {
            openLocaleSettings(this)
        }

        binding.captionThree.setOnClickListener {
            onNotificationSettingsClick(this)
        }

        binding.captionFive.setOnClickListener {
            navigateToDestination(this)
        }

        // Unlike the other rows, this one uses a ClickDispatcher object instead of a lambda.
        binding.valueOne.setOnClickListener(ClickDispatcher(6, this))

        binding.titleText.setOnClickListener {
            navigateToAffiliateProfile(this)
        }

        binding.footerText.setOnClickListener {
            navigateToAffiliateDetail(this)
        }

        binding.badgeText.setOnClickListener {
            navigateToMonetizationDetail(this)
        }

        binding.rowThree.setOnClickListener {
            navigateToBlockEmpty(this)
        }

        binding.imageOne.setOnClickListener {
            navigateToBlockList(this)
        }

        binding.iconTwo.setOnClickListener {
            navigateToDocumentDialog(this)
        }

        binding.imageTwo.setOnClickListener {
            navigateToDeleteAccount(this)
        }

        binding.iconOne.setOnClickListener {
            navigateBack(this)
        }
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
     * view subscribes again.
     */
    override fun initObservers() {
        getViewModel().resultLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Assumes the host is MainActivity; the cast throws on any other activity.
     */
    override fun initView() {
        // Initialize activity and navigation
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()

        // Set up toolbar
        binding.includedAppBar.titleText.text = getString(R.string.settings)
        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.GONE

        // Only starts the request; the value comes back through resultLiveData to the observer
        // registered in initObservers.
        getViewModel().earnBalance()

        // Set version number, etc.
        binding.footnoteText.text =
            getString(R.string.app_version, "2.0.4")
        // An exception while measuring does not reach initView, because updateCacheSize hides the
        // size row instead.
        updateCacheSize()
        // rowTwo is shown exactly when AppUtils.isUkLocale() returns false.
        binding.rowTwo.visibility = if (!AppUtils.isUkLocale()) View.VISIBLE else View.GONE
        binding.hintText.text = getString(R.string.text_you_hear_what_you_want, AppUtils.getAppName())
    }

    companion object {
        /** MonetizationClickListener's other kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onOptionClick(settingsFragment: SettingsFragment?, option: String?) {}
        /** AffiliateCreditClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$29`(settingsFragment: SettingsFragment?, string: String?) {}
        /** PaymentActionClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$31`(settingsFragment: SettingsFragment?, string: String?) {}
        /** StoryActionClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$11`(settingsFragment: SettingsFragment?) {}
        /** StoryDialogActionClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$12`(settingsFragment: SettingsFragment?) {}
        /** DispatchClickListener kind 10: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(settingsFragment: SettingsFragment?) {}

        /**
         * Uses the reverse animation, unlike the other destinations, which go through
         * navigateFromFragment.
         */
        fun navigateToDestination(fragment: SettingsFragment) {
            fragment.navController.navigateWithReverseAnim(
                R.id.navEarn,
                null
            )
        }

        /**
         * The URL is the base, a slash, the resource path, then "?" and the query; with base B,
         * path P and query Q it reads "B/P?Q". The other document functions build theirs the same
         * way and differ only in title and path resource.
         */
        fun showTermsOfUse(fragment: SettingsFragment, query: String) {
            val content = DocumentViewerContent(
                appTitle = fragment.getString(R.string.term_of_use),
                documentUrl = fragment.apiConfig.getButtonText() + "/" + fragment.getString(
                    R.string.term_of_use_url
                ) + "?${query}"
            )
            DocumentViewerDialog.newInstance(content, true)
                .show(fragment.childFragmentManager)
        }

        /**
         * Sets the BaseApp flag before leaving the app, so that onResume knows to reapply the
         * locale when the user comes back.
         */
        fun openLocaleSettings(fragment: SettingsFragment) {
            BaseApp.setActive(true)
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCALE_SETTINGS)
            // The package also goes under two plain-string keys, with the uid, so the settings
            // screen can find the app under either set of keys.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
            intent.putExtra("app_package", fragment.mainActivity.packageName)
            intent.putExtra("app_uid", fragment.mainActivity.applicationInfo.uid)
            fragment.mainActivity.startActivity(intent)
        }

        fun navigateToAffiliateProfile(fragment: SettingsFragment) {
        }

        /**
         * Pops the activity's NavController, so it leaves this screen only when settings is the
         * current destination.
         */
        @JvmStatic fun navigateBack(fragment: SettingsFragment) {
            fragment.navController.popBackStack()
        }

        fun onNotificationSettingsClick(fragment: SettingsFragment) {
            fragment.openAppNotificationSettings()
        }

        fun navigateToAffiliateDetail(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navAffiliateCredit, null)
        }

        /**
         * The dialog is shown on childFragmentManager, so it is tied to this fragment and goes
         * away along with it.
         */
        fun showFaqDocument(fragment: SettingsFragment, query: String) {
            val content = DocumentViewerContent(
                appTitle = fragment.getString(R.string.frequently_asked_questions),
                documentUrl = fragment.apiConfig.getButtonText() + "/" + fragment.getString(
                    R.string.faq
                ) + "?${query}"
            )
            DocumentViewerDialog.newInstance(
                content, true
            ).show(fragment.childFragmentManager)
        }

        fun showPrivacyPolicy(fragment: SettingsFragment, query: String) {
            val content = DocumentViewerContent(
                appTitle = fragment.getString(R.string.privacy_policy),
                documentUrl = fragment.apiConfig.getButtonText() + "/" + fragment.getString(
                    R.string.privacy_policy_url
                ) + "?${query}"
            )
            DocumentViewerDialog.newInstance(content, true)
                .show(fragment.childFragmentManager)
        }

        fun showCookiePolicy(fragment: SettingsFragment, query: String) {
            val content = DocumentViewerContent(
                appTitle = fragment.getString(R.string.cookie_policy),
                documentUrl = fragment.apiConfig.getButtonText() + "/" + fragment.getString(
                    R.string.cookies_policy
                ) + "?${query}"
            )
            DocumentViewerDialog.newInstance(content, true)
                .show(fragment.childFragmentManager)
        }

        /**
         * Deletes the cache directory and everything under it, then measures again so the
         * displayed size reflects what remains.
         */
        fun clearCacheAndUpdateSize(fragment: SettingsFragment) {
            val cacheDir = fragment.requireActivity().cacheDir
            cacheDir.deleteRecursively() // Delete all cache files
            fragment.updateCacheSize() // Refresh the cache size display
        }

        fun showRefundPolicy(fragment: SettingsFragment, query: String) {
            val content = DocumentViewerContent(
                appTitle = fragment.getString(R.string.refund_policy),
                documentUrl = fragment.apiConfig.getButtonText() + "/" + fragment.getString(
                    R.string.refund_policy_url
                ) + "?${query}"
            )
            DocumentViewerDialog.newInstance(
                content, true
            ).show(fragment.childFragmentManager)
        }

        /**
         * With notifications on, it opens the in-app notification screen; with them off, it sends
         * the user to the system page where they can be turned on.
         */
        fun openNotificationsOrSettings(fragment: SettingsFragment) {
            // Check if notifications are allowed
            if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                // Navigate to Notification Screen
                fragment.navigateFromFragment(R.id.navNotification, null)
            } else {
                // Open Notification Settings
                fragment.openAppNotificationSettings()
            }
        }

        fun navigateToMonetizationDetail(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navMonetization, null)
        }

        fun navigateToBlockEmpty(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navBlockEmpty, null)
        }

        fun navigateToBlockList(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navBlockList, null)
        }

        fun navigateToDocumentDialog(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navDocumentViewer, null)
        }

        fun navigateToDeleteAccount(fragment: SettingsFragment) {
            fragment.navigateFromFragment(R.id.navDeleteAccount, null)
        }

        /**
         * Order matters: local data and sessions are cleared before SplashActivity starts and
         * MainActivity finishes, since the fragment and its context are not usable after that.
         */
        fun logout(fragment: SettingsFragment) {
            KotPrefShared.fcmTokenSent = true
            // getInstance is wrapped in runCatching, so deleting the token is skipped without an
            // error when no Firebase instance can be got; the listener ignores the result.
            fragment.notificationHelper.let {
                // No Firebase app in the process: no token to delete.
                runCatching { FirebaseMessaging.getInstance() }.getOrNull()?.deleteToken()?.addOnCompleteListener(CompletionListener {})
            }

            // Clears the stored preferences before the view model's logout runs, so that call does
            // not see stale local values.
            fragment.localData.clear()

            fragment.getViewModel().logout()

            ChatWindowUtils.clearSession(fragment.requireContext())

            // The application context is captured before the activity finishes, because
            // requireContext would throw once the fragment is detached.
            val appContext = fragment.requireContext().applicationContext
            // The scope is not tied to any lifecycle, so clearing credentials goes on after the
            // activity finishes; its failures are only logged, a provider configuration error as a
            // warning and any other exception as an error, and never reach the caller.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val credentialManager = CredentialManager.create(appContext)
                    credentialManager.clearCredentialState(ClearCredentialStateRequest())
                } catch (e: ClearCredentialProviderConfigurationException) {
                    Log.w("SettingsFragment", "Credential provider yok: ${e.message}")
                } catch (e: Exception) {
                    Log.e("SettingsFragment", "clearCredentialState hatası: ${e.message}", e)
                }
            }

            // postValue is used, so the busy flag can be set from any thread and is delivered to
            // observers on the main thread.
            SocketManager.getUserBusy().postValue(true)

            // Observers are removed before the activity finishes, so LiveData updates posted
            // during logout don't reach a finishing activity.
            fragment.mainActivity.removeObservers()
            fragment.mainActivity.let { ma ->
                Intent(ma, SplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TOP starts the splash screen as a fresh entry, and the
                    // FROM_LOGOUT extra lets it know that it was reached through logout.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtras(bundleOf("FROM_LOGOUT" to true))
                }.also { ma.startActivity(it).also { ma.finish() } }
            }
        }
    }

    /**
     * Shows whole MB, then the leftover in tenths of a MB after the comma. For example, 5,767,168
     * bytes is 5 MB plus 524,288 bytes, which shows as "5,5 MB".
     */
    private fun updateCacheSize() {
        // Any exception while measuring or formatting hides the size row instead of leaving an old
        // value on screen.
        try {
            val cacheSize = getCacheSize(requireContext())
            val cacheSizeInMB = cacheSize / 1024 / 1024 // Convert bytes to MB
            val jbDepth = (cacheSize - (cacheSizeInMB * 1024 * 1024)) / 1024
            binding.summaryText.visibility = View.VISIBLE
            binding.summaryText.text = "$cacheSizeInMB,${jbDepth * 10 / 1024} MB" // Show cache size in MB
        } catch (e: Exception) {
            binding.summaryText.visibility = View.GONE // Hide if cache size can't be calculated
        }
    }

    /**
     * Uses the same package extras as openLocaleSettings, but opens the app's notification page,
     * and leaves the BaseApp flag unchanged, so returning from it does not reapply the locale.
     */
    private fun openAppNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, mainActivity.packageName)
            putExtra("app_package", mainActivity.packageName)
            putExtra("app_uid", mainActivity.applicationInfo.uid)
        }
        mainActivity.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // True only after openLocaleSettings set it, meaning the user may have changed the
        // language in system settings.
        if (BaseApp.isActive()) {

            // Reads the default locale at the time of resume, which is how a language picked in
            // system settings reaches setAppLocale.
            val savedLocale = Locale.getDefault()
            val language = savedLocale.language
            val country = savedLocale.country

            mainActivity.setAppLocale(language, country)

            // Resetting the flag makes the locale reapply once per visit to the locale settings,
            // not on every later resume.
            BaseApp.setActive(false)
        }

        // Checked on every resume so that the row to the system's notification settings appears
        // or disappears right after the user changes notification permission there.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.captionThree.visibility = View.GONE
        } else {
            binding.captionThree.visibility = View.VISIBLE
        }
    }
}
