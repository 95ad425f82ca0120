/*
 * Base bottom sheet dialog that inflates its layout through data binding, gets a typed view model
 * from activityViewModels, and turns the view model's loading and error events into a progress
 * dialog, alerts or re-emitted events. onCreateView builds the binding lazily and subscribes to
 * the view model before returning the root, and onStart stretches the window to full size. Errors
 * pass from errorEvent into handleError, which either alerts directly or hands specific cases to
 * subclasses through errorCodes and errorString.
 */
package com.welsatia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.ban.ProgressDialog
import app.ban.activityViewModels
import app.ban.showAlert
import app.livedata.SingleLiveEvent
import app.network.request.BaseRepository
import app.session.PreferencesStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welsatia.R
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject

/**
 * VB must be the generated data-binding class for layoutId, because createBinding inflates through
 * DataBindingUtil and casts the result to VB.
 */
abstract class BaseBSDialogFragment<VB : ViewBinding, BVM : BaseViewModel<out BaseRepository>> : BottomSheetDialogFragment() {
    protected open val viewModel by lazy { createViewModel() }

    open val binding: VB by lazy { createBinding() }

    protected abstract val viewModelClass: KClass<BVM>

    @get:LayoutRes
    protected abstract val layoutId: Int

    private val indicator: ProgressDialog by lazy { createIndicator() }
    @get:JvmName("localDataValue") val localData: PreferencesStore by inject()

    /**
     * Cases that handleError does not alert on are posted here for subclasses to observe, and
     * postValue delivers them on the main thread.
     */
    private val _errorCodeFromApi = SingleLiveEvent<String?>()
    val errorCodes: LiveData<String?> get() = _errorCodeFromApi
    private val _errorStringFromApi = SingleLiveEvent<String?>()
    val errorString: LiveData<String?> get() = _errorStringFromApi

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    open fun initialize() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both observers use viewLifecycleOwner, so they are removed automatically when the view
        // is destroyed.
        observeViewModel()
        return binding.root
    }

    /**
     * The window is resized after super.onStart, once the dialog exists, so the sheet fills the
     * screen in both directions.
     */
    override fun onStart() {
        super.onStart()

        (dialog)?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    open fun show(fragmentManager: FragmentManager): Boolean {
        // The tag is the runtime class's simple name, so a second instance of the same subclass is
        // refused while one is registered, and a destroyed manager also returns false.
        val existingFragment = fragmentManager.findFragmentByTag(this.javaClass.simpleName)
        if (!fragmentManager.isDestroyed) {
            if (existingFragment == null) {
                this.show(fragmentManager, this.javaClass.simpleName)
                return true
            }
        }
        return false
    }

    protected fun binding(action: VB.() -> Unit) = viewBinding(action)

    protected open fun viewBinding(action: VB.() -> Unit) {
        with(binding) {
            action()
        }
    }

    protected open fun viewModel(action: BVM.() -> Unit) {
        with(viewModel) {
            action()
        }
    }

    private fun createIndicator(): ProgressDialog {
        return ProgressDialog(requireActivity())
    }

    private fun observeViewModel() {
        viewModel {
            // Handle observe general error
            errorEvent.observe(viewLifecycleOwner) { handleError(it) }
            // Observe loading state, display progress indicator if loading
            loading.observe(viewLifecycleOwner) { handleLoading(it) }
        }
    }

    fun handleLoading(isLoading: Boolean) {
        with(indicator) {
            if (isLoading) show() else dismiss()
        }
    }

    private fun handleError(it: ErrorDataModel) {
        // With both message and detail, the message becomes the title and the detail the body,
        // with square brackets stripped, e.g. "[Invalid phone]" shows as "Invalid phone".
        if (!it.error?.message.isNullOrEmpty() && !it.error?.detail.isNullOrEmpty()) {
            showAlert(
                requireActivity(),
                it.error?.message,
                it.error?.detail.toString().replace("[\\[\\]]".toRegex(), ""),
                null
            )

            return
        }
        // With only a message, a USER_PROFILE_LIMIT meta code or the exact text "Translation
        // service error" is forwarded to observers instead of alerted, and an empty or null
        // message does nothing.
        if (!it.error?.message.isNullOrEmpty()) {

            if ((it.meta.errorCode ?: "") == ErrorCodes.USER_PROFILE_LIMIT.text
            ) {
                _errorCodeFromApi.postValue(ErrorCodes.USER_PROFILE_LIMIT.text)

            } else {
                if (it.error?.message.equals("Translation service error")) {

                    _errorStringFromApi.postValue(it.error?.message ?: "")
                } else {
                    showAlert(
                        requireActivity(),
                        getString(R.string.alert),
                        it.error?.message.toString().replace("[\\[\\]]".toRegex(), ""),
                        null
                    )
                }

            }
        }
    }

    companion object {
        /** FragmentCallbackRouter kind 0's form: the error observer. */
        fun showError(dialog: BaseBSDialogFragment<*, *>, error: ErrorDataModel) = dialog.handleError(error)

        /**
         * The unchecked cast fails with ClassCastException on first access to binding if the
         * layout's binding is not VB.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <VB : ViewBinding, BVM : BaseViewModel<out BaseRepository>> BaseBSDialogFragment<VB, BVM>.createBinding(): VB {
            return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false) as VB
        }

        private fun <VB : ViewBinding, BVM : BaseViewModel<out BaseRepository>> BaseBSDialogFragment<VB, BVM>.createViewModel(): BVM {
            return activityViewModels(viewModelClass).value
        }
    }

    /** localData in the call form the screens use. */
    @JvmName("localDataStore") fun getLocalData() = localData
}
