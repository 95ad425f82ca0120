/*
 * Runs the launch screen and decides where the user goes next. setupViews applies the locale,
 * passes push extras on, records first-run install referrer data and deep-link session values,
 * then watches connectivity. Each connected report asks the view model for configuration and,
 * while the stored token is unexpired, for club and profile data. Results come back through four
 * LiveData observers registered in setupListeners: configuration leads to an update or maintenance
 * dialog or to a token check, and loaded login data sets configLoaded. navigateNextScreen acts
 * only once tokenValid and configLoaded are both true, while a missing or expired token leads to
 * login.
 */
package com.welsatia.ui.activities.splash

import filter.ProfanityFilter
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.binding.AnimationBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseActivity
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.model.FacebookDeeplinkModel
import com.welsatia.enums.DeepLinkUtmSource
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.forceupdate.ForceUpdateDialog
import com.welsatia.ui.dialogs.maintenance.MaintenanceDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import app.ban.AppUtils.parseUtcToMillis
import app.ui3.createObserver
import app.ui3.hasPermission
import app.model.LoginModel
import notifications.FirebaseNotificationManager
import org.koin.android.ext.android.inject
import app.ui3.getGson
import app.ui3.setAppLocale
import viewmodel.config.ConfigViewModel
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseActivity<AnimationBinding, ConfigViewModel>(ConfigViewModel::class) {
    companion object {
        /** listeners.ActionFunction1 kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun openStore(activity: SplashActivity?) {}
        /**
         * Index of the first photo, read in navigateNextScreen to test whether the only photo is a
         * default avatar.
         */
        const val ZERO_INDEX = 0
        /** app.listeners.FragmentFunctionThree kind 10: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onConfigLoaded(activity: SplashActivity?, login: app.model.LoginModel?) {}
    }

    /**
     * Built and used only inside the first-run branch of setupViews, so it stays uninitialized on
     * later launches.
     */
    private lateinit var referrerClient: InstallReferrerClient
    private val notificationHandler: FirebaseNotificationManager by inject()

    /**
     * Set only by checkSessionAndProceed after an unexpired token is found; one of the two gates
     * of navigateNextScreen.
     */
    private var tokenValid = false
    /**
     * Set when the view model's login data arrives; the other gate of navigateNextScreen, so the
     * two results may arrive in either order.
     */
    private var configLoaded = false
    /**
     * Created inside the setup coroutine, so it is nullable and onDestroy reaches it with a safe
     * call.
     */
    private var networkMonitor: NetworkConnectivityLiveData? = null
    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun setupViews() {
        setAppLocale(this, Locale.getDefault().language, Locale.getDefault().country)

        // Runs before the coroutine, so a logout launch, a busy-user finish or a push payload is
        // handled before any deep-link or network work.
        handleIntentExtras(intent)
        lifecycleScope.launch {

            // Runs only when the launching intent carries a URI that has a path.
            intent?.data?.path?.let {
                preferenceStore.onPromoTriac(it)
            }

            // Read the install referrer only on the first run
            if (preferenceStore.isFirstRun) {
                referrerClient = InstallReferrerClient.newBuilder(this@SplashActivity).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {

                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // The referrer callback can arrive after the screen has closed; the
                        // connection is then released and the response ignored.
                        if (isFinishing || isDestroyed) {
                            referrerClient.endConnection()
                            return
                        }
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                val response: ReferrerDetails =
                                    referrerClient.installReferrer
                                Log.d("deeplink", "ok: ${response.installReferrer?.let { Gson().toJson(it) }}")
                                // If URL decoding fails, the raw referrer text is kept as it is.
                                var referrerUrl: String = response.installReferrer.toString()
                                try {
                                    referrerUrl =
                                        URLDecoder.decode(referrerUrl, "UTF-8")
                                }catch (ex:Exception) {}

                                referrerClient.endConnection()

                                // Splits at the first marker. For example,
                                // "utm_source=X&utm_content={...}" gives source[0] "utm_source=X&"
                                // and source[1] "{...}". The source must contain the Facebook
                                // source text before the marker.
                                val source = referrerUrl.split("utm_content=")
                                if (source.size > 1 && source[0].contains(DeepLinkUtmSource.FACEBOOK.text)) {
                                    val skAdModel = try {
                                        getGson().fromJson(
                                            JSONObject(source[1]).toString(),
                                            object : TypeToken<FacebookDeeplinkModel>() {}.rawType
                                        ) as FacebookDeeplinkModel
                                    } catch (e: JSONException) {
                                        // Text after the marker that is not a JSON object gives a
                                        // null model, which is still stored, and the monetise
                                        // flags below are still set.
                                        null
                                    }
                                    preferenceStore.setFacebookDeeplinkModel(skAdModel)
                                    KotPrefShared.setUserIsMonetise(true)
                                    KotPrefShared.setMonetiseUserUtmSourceType(
                                        DeepLinkUtmSource.FACEBOOK.text
                                    )
                                }
                            }

                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                Log.d("deeplink", "FEATURE_NOT_SUPPORTED: ")
                                referrerClient.endConnection()
                            }

                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                Log.d("deeplink", "SERVICE_UNAVAILABLE: ")
                                referrerClient.endConnection()
                            }
                        }
                    }


                    override fun onInstallReferrerServiceDisconnected() {}
                })
            }
            // Runs right after startConnection, without waiting for the callback, so the referrer
            // is requested on one launch only, whatever response comes back.
            preferenceStore.setFirstRunDone()

            val data = intent.data
            // Base64 text can contain '+', which query decoding may turn into a space; the spaces
            // are turned back before decoding.
            val encryptedText = data?.getQueryParameter("u").orEmpty().replace(
                " ", "+"
            )
            // AES/CBC decryption of the "u" query parameter
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec("YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8), "AES")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec("IV_PLACEHOLDER16".toByteArray(Charsets.UTF_8))
            )
            // A token this key can't decrypt (or bad Base64) leaves the session token unset.
            val myDecryptedText = try {
                String(cipher.doFinal(Base64.getDecoder().decode(encryptedText)), Charsets.UTF_8)
            } catch (e: Exception) { null }
            BaseApp.setSessionToken(myDecryptedText)
            // A link without an "s" parameter stores an empty id rather than null.
            BaseApp.setSessionId(data?.getQueryParameter("s").orEmpty())

            Adjust.processDeeplink(
                AdjustDeeplink(intent.data),
                applicationContext
            )

            viewModel.eventLiveData.observe(this@SplashActivity) { }

            // Clone check: quit when the files path looks like a cloned app
            if (filesDir.path.contains("999") ||
                filesDir.path.count { it == '.' } > 1) {
                // This runs after the session values and Adjust call above, so those are already
                // stored when the process is killed.
                finish(); Process.killProcess(Process.myPid())
            }

            networkMonitor = NetworkConnectivityLiveData(application)
            viewModel.getBadWords()
            // Each report from the monitor goes to checkNetwork, which starts the configuration
            // request that drives the rest of this screen.
            networkMonitor?.observe(this@SplashActivity, networkObserver)

            lifecycleScope.launch {
                delay(500)
                // The short delay gives the monitor time to report; "== false" means an unknown
                // (null) state shows no dialog.
                if (NetworkConnectivityLiveData.getConnectedState().value == false) {
                    NoInternetDialog().show(supportFragmentManager)
                }
            }

            lifecycleScope.launch(Dispatchers.IO) {
                // Stores a fresh random id on every launch of this screen, off the main thread.
                createRandomUuid()
            }
        }

    }

    private suspend fun createRandomUuid() {
        coroutineScope {
            preferenceStore.setRudid(UUID.randomUUID().toString())
        }
    }

    /**
     * Login data from the view model marks configuration as loaded; navigation still waits for
     * tokenValid.
     */
    private val dataObserver = createObserver<LoginModel> {
        configLoaded = true
        navigateNextScreen()
    }

    /**
     * Only a false result acts here, sending the user to login; true is left to the other
     * observers.
     */
    private val routerObserver = createObserver<Boolean> { isValid ->
        if (!isValid) {
            navigateLogin()
        }
    }

    /**
     * Despite its name, it handles the configuration result and passes it to onConfigLoaded.
     */
    private val badWordsObserver = createObserver<ConfigModel> { config ->
        onConfigLoaded(config)
    }

    /**
     * The word list from tagsData replaces the profanity filter's words.
     */
    private val stateObserver = createObserver<ArrayList<String>> { words -> ProfanityFilter.setWords(words) }

    private val networkObserver = createObserver<Boolean> { connected ->
        checkNetwork(connected)
    }

    /**
     * Can run on every connected report, so configuration may be requested more than once in a
     * session. Example: with a token expiring an hour from now, club and profile data load too;
     * with an expired token, only configuration is requested.
     */
    private fun checkNetwork(connected: Boolean) {
        if (connected) {

            viewModel.getConfiguration()

            val token = preferenceStore.getTokenData()

            if (token != null &&
                parseUtcToMillis(token.accessTokenLifeTime) > System.currentTimeMillis()
            ) {
                viewModel.loadClubData()
                viewModel.loadProfileData()
            }

        } else {
            NoInternetDialog().show(supportFragmentManager)
        }
    }

    /**
     * A missing or expired token goes to login. An unexpired one sets tokenValid, yet navigation
     * still waits for configLoaded.
     */
    fun checkSessionAndProceed() {

        val token = preferenceStore.getTokenData()
        if (token == null) {
            navigateLogin()
            return
        }

        if (parseUtcToMillis(token.accessTokenLifeTime) > System.currentTimeMillis()) {
            tokenValid = true
            navigateNextScreen()
        } else {
            navigateLogin()
        }
    }

    /**
     * Stores the optional config values and the fetch time, then picks one path in priority order:
     * forced update, optional update, maintenance, then the session check.
     */
    private fun onConfigLoaded(config: ConfigModel) {

        config.directCallMinCoin?.let { minCoin ->
            preferenceStore.setDirectCallMinCoin(minCoin)
        }

        config.region?.let { region ->
            KotPrefShared.setConfigurationRegion(region.toString())
        }

        KotPrefShared.setLastConfigFetchTime(System.currentTimeMillis())

        if (config.forceUpdate) {
            // The forced dialog has only an update listener, so the session check never runs from
            // it.
            ForceUpdateDialog().apply {
                isForce = true
            }.addOnUpdateListener { openPlayStore() }.show(supportFragmentManager)
        } else if (config.shouldUpdate) {
            // Skipping an optional update continues to the session check.
            ForceUpdateDialog().apply {
                isForce = false
            }.addOnUpdateListener { openPlayStore() }.addOnSkipListener { checkSessionAndProceed() }.show(supportFragmentManager)
        } else if (config.maintenanceMode) {
            // Maintenance mode shows its dialog and does not proceed.
            MaintenanceDialog().show(supportFragmentManager)
        } else {
            checkSessionAndProceed()
        }
    }

    private fun handleIntentExtras(intent: Intent) {

        // A launch from logout skips the busy check and push handling entirely.
        if (intent.getBooleanExtra("FROM_LOGOUT", false)) {
            return
        }

        // If the app is in the foreground and the user is marked busy, this screen closes without
        // reading any extras.
        if ((applicationContext as BaseApp).isForeground) {
            SocketManager.getUserBusy().let {
                if (it.value == true) {
                    this@SplashActivity.finish()
                    return
                }
            }
        }

        intent.extras?.let { bundle ->

            val dataMap = mutableMapOf<String, String>()

            for (key in bundle.keySet()) {
                // Only String extras are copied; keys holding other value types are left out of
                // the payload.
                val value = bundle.getString(key)
                if (value != null) {
                    dataMap[key] = value
                }
            }

            // The payload is handed over only when it carries a "type" key.
            if (dataMap.isNotEmpty() && dataMap.containsKey("type")) {
                notificationHandler.handleDataPayload(dataMap)
            }
        }
    }

    private fun navigateLogin() {

        lifecycleScope.launch {
            // Navigation to login is delayed briefly, then this screen is removed from the back
            // stack.
            delay(220)

            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))

            finish()
        }
    }

    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (_: ActivityNotFoundException) {
            // Used when no app can handle the market URI; opens the web store page for the same
            // package.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun navigateNextScreen() {

        if (!tokenValid || !configLoaded) return

        // With no stored profile, nothing happens and the screen stays open.
        val profile = BaseViewModel.getProfile(preferenceStore) ?: return

        // Permissions check
        val permissionsGranted = listOf(
            hasPermission(Manifest.permission.CAMERA),
            hasPermission(Manifest.permission.RECORD_AUDIO),
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        ).all { it }

        // Notification check
        val notificationGranted =
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

        // Any failed check sends the user to profile completion. In photo-upload mode, photos must
        // exist, and either there is more than one or the first medium URL is known not to contain
        // "default-avatars". Example: a single photo whose URL contains it, or has no URL, fails
        // the check.
        if (profile.isAnyMissing == true || !(if (preferenceStore.isUserOnPhotoUpload()) {
                !profile.photos.isNullOrEmpty() && (profile.photos!!.size > 1 || profile.photos!![ZERO_INDEX].urls.medium
                    ?.url?.contains("default-avatars") == false)
            } else {
                true
            }) ||
            !permissionsGranted ||
            !notificationGranted ||
            KotPrefShared.isUserPhotoIsDeleted()
        ) {
            startActivity(Intent(this, CompleteProfileActivity::class.java))
            finish()
            return
        }

        // Navigate
        val intent = if (!preferenceStore.getPassCode().isNullOrBlank()) {
            // A non-blank passcode routes through the passcode screen before main.
            Intent(this, AppPasswordActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }

        // Starts the next screen in a new task and clears the activities above it, so the user
        // cannot return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // A tapped push's data goes on to the screen that opens it.
        this.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets navigateNextScreen forward the newest extras rather
        // than the first launch's.
        setIntent(intent)
        handleIntentExtras(intent)
    }

    override fun setupListeners() {

        // Each observer follows this activity's lifecycle; the same four are removed again in
        // onDestroy.
        viewModel.stateData.observe(this, dataObserver)
        viewModel.flagState.observe(this, routerObserver)
        viewModel.configData.observe(this, badWordsObserver)
        viewModel.tagsData.observe(this, stateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The network observer is registered in setupViews and must be detached along with the
        // view model observers.
        networkMonitor?.removeObserver(networkObserver)
        viewModel.stateData.removeObserver(dataObserver)
        viewModel.flagState.removeObserver(routerObserver)
        viewModel.configData.removeObserver(badWordsObserver)
        viewModel.tagsData.removeObserver(stateObserver)
    }
}
