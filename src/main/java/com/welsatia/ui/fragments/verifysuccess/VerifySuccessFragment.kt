/*
 * Finishes the verification flow by fetching auth data through the view model's repository,
 * copying its non-null fields into user prefs and posting the body to profileLiveData. The
 * observer on that LiveData opens the home activity and finishes the current one. Back presses are
 * absorbed by a callback added in initView and removed in onDestroyView.
 */
package com.welsatia.ui.fragments.verifysuccess

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.binding.FrameBinding
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.base.BaseViewModel
import kotlinx.coroutines.launch
import verifysuccess.VerifySuccessViewModel

class VerifySuccessFragment : BaseFragment<FrameBinding, VerifySuccessViewModel>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_verify_success

    override val viewModelClass = VerifySuccessViewModel::class

    private lateinit var onBackPressedCallback: VerifySuccessBackCallback

    override fun initView() {
        // The request runs only when the view model provides an exception handler; if it is null,
        // an error item is posted and nothing is fetched.
        viewModel.exceptionHandler?.let {
            viewModel.viewModelScope.launch(it) {
                // Loading is set before the request, and the finally block clears it even when the
                // request or the null check below throws.
                viewModel.isLoading.value = true
                try {
                    val response = viewModel.mainRepo.getAuthData()
                    // Each field is saved only when both the body and that field are non-null, so
                    // a null field leaves the stored pref untouched.
                    response.body.let { it1 ->
                        it1?.uuid?.let { it2 -> viewModel.getUserPrefs().setUuid(it2) }
                    }
                    response.body.let { it1 ->
                        it1?.profile?.let { it2 -> viewModel.getUserPrefs().setProfile(it2) }
                    }
                    response.body.let { it1 ->
                        it1?.provider?.let { it2 -> viewModel.getUserPrefs().setProvider(it2) }
                    }
                    response.body.let { it1 ->
                        it1?.isLocked?.let { it2 -> viewModel.getUserPrefs().setIsLocked(it2) }
                    }
                    response.body.let { it1 ->
                        it1?.adCampaign?.let { it2 -> viewModel.getUserPrefs().setAdCampaign(it2) }
                    }
                    // A null body throws here, and no profile is posted.
                    viewModel.profileLiveData.value = response.body!!
                } finally {
                    viewModel.isLoading.value = false
                }
            }
        } ?: run {
            val data = BaseViewModel.createErrorData("Error")
            viewModel.errorLiveData.value = data
        }
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it consumes
        // every back press while the view exists.
        onBackPressedCallback = VerifySuccessBackCallback(true)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun initListeners() {

    }

    override fun initObservers() {
        // Any emitted value triggers navigation, whatever its content; finishing the activity
        // keeps the user from returning here.
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            startActivity(verifySuccessActivityToHomeActivity())
            activity?.finish()
        }
    }

    // Empty handler: back navigation is blocked on this screen.
    class VerifySuccessBackCallback(callbacks : Boolean) : OnBackPressedCallback(callbacks)
    {
        override fun handleOnBackPressed() {

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this check, reading the lateinit field before initView has assigned it would
        // throw UninitializedPropertyAccessException.
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

}
