/*
 * Runs the first login screen. It offers email login through navigation, Google sign-in through
 * the Credential Manager, and links that open the terms and privacy documents in a viewer dialog.
 * initView assigns the lateinit fields that the observers and listeners later read, so those
 * callbacks depend on it having run first. A Google ID token goes to viewModel.loginRequest, and
 * the loginData observer then calls navigateAfterLogin to pick the next activity. The profileData
 * observer reaches the same routing when a stored access token is still valid once the network
 * connects. On start the screen also checks notification permission and sends the view model an
 * FCM token, or an empty string when there is none.
 */
package com.welsatia.ui.fragments.login

import app.core.AdjustTracker
import app.binding.DescriptionBinding
import app.ui3.hasPermission as isPermissionGranted
import app.ui3.createObserver as nonNullObserver
import app.model.LoginModel
import notifications.FirebaseNotificationManager
import app.request.LoginRequest
import textapi.StringSource
import app.ui3.navigateWithReverseAnim
import app.ui3.setImageByCondition
import app.ui3.setOnTouchCallback
import app.ban.AppUtils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.enums.LoginProviders
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.accountdelete.AccountDeleteDialog
import com.welsatia.ui.dialogs.accountfroze.AccountFrozeDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class LoginFragment : BaseFragment<DescriptionBinding, LoginViewModel>() {
    /**
     * Assigned only in initView; initObservers observes it, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkNetworkConnection: NetworkConnectivityLiveData
    /**
     * Set by casting the host activity, so initView throws ClassCastException if this fragment is
     * hosted by any other activity.
     */
    private lateinit var loginActivity : LoginActivity
    private lateinit var  navController: NavController
    override val viewModelClass = LoginViewModel::class

    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val notificationHelper: FirebaseNotificationManager by inject()

    /**
     * getButtonText supplies the base URL that each document link puts before its route string.
     */
    private val dataRepository: StringSource by inject()
    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initListeners() {
        // The index picks the link: 0 opens the terms of use, 1 opens the privacy policy, and any
        // other index does nothing.
        binding.description.setOnLinkClickListener { index, _ ->
            when(index){
                0 ->{
                // With base B and night mode on, documentUrl becomes "B/<terms
                // route>?layoutMode=dark"; getThemeMode fills in the last part.
                val content = DocumentViewerContent(
                    appTitle =getString(R.string.dm_term_of_use_title),
                    documentUrl = "${dataRepository.getButtonText()}/${getString(R.string.dm_term_of_use_api_route)}?layoutMode=${getThemeMode()}"
                )
                DocumentViewerDialog.newInstance(content, false).show(parentFragmentManager)
            }
                1 -> {
                    val content = DocumentViewerContent(
                        appTitle =getString(R.string.dm_privacy_policy),
                        documentUrl = "${dataRepository.getButtonText()}/${getString(R.string.dm_privacy_policy_api_route)}?layoutMode=${getThemeMode()}"
                    )
                    DocumentViewerDialog.newInstance(content, false).show(parentFragmentManager)
                }
            }
        }
        // Records a tracking event through AdjustTracker, then moves to the email login
        // destination.
        binding.primaryButton.setOnTouchCallback{

            AdjustTracker().apply {
                trackEvent("6o09r6")
            }
            navController.navigateWithReverseAnim(R.id.emailLoginFragment, null)
        }
        binding.secondaryButton.setOnTouchCallback{
            // Passing false lets the picker offer any Google account on the device, not only those
            // that already authorized the app; the server client id sets the audience of the
            // returned ID token.
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(getString(R.string.default_web_client_id))
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            // A new CredentialManager is created from the activity on every tap; googleSignIn2
            // then runs the request.
            val credentialManager = CredentialManager.create(requireActivity())

            googleSignIn2(request,credentialManager)
        }

    }

    override fun initObservers() {
        viewModel.apply {
            // checkNetworkConnection is resolved on the fragment, not the view model, inside this
            // apply. All three observers are tied to viewLifecycleOwner, so they detach when the
            // view is destroyed.
            checkNetworkConnection.observe(viewLifecycleOwner, networkObserver)
            loginData.observe(viewLifecycleOwner, loginObserver)
            profileData.observe(viewLifecycleOwner, profileObserver)

        }
    }

    override fun initView() {
        // These three assignments must come before any observer or listener that uses them fires.
        loginActivity = requireActivity() as LoginActivity
        navController = loginActivity.navController
        checkNetworkConnection = NetworkConnectivityLiveData(application = requireActivity().application)
        binding.apply {
            image.setImageByCondition(
                R.drawable.ic_splash_logo_dark,R.drawable.ic_splash_logo
            )
            label.text = getString(R.string.dm_welcome_label,
                AppUtils.getAppName())
        }
        // This reads the current connectivity value synchronously; the cast throws if no value has
        // been set yet.
        val isConnected = NetworkConnectivityLiveData.getConnectedState().value as Boolean
        if(!isConnected) NoInternetDialog().show(parentFragmentManager)
        // Each flag is cleared before its dialog is shown, so the dialog appears once. When both
        // flags are set, only the delete dialog shows and the freeze flag waits for a later start.
        if(KotPrefShared.isUserHasRemoveAccount){
            KotPrefShared.isUserHasRemoveAccount = false
            AccountDeleteDialog().show(parentFragmentManager)
        }
       else if(KotPrefShared.isUserHasFreezeAccount){
            KotPrefShared.isUserHasFreezeAccount = false
            AccountFrozeDialog().show(parentFragmentManager)
        }
        // The seed is made only when empty, so it stays stable once stored; the write runs on the
        // IO dispatcher.
        if(localData.seed.isEmpty()){
            lifecycleScope.launch(Dispatchers.IO) {
                createRandomUuid()
            }
        }
        // Registration happens here, before requestNotificationPermission may call launch on this
        // launcher.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // When granted, a token is fetched unless one was already sent before login; when
                // refused, an empty token is sent so the view model still gets a value.
                if (it) {
                    if (!KotPrefShared.isFcmTokenIsSendBeforeLogin)
                        notificationHelper.fetchToken {
                            if (it != null)
                                viewModel.sendFcmToken(it.toString())
                            else viewModel.sendFcmToken("")
                        }
                }
                else {
                    viewModel.sendFcmToken("")
                }
            }

        // This runs in the view's lifecycle scope, so it is cancelled with the view;
        // requestNotificationPermission itself does not suspend.
        viewLifecycleOwner.lifecycleScope.launch {
            requestNotificationPermission()
        }
    }
    /**
     * Declared here but assigned in initView; launching it earlier throws.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * When online with a stored token, the profile loads only if the access expiry is later than
     * now. For example, an expiry that parses to 5000 ms past the current time calls
     * loadProfileData. An expired or missing token leads to no navigation here. When offline, the
     * no-internet dialog is shown.
     */
    private val networkObserver = nonNullObserver { isConnected: Boolean ->
        if (isConnected) {
            val token = viewModel.getToken(localData)
            if (token != null) {
                if (AppUtils.parseUtcToMillis(token.accessTokenLifeTime) > System.currentTimeMillis()) {
                    viewModel.loadProfileData()
                } else {
                    // The refresh token expiry is evaluated but not acted upon.
                    AppUtils.parseUtcToMillis(token.refreshTokenLifeTime)
                    System.currentTimeMillis()
                }
            }
        }
        else {
            NoInternetDialog().show(parentFragmentManager)
        }
    }

    /**
     * Stores a random UUID string as the seed; coroutineScope waits until the assignment
     * completes.
     */
    private suspend fun createRandomUuid() {
        coroutineScope {
            localData.seed = UUID.randomUUID().toString()
        }
    }

    /**
     * Triggered by the allow listener of the notification permission dialog;
     * `true` opens the app's notification settings.
     */
    private fun onNotificationPermissionResult(result: Boolean) {
        if (result) {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                // for Android 5-7
                putExtra("app_package", requireContext().packageName)
                putExtra("app_uid", requireContext().applicationInfo.uid)

                // for Android 8 and above
                putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    requireContext().packageName
                )
            }
            // Opens the system notification settings for this app, with the extras above
            // identifying the package.
            requireContext().startActivity(intent)
        } else {
            // A refusal still reports an empty token, unless a token was sent before login.
            if (!KotPrefShared.isFcmTokenIsSendBeforeLogin)
                viewModel.sendFcmToken("")
        }
    }

    private fun requestNotificationPermission() {

        // API 33 added the runtime POST_NOTIFICATIONS permission. Older versions check the app's
        // overall notification switch instead and fall back to this app's own dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            val hasPostNotificationPermissionGranted = ContextCompat.checkSelfPermission(loginActivity.baseContext, Manifest.permission.POST_NOTIFICATIONS)

            when {
                hasPostNotificationPermissionGranted == PackageManager.PERMISSION_GRANTED -> {
                    if (!KotPrefShared.isFcmTokenIsSendBeforeLogin)
                        notificationHelper.fetchToken {
                            if (it != null)
                                viewModel.sendFcmToken(it.toString())
                            else viewModel.sendFcmToken("")
                        }
                }
                else -> {
                    // The answer arrives in the callback registered in initView.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

        }
        else {

            val notificationsEnabled = NotificationManagerCompat.from(loginActivity.baseContext).areNotificationsEnabled()

            if (notificationsEnabled) {

                notificationHelper.fetchToken {

                    if (it != null)
                        viewModel.sendFcmToken(it.toString())
                    else viewModel.sendFcmToken("")
                }
            }  else {
                // The dialog reports a Boolean to onNotificationPermissionResult; true opens
                // settings, false sends an empty token.
                NotificationPermissionDialog().addAllowListener {
                    onNotificationPermissionResult(it)
                }.show(loginActivity.supportFragmentManager)
            }

        }

    }

    /**
     * Masks uiMode down to its night bits. UI_MODE_NIGHT_YES gives "dark"; NO or UNDEFINED gives
     * "light".
     */
    private fun getThemeMode(): String =
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            else -> "light"
        }

    /**
     * Only a CustomCredential of the Google ID token type leads to a login request. Every other
     * path hides the loading state and re-enables the sign-in button so the user can try again.
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        val credential = result.credential
        // Checking what type of credential is returned by
        // the CredentialManager and handle it.
        if (credential is CustomCredential) {
            when (credential.type) {
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {

                    try {
                        // createFrom reads the token fields from the credential's data bundle and
                        // throws GoogleIdTokenParsingException if they are malformed.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)

                        loginWithCredentials(LoginProviders.GOOGLE.provider,googleIdTokenCredential.idToken.toString())
                        Log.e(
                            "TAG",
                            "Received an invalid google id token response Girdiiii"
                        )

                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e(
                            "TAG",
                            "Received an invalid google id token response",
                            e
                        )
                        // postValue is used for loading here and in the other branches, matching
                        // googleSignIn2.
                        viewModel.loading.postValue(false)
                        binding.secondaryButton.isEnabled = true
                    }
                }
                else -> {
                    Log.e("TAG", "Unexpected type of credential")
                    viewModel.loading.postValue(false)
                    binding.secondaryButton.isEnabled = true
                }
            }
        } else {
            Log.e("TAG", "Unexpected type of credential")
            viewModel.loading.postValue(false)
            binding.secondaryButton.isEnabled = true
        }
    }

    /**
     * Internal so that the top-level googleSignIn can call it. It disables the button and shows
     * loading before the suspending getCredential call, which prevents a second request while one
     * is pending.
     */
    internal fun googleSignIn2(request : GetCredentialRequest,credentialManager : CredentialManager) {
        lifecycleScope.launch {
            binding.secondaryButton.isEnabled = false
            viewModel.loading.postValue(true)
            val result = try {
                // Returns result that needs to be handled.
                credentialManager.getCredential(
                    context = requireContext(),
                    request = request,
                )
            }
            catch (e : GetCredentialException) {
                // GetCredentialException, raised for example on user cancellation or when no
                // credential is available, ends the attempt quietly. Any other Throwable resets
                // the UI and is rethrown.
                viewModel.loading.postValue(false)
                binding.secondaryButton.isEnabled = true
                return@launch
            }
            catch (e : Throwable) {
                viewModel.loading.postValue(false)
                binding.secondaryButton.isEnabled = true
                throw e
            }
            // On success the login observer re-enables the button.
            handleCredentialResult(result)
        }
    }

    /**
     * loginId must be non-null; the only caller passes idToken.toString(), which cannot be null.
     */
    private fun loginWithCredentials(loginType : String,loginId : String?){
        val request : LoginRequest = LoginRequest(provider = loginType, providerToken = loginId!!)
        viewModel.loginRequest(request)
    }

    /**
     * Tags Crashlytics reports with the user's uuid when one is present, then routes the same way
     * as after a login.
     */
    private val profileObserver = nonNullObserver { model: LoginModel ->
        model.uuid?.let{
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
        navigateAfterLogin()
    }


    private val loginObserver = nonNullObserver { model: LoginModel ->
        model.uuid?.let{
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
        // runCatching discards any exception thrown by touching the binding, so routing still
        // proceeds.
        runCatching {
            binding.secondaryButton.isEnabled = true
        }
        navigateAfterLogin()
    }

    /**
     * Hides loading, then routes only when a profile is stored; a null profile leaves the user on
     * this screen.
     */
    private fun navigateAfterLogin(){

        viewModel.loading.postValue(false)
        val profile = viewModel.getProfile(localData)
        profile?.apply {
            val cameraPermission = requireActivity().isPermissionGranted(Manifest.permission.CAMERA)
            val recordPermission = requireActivity().isPermissionGranted(Manifest.permission.RECORD_AUDIO)
            val locationPermission = requireActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            val isAllPermissionGranted = listOf(cameraPermission,recordPermission,locationPermission).all { it }
           // Example: isAnyMissing false or null, photos non-empty or null, camera, audio and
           // fine-location all granted, and no deleted-photo flag. With passCode "1234" this opens
           // AppPasswordActivity; with a blank passCode it opens MainActivity. Failing any one
           // condition opens CompleteProfileActivity.
           if(this.isAnyMissing !=true && (this.photos?.isEmpty() != true) && isAllPermissionGranted && !KotPrefShared.isUserPhotoIsDeleted){
               if(localData.passCode.isNullOrBlank().not()){
                   val activity = requireActivity()
                   activity.startActivity(
                       Intent(activity, AppPasswordActivity::class.java).apply {
                           // CLEAR_TOP with NEW_TASK, plus finish, removes the login activity so
                           // Back does not return to it.
                           flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                       }
                   )
                   activity.finish()
               }
               else {
                   val activity = requireActivity()
                   activity.startActivity(
                       Intent(activity, MainActivity::class.java).apply {
                           this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                       }
                   )
                   activity.finish()
               }
           }
           else {
               val activity = requireActivity()
               activity.startActivity(
                   Intent(activity, CompleteProfileActivity::class.java)
               )
               activity.finish()
           }
        }

    }
    /**
     * A single-method interface, so a lambda taking (index, view) converts to it.
     */
    fun interface OnLinkClickListener {
        fun onLinkClick(index: Int, view: View)
    }

    /**
     * Static bridges take the fragment as an explicit argument. onConnectivityChanged feeds the
     * value straight into networkObserver, bypassing LiveData; the other two return without
     * acting.
     */
    companion object {
        /** app.listeners.FragmentFunctionOne kind 1: the connectivity state, as its observer takes it. */
        @JvmStatic fun onConnectivityChanged(fragment: LoginFragment, isConnected: Boolean) = fragment.networkObserver.onChanged(isConnected)
        /** app.listeners.FragmentFunctionTwo kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun firestoreRef(fragment: LoginFragment?, value: String?) {}
        /** app.listeners.FragmentFunctionThree kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onLoginStateChanged(fragment: LoginFragment?, state: Boolean?) {}
    }
}

/** GoogleSignInListener's sign-in: the screen's own Google sign-in run (googleSignIn2). */
internal fun googleSignIn(fragment: LoginFragment, credentialManager: CredentialManager, request: GetCredentialRequest) =
    fragment.googleSignIn2(request, credentialManager)
