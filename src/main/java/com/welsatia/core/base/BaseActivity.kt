/*
 * Base activity that inflates a data-binding layout, obtains its view model and shows the view
 * model's errors and loading state. onCreate is final and fixes the order of steps: it inflates
 * and sets the content view, attaches the observers, then calls setupViews, setupObservers and
 * setupListeners. Errors go through errorObserver, which chooses between a ban dialog, the
 * errorMessage event and a plain alert. The isLoading flag toggles a single lazily built
 * ProgressDialog. onDestroy detaches both observers from the same view model they were attached
 * to.
 */
package com.welsatia.core.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ban.BanDialog
import app.ban.BanState
import app.ban.ConnectionLiveData
import app.ban.MessageVoiceCompletion
import app.ban.ProgressDialog
import app.ban.showAlert
import app.ban.viewModel
import app.livedata.SingleLiveEvent
import app.network.request.BaseRepository
import app.session.PreferencesStore
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject
import textapi.StringSource

abstract class BaseActivity<LyoutBinding : ViewDataBinding, VM : BaseViewModel<out BaseRepository>> (viewModelClass: KClass<VM>) : AppCompatActivity() {
    protected lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Built on first use because it needs preferenceStore and dependencyInjector, which are
     * injected fields declared further down.
     */
    private val banViewModelFactory : BanDialog by lazy {
        BanDialog(this, preferenceStore, dependencyInjector)
    }
    private val loader by lazy {
        ProgressDialog(this)
    }

    private val inNet by lazy {
        MessageVoiceCompletion(
            this
        )
    }

    val viewModel: VM get() = reusableMainDynamicViewModel

    /**
     * Single-event holder, so a profile-limit code reaches an observer once and not again on each
     * resubscription.
     */
    private val _errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = _errorMessageEvent
    private val staticBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, getLayoutResId(), null, false)
    }
    /**
     * The cast is unchecked, so getLayoutResId must return a layout whose generated binding is
     * LyoutBinding.
     */
    val binding: LyoutBinding get() = staticBinding as LyoutBinding

    /**
     * Example: the message "[this_user_has_been_blocked]" with an empty detail skips the first
     * branch. It becomes errorCode "this_user_has_been_blocked" and opens the ban dialog, but only
     * while BanState.isBanShown is false.
     */
    private val errorObserver by lazy { Observer<ErrorDataModel> {
        // Message and detail arrive as list strings; the brackets are stripped before showing them
        if(it.error?.message?.isNotEmpty() == true && it.error?.detail?.isNotEmpty() == true)
            showAlert(it.error?.message, "${it.error?.detail}".replace("[\\[\\]]".toRegex(), ""))
        else if(it.error?.message?.isNotEmpty() == true || it.error?.detail?.isNotEmpty() == true) {
            // Only the message has its brackets stripped for matching; the meta error code is
            // compared as it stands, with null treated as empty.
            val errorCode = "${it.error?.message}".replace("[\\[\\]]".toRegex(), "")
            val metaErrorCode = it.meta.errorCode ?: ""
            when {
                errorCode.contains("this_user_has_been_blocked") -> {
                    // The flag lives in BanState rather than on this activity, so the dialog is
                    // opened once even when several errors or screens report the block.
                    if(!BanState.isBanShown) {
                        BanState.isBanShown = true
                        banViewModelFactory.showBan(it.error?.ban)
                    }
                }
                metaErrorCode == ErrorCodes.USER_PROFILE_LIMIT.text -> {
                    _errorMessageEvent.value = ErrorCodes.USER_PROFILE_LIMIT.text
                }
                it.error?.message?.isNotEmpty() == true && it.error?.detail?.isNotEmpty() == true ->
                    showAlert(
                        it.error?.message,
                        "${it.error?.detail}".replace("[\\[\\]]".toRegex(), "")
                    )

                // Reached when only the detail is present; the alert then has an empty title.
                it.error?.message.isNullOrEmpty() && it.error?.detail?.isNotEmpty() == true -> showAlert(
                    "",
                    "${it.error?.detail}".replace("[\\[\\]]".toRegex(), "")
                )

                it.error?.detail?.isNotEmpty() == true -> {}
                // The message is shown as received, brackets included, unlike the stripped copy
                // used for matching above.
                it.error?.message?.isNotEmpty() == true -> showAlert(
                    it.error?.message,
                    ""
                )
            }
        }
    } }
    /**
     * Each true shows the same loader instance and each false dismisses it, so overlapping loads
     * share one dialog.
     */
    private val loadingObserver by lazy { Observer<Boolean> {
        if (it)
            loader.show()

        else
            loader.dismiss()
    } }

    abstract fun getLayoutResId(): Int

    protected val preferenceStore: PreferencesStore by inject()
    protected val dependencyInjector: StringSource by inject()
    private val reusableMainDynamicViewModel: VM by viewModel(clazz = viewModelClass)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout from getLayoutResId, so a subclass must return
        // its layout id without relying on anything set up later in onCreate.
        setContentView(binding.root)
        connectionLiveData = ConnectionLiveData(this@BaseActivity)
        // Gives bound LiveData expressions a lifecycle, so the layout updates itself from the view
        // model.
        binding.lifecycleOwner = this
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Observers are attached before setupViews, so errors or loading raised while the views
        // are being set up are already shown.
        viewModel.errorEvent.observe(this,errorObserver)
        viewModel.isLoading.observe(this,loadingObserver)
        setupViews()
        setupObservers()
        setupListeners()
    }
    open fun setupListeners() = Unit

    open fun setupObservers() = Unit
    abstract fun setupViews()

    /**
     * Removes the same lazily created observer instances that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.errorEvent.removeObserver(errorObserver)
        viewModel.isLoading.removeObserver(loadingObserver)
    }

    /**
     * Delegates to the lazily built MessageVoiceCompletion, which is created on the first call.
     */
    fun checkConnection() {
        inNet.check()
    }
}
