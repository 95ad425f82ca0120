/*
 * Base fragment that inflates a data-binding layout once per fragment instance and routes the view
 * model's error and loading streams to dialogs. onCreateView attaches the binding to the view
 * lifecycle. onViewCreated then subscribes the two observers and calls the subclass hooks
 * initView, initListeners and initObservers, in that order. Error events go through a fixed
 * cascade: message plus detail, then error code, then substrings of the message. Child dialog
 * fragments close in onPause, and the progress dialog closes in onStop.
 */
package com.welsatia.core.base

import app.ban.AppUtils
import app.ban.BanDialog
import app.ban.BanState
import app.ban.ConnectionLiveData
import app.ban.LoadingDialog
import app.ban.ProgressDialog
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welsatia.R
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import androidx.databinding.DataBindingUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

/**
 * Subclasses supply the layout id and the view model class; the view model is cast unchecked to
 * BVM.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, BVM : BaseViewModel<*>> : Fragment() {

    /**
     * Built on first access from viewModelClass, so a subclass must have viewModelClass ready
     * before anything reads viewModel.
     */
    protected val viewModel: BVM by lazy {
        NavViewModelProvider(viewModelClass, this).invoke() as BVM
    }

    val localData by inject<PreferencesStore>()

    protected lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Created on first use with requireActivity(), so the fragment must be attached; if nothing
     * showed it earlier, onStop's dismiss is what creates it.
     */
    private val loadingHelper by lazy { ProgressDialog(requireActivity()) }
    private val isLoggedin: AtomicBoolean = AtomicBoolean(false)
    private val banHelper by lazy {
        BanDialog(requireActivity(), localData, get())
    }

    private val deviceBanHelper by lazy {
        LoadingDialog(requireActivity())
    }

    /**
     * In the shown handler the only value posted here is the USER_PROFILE_LIMIT code, for
     * subclasses to observe through errorCodes.
     */
    private val _errorCodes: SingleLiveEvent<String> = SingleLiveEvent()
    val errorCodes: LiveData<String> get() = _errorCodes

    /**
     * One lazily built instance is kept so that onDestroyView removes exactly the observer that
     * was added.
     */
    private val primaryObserver by lazy {
        Observer<ErrorDataModel> {
            /* Common Error Handler */
            if (it.error?.message.isNullOrEmpty().not() && it.error?.detail.isNullOrEmpty().not()) {
                AppUtils.showErrorDialog(
                    requireActivity(), it.error?.message, it.error?.detail.toString()
                        .replace("[\\[\\]]".toRegex(), "")
                )
                return@Observer
            }

            if (it.error?.message.isNullOrEmpty().not()) {
                val errorMsg =
                    it.error?.message.toString().replace("[\\[\\]]".toRegex(), "")
                // A null errorCode is compared as an empty string.
                when (it.meta.errorCode ?: "") {
                    ErrorCodes.USER_NOT_FOUND_ERROR.text -> {
                        AppUtils.showErrorDialog(
                            requireActivity(),
                            getString(R.string.notice),
                            getString(R.string.user_not_found_error)
                        )
                    }

                    ErrorCodes.USER_PROFILE_LIMIT.text -> {
                        _errorCodes.postValue(ErrorCodes.USER_PROFILE_LIMIT.text)
                    }

                    // This code produces no dialog or event here.
                    ErrorCodes.ACCESS_TOKEN_CODE.text -> {}

                    else -> {
                        // Each substring is checked case-sensitively against the bracket-stripped
                        // message, and only the first match runs.
                        if (errorMsg.contains("account is incorrect"))
                            AppUtils.showErrorDialog(
                                requireActivity(),
                                getString(R.string.notice),
                                getString(R.string.wrong_account_message)
                            )
                        else if (errorMsg.contains("User already exists")) {
                            AppUtils.showErrorDialog(
                                requireActivity(),
                                getString(R.string.notice),
                                getString(R.string.already_user_name_exists)
                            )
                        } else if (errorMsg.contains("this device id is banned")) {
                            deviceBanHelper.show()
                        } else if (errorMsg.contains("this_user_has_been_blocked")) {
                            // The shared BanState flag is set before showing, so repeated block
                            // errors show one ban dialog. Nothing in this class clears the flag.
                            if (BanState.isBanShown.not()) {
                                BanState.isBanShown = true
                                // The live-chat data from the ban payload is saved to preferences
                                // before the dialog opens.
                                localData.liveChatModel = it.error?.ban?.livechat
                                banHelper.showBan(it.error?.ban)
                            }
                        } else if (errorMsg.contains("is exists phoneNumber")) {
                            AppUtils.showErrorDialog(
                                requireActivity(), getString(R.string.notice),
                                getString(R.string.phoe_num_exists_err_msg)
                            )
                        } else if (errorMsg.contains("otp code is not correct")) {
                            AppUtils.showErrorDialog(
                                requireActivity(),
                                getString(R.string.notice),
                                getString(R.string.enter_correct_otp_txt)
                            )
                        } else {
                            // The fallback shows the server message itself, with the same bracket
                            // stripping as errorMsg.
                            AppUtils.showErrorDialog(
                                requireActivity(), getString(R.string.notice), it.error?.message.toString()
                                    .replace("[\\[\\]]".toRegex(), "")
                            )
                        }
                    }
                }
            }
        }
    }

    private val secondaryObserver by lazy {
        // A true value shows the progress dialog and a false value dismisses it.
        Observer<Boolean> { isLoading ->
            if (isLoading) {
                loadingHelper.show()
            } else {
                loadingHelper.dismiss()
            }
        }
    }

    /**
     * Inflated with no parent and without attaching, on the first access, which normally happens
     * in onCreateView.
     */
    val binding: VB by lazy {
        getLayoutId().inflate<VB>()
    }

    private fun <T : ViewDataBinding> Int.inflate(): T = DataBindingUtil.inflate(layoutInflater, this, null, false)

    abstract fun getLayoutId() : Int
    abstract fun initView()
    open fun initObservers() {}
    open fun initListeners() {}


    protected abstract val viewModelClass: KClass<BVM>

    /**
     * Final, so every subclass gets the same setup. Setting viewLifecycleOwner lets LiveData used
     * in layout expressions follow the view's lifecycle.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers are the stored lazy instances, so these calls detach the same objects
        // that onViewCreated attached.
        viewModel.errorEvent.removeObserver(primaryObserver)
        viewModel.loading.removeObserver(secondaryObserver)
    }

    override fun onPause() {
        super.onPause()
        // An empty child list becomes null, so nothing runs; otherwise every child that is a
        // DialogFragment is dismissed.
        childFragmentManager.fragments
            .run { ifEmpty { null } }
            ?.run { mapNotNull { it as? DialogFragment } }
            ?.map { it.dismiss() }
    }

    override fun onStop() {
        super.onStop()
        loadingHelper.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This lateinit field is first assigned here; reading it before onViewCreated throws.
        connectionLiveData = ConnectionLiveData(requireContext())
        viewModel.apply {
            // LiveData.observe throws when the same observer is already bound to a different
            // owner. In that case every observer for this owner is removed and both are added
            // again.
            try {
                errorEvent.observe(viewLifecycleOwner, primaryObserver)
                loading.observe(viewLifecycleOwner, secondaryObserver)
            } catch (e: Exception) {
                errorEvent.removeObservers(viewLifecycleOwner)
                loading.removeObservers(viewLifecycleOwner)
                errorEvent.observe(viewLifecycleOwner, primaryObserver)
                loading.observe(viewLifecycleOwner, secondaryObserver)
            }
        }
        // The subclass hooks run only after the error and loading observers are in place.
        initView()
        initListeners()
        initObservers()
    }

    /** localData in the call form the screens use. */
    @JvmName("localDataStore") fun getLocalData() = localData

    /** viewModel in the call form the screens use. */
    @JvmName("viewModelOf") protected fun getViewModel() = viewModel
}
