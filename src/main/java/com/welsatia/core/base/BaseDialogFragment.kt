/*
 * Base full-window dialog that inflates a data-binding layout, gets its view model through
 * activityViewModels, and shows a progress dialog and alerts in response to the view model's
 * loading and errorEvent streams. onCreateView sets the binding's lifecycle owner, runs the
 * subclass hook initialize, then attaches two observers held in lazy fields. onDestroyView
 * detaches those same instances and dismisses the indicator. Construction of the binding, view
 * model, indicator and observers lives in private companion extensions, with static wrappers for
 * callers that hold a plain Fragment. show(FragmentManager) keeps one instance per subclass tag.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ban.ProgressDialog
import app.ban.activityViewModels
import app.ban.showAlert
import app.network.request.BaseRepository
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.data.model.ErrorDataModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment<VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> : DialogFragment() {
    protected open val viewModel by lazy { createViewModel() }

    open val binding: VB by lazy { createBinding() }

    protected abstract val viewModelClass: KClass<BVM>

    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * Runs action with the binding as receiver, creating the binding on first use.
     */
    protected fun binding(action: VB.() -> Unit) = binding.action()

    private val indicator: ProgressDialog by lazy { createIndicator() }
    @get:JvmName("localDataValue") val localData: PreferencesStore by inject()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Held as fields so onDestroyView can pass removeObserver the exact instances registered in
     * onCreateView.
     */
    private val generalErrorObserver: Observer<ErrorDataModel> by lazy {
        createGeneralErrorObserver()
    }

    private val showProgressObserver: Observer<Boolean> by lazy {
        createShowProgressObserver()
    }

    open fun initialize() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Lets layout expressions observe LiveData against the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Called on every view creation, before the observers are attached.
        initialize()
        with(viewModel) {
            errorEvent.observe(viewLifecycleOwner, generalErrorObserver)

            loading.observe(viewLifecycleOwner, showProgressObserver)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.errorEvent.removeObserver(generalErrorObserver)
        viewModel.loading.removeObserver(showProgressObserver)
        // Any Throwable from dismissing is ignored, so tearing down the view does not depend on
        // the progress dialog's state.
        try {
            indicator.dismiss()
        } catch (e: Throwable) {
            // do nothing
        }
    }

    override fun onStart() {
        super.onStart()

        (dialog)?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    /**
     * Returns true only when the manager is not destroyed and no fragment tagged with the
     * subclass's simple name exists yet.
     */
    open fun show(fragmentManager: FragmentManager): Boolean {
        val existingFragment = fragmentManager.findFragmentByTag(this.javaClass.simpleName)
        if (!fragmentManager.isDestroyed) {
            if (existingFragment == null) {
                this.show(fragmentManager, this.javaClass.simpleName)
                return true
            }
        }
        return false
    }

    /**
     * Each wrapper casts a star-projected fragment to concrete type arguments, an unchecked cast;
     * createLoader builds a new ProgressDialog per call, separate from the fragment's own
     * indicator.
     */
    companion object {
        /** StoryPauseRouter route 0: the loading indicator's initialiser. */
        @Suppress("UNCHECKED_CAST")
        fun createLoader(fragment: BaseDialogFragment<*, *>) =
            (fragment as BaseDialogFragment<ViewDataBinding, BaseViewModel<BaseRepository>>).createIndicator()

        /** StoryResumeRouter route 0: the view model's initialiser. */
        @Suppress("UNCHECKED_CAST")
        fun createConnectionChecker(fragment: BaseDialogFragment<*, *>) =
            (fragment as BaseDialogFragment<ViewDataBinding, BaseViewModel<BaseRepository>>).createViewModel()

        private fun <VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> BaseDialogFragment<VB, BVM>.createBinding(): VB {
            return DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        }

        private fun <VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> BaseDialogFragment<VB, BVM>.createViewModel(): BVM {
            return activityViewModels(viewModelClass).value
        }

        private fun <VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> BaseDialogFragment<VB, BVM>.createIndicator(): ProgressDialog {
            return ProgressDialog(requireActivity())
        }

        private fun <VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> BaseDialogFragment<VB, BVM>.createGeneralErrorObserver(): Observer<ErrorDataModel> =
            Observer<ErrorDataModel> {
                // With both message and detail, the message is the title and the bracket-stripped
                // detail the body, e.g. "[Invalid phone]" shows as "Invalid phone".
                if (!it.error?.message.isNullOrEmpty() && !it.error?.detail.isNullOrEmpty()) {
                    showAlert(
                        requireActivity(),
                        it.error?.message,
                        it.error?.detail.toString().replace("[\\[\\]]".toRegex(), ""),
                        null
                    )

                    return@Observer
                }
                // A null or empty message with no detail case falls through and nothing is shown.
                if (!it.error?.message.isNullOrEmpty()) {
                    // Brackets are removed before the substring check, so
                    // "[this_user_has_been_blocked]" matches; a match only stores ban.livechat
                    // through setLiveChatModel and shows no alert.
                    if (it.error?.message.toString()
                            .replace("[\\[\\]]".toRegex(), "")
                            .contains("this_user_has_been_blocked")
                    ) {
                        localData.setLiveChatModel(it.error?.ban?.livechat)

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


        /**
         * True shows and false dismisses the same lazily created indicator, which is built from
         * requireActivity on first event.
         */
        private fun <VB : ViewDataBinding, BVM : BaseViewModel<out BaseRepository>> BaseDialogFragment<VB, BVM>.createShowProgressObserver(): Observer<Boolean> =
            Observer<Boolean> {
                with(indicator) {
                    if (it) show() else dismiss()
                }
            }

        /* The binding and error observer initializers in the static form the lazy glue calls them by
         * (com.welsatia.core.base.DialogStatusLambda, ReportUserDialogLambda, app.ui.callbacks.FragmentResultFunction). */
        @JvmStatic
        fun createBinding(fragment: androidx.fragment.app.Fragment) = (fragment as BaseDialogFragment<*, *>).createBinding()

        /**
         * The fragment must be a BaseDialogFragment or the cast throws ClassCastException, and
         * each call returns a new observer distinct from generalErrorObserver.
         */
        @JvmStatic
        fun createErrorObserver(fragment: androidx.fragment.app.Fragment) = (fragment as BaseDialogFragment<*, *>).createGeneralErrorObserver()

        @JvmStatic
        fun createShowProgressObserver(fragment: androidx.fragment.app.Fragment) = (fragment as BaseDialogFragment<*, *>).createShowProgressObserver()
    }

    /** localData in the call form the screens use. */
    @JvmName("localDataStore") fun getLocalData() = localData

    /** viewModel in the call form the screens use. */
    @JvmName("viewModelOf") protected fun getViewModel() = viewModel
}
