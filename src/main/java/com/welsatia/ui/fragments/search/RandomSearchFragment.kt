package com.welsatia.ui.fragments.search

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding.ProfileDetailsBinding
import app.request.SearchCancelRequest
import app.request.SearchUserRequest
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.LocationModel
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.model.ShowCaseUserStatusModel
import com.welsatia.data.model.VideoCallMatchModel
import com.welsatia.enums.Club
import com.welsatia.enums.Genders
import com.welsatia.ui.dialogs.regionSelect.SelectRegionDialog
import com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * The partner search (nav_main's camera, videoCallRandomSearchFragment, videoChatWaitFragment and
 * navigation_strys): it emits search_start with the user's gender and match condition, shows the
 * answer, and on a proposed match opens the match card (search_elem) in its place. The partner
 * gender and region can be changed here (GenderSelectDialog, SelectRegionDialog, behind the same
 * premium gate as the home screen), which restarts the search; close or back emits search_cancel
 * and returns home.
 */
class RandomSearchFragment : BaseFragment<ProfileDetailsBinding, SearchViewModel>() {
    override val viewModelClass: KClass<SearchViewModel> = SearchViewModel::class

    override fun getLayoutId() = R.layout.fragment_random_search

    private var requestId: String? = null
    private var leaving = false

    override fun initView() {
        viewModel.registerListeners()
        binding.followButton.text = getString(R.string.cancel)
        binding.nameText.text = getString(R.string.search_waiting)
        showCondition(localData.matchCondition)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leaveSearch()
        })
        startSearch(arguments?.getBoolean("repeatedSearch") == true)
    }

    override fun initListeners() {
        binding.followButton.setOnClickListener(RandomSearchClickListener(this))
        binding.followersText.setOnClickListener {
            if (premiumGate(localData.config?.club?.config?.androidCanChooseGender)) return@setOnClickListener
            GenderSelectDialog().addDismissListener { restartSearch(it) }.show(childFragmentManager)
        }
        binding.followingText.setOnClickListener {
            if (premiumGate(localData.config?.club?.config?.androidCanChooseRegion)) return@setOnClickListener
            SelectRegionDialog().addDismissListener { restartSearch(it) }.show(childFragmentManager)
        }
    }

    override fun initObservers() {
        viewModel.searchStarted.observe(viewLifecycleOwner) { if (it.success) requestId = it.requestId }
        viewModel.match.observe(viewLifecycleOwner) { openMatch(it) }
    }

    /** As the home screen's gender buttons: a normal user without a subscription goes to the subscriptions when the club config forbids the choice. */
    private fun premiumGate(canChoose: Boolean?): Boolean {
        val gated = canChoose == false && localData.clubSubscription?.club == Club.NONSUBSCRIPTION.type &&
            localData.userType == UserType.NORMAL
        if (gated) findNavController().navigate(R.id.subscriptionTilesFragmentOnce)
        return gated
    }

    private fun showCondition(condition: MatchConditionModel?) {
        binding.followersText.text = getString(R.string.search_gender, condition?.genderPreference ?: Genders.BOTH.text)
        binding.followingText.text = getString(R.string.search_region, condition?.country?.name ?: "-")
    }

    private fun startSearch(repeated: Boolean, condition: MatchConditionModel? = localData.matchCondition) {
        requestId = localData.getSeed()
        viewModel.startSearch(
            SearchUserRequest(
                userId = localData.getUserId(),
                region = localData.config?.region ?: "",
                gender = localData.profile?.gender ?: "",
                targetGender = condition?.genderPreference ?: Genders.BOTH.text,
                targetRegion = condition?.country?.alpha2,
                requestId = requestId,
                location = LocationModel(condition?.latitude, condition?.longitude),
                repeatedRequest = repeated
            )
        )
    }

    private fun restartSearch(condition: MatchConditionModel) {
        viewModel.cancelSearch(SearchCancelRequest(localData.getUserId(), requestId))
        showCondition(condition)
        startSearch(true, condition)
    }

    /** The match card takes the search's place, so the call and a skip come back to a fresh search. */
    private fun openMatch(match: VideoCallMatchModel) {
        val navController = findNavController()
        val here = navController.currentDestination?.id ?: return
        val options = NavOptions.Builder().setPopUpTo(here, true).build()
        navController.navigate(R.id.search_elem, Bundle().apply { putParcelable("videoCallMatchModel", match) }, options)
    }

    /** Close or back: the search is cancelled on the server and the user returns home. */
    fun leaveSearch() {
        if (leaving) return
        leaving = true
        viewModel.cancelSearch(SearchCancelRequest(localData.getUserId(), requestId))
        lifecycleScope.launch(Dispatchers.Main) { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.unregisterListeners()
    }

    /** app.ui2.CallbackDispatcher kind 4's target, which nothing builds. */
    fun updateUserStatus(status: ShowCaseUserStatusModel) {}

    companion object {
        /** app.ui.click.FragmentClickListener kind 5: leaves the search. */
        @JvmStatic fun exitShowCase(fragment: RandomSearchFragment) = fragment.leaveSearch()
        /** app.ui.DispatchFunction kind 3's form, which nothing builds. */
        fun onSearchEnabledChanged(fragment: RandomSearchFragment, enabled: Boolean) {}
        /** BirthdayClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onButtonClick(fragment: RandomSearchFragment?) {}
        /** InfoActionClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onOptionClick(fragment: RandomSearchFragment?) {}
        /** InfoClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onActionClick(fragment: RandomSearchFragment?) {}
    }
}
