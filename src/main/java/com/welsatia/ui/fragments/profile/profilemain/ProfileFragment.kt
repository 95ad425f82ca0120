/*
 * Runs the signed-in user's own profile screen. It shows a header with name, age, first photo,
 * coins, balance and club rosettes, a completion bar scored from the local profile, and a paged
 * two-column grid of users in three tabs. LiveData from ProfileViewModel and MainActivity feeds
 * observers that redraw each section. selectTab resets paging and asks the view model for page 1;
 * the list observers then build a new adapter through setList or append to the current one, and
 * ProfilePaginationScrollListener asks for later pages. mainActivity and navController are
 * lateinit fields set in initView, so observers and click handlers that use them need initView to
 * have run first.
 */
package com.welsatia.ui.fragments.profile.profilemain

import app.adapter.ItemListAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.enums.Club
import com.welsatia.enums.Rosettes
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.applyagain.ApplyAgainDialog
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.monetizationDialog.MonetizationDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.binding.DetailPageBinding
import app.ui3.initTracking
import app.ui3.isSubscribedOrNotNormal
import app.ui3.navigateWithReverseAnim
import app.ui3.setImageByCondition
import app.ui3.setVisible
import app.ban.AppUtils
import kotlinx.coroutines.launch
import app.model.CurrentBalanceModel
import app.model.NearByUserModel
import app.ui.profile.openUserProfile
import com.welsatia.data.model.UserProfileModel
import listeners.ClickDispatcher
import app.ui3.createObserver
import kotlin.math.min
import kotlin.reflect.KClass

class ProfileFragment : BaseFragment<DetailPageBinding, ProfileViewModel>() {

    override val viewModelClass: KClass<ProfileViewModel> = ProfileViewModel::class
    override fun getLayoutId() = R.layout.fragment_my_profile
    /**
     * Set in initView from the host activity; initObservers and onDestroyView read its busyState,
     * and navController is taken from it.
     */
    private lateinit var mainActivity: MainActivity
    lateinit var navController: NavController
    /**
     * Last balance the view model delivered. The AFFILIATE branch of checkUserType needs its
     * loginUrl, so until a balance arrives that tap does nothing.
     */
    private var balanceModel: CurrentBalanceModel? = null
    /**
     * One-based page of the current tab. selectTab resets it to 1 and the scroll listener
     * increments it before each further request.
     */
    private var currentPage = 1

    /**
     * False means the next non-empty list builds a fresh adapter through setList. The scroll
     * listener sets it to true when it asks for another page, so that reply is appended instead.
     */
    private var adapterInitialized = false
    private var usersList: List<NearByUserModel>? = null
    /**
     * Assigned on every setList call. refreshSelectedUser removes items from it.
     */
    private lateinit var usersAdapter: ItemListAdapter

    /**
     * Stops duplicate page requests while one is pending. The scroll listener sets it to true, and
     * only a non-empty list reply sets it back to false, so after an empty page no further page is
     * requested for that tab.
     */
    private var isLoading = false
    /**
     * True from selectTab until setList runs. An empty reply therefore shows the empty message
     * only when no list has been built for the tab yet; an empty later page leaves the grid as it
     * is.
     */
    private var emptyStateVisible = true
    /**
     * Kept so onDestroyView can stop the club coin count-up.
     */
    private var countAnimator: ValueAnimator? = null
    /**
     * Kept so onDestroyView can stop the completion bar animation.
     */
    private var completionAnimator: ValueAnimator? = null
    /**
     * 1, 2 or 3, matching the tab numbers passed to selectTab and setList. refreshSelectedUser
     * checks it for 3.
     */
    private var currentTab = 1
    /**
     * The user last tapped in the grid. userProfileObserver uses it once that user's profile
     * arrives.
     */
    private var selectedUser: NearByUserModel? = null
    /**
     * Held so that setList can remove the previous listener before adding the one for the new
     * list.
     */
    private var paginationListener: ProfilePaginationScrollListener? = null

    companion object {
        /** app.listeners.FragmentFunctionOne kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onProfileListLoaded(fragment: ProfileFragment?, list: List<*>?) {}
        /** app.callbacks.UiActionHandler kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onBalanceRefreshed(fragment: ProfileFragment?, purchased: Boolean?) {}
        /** app.listeners.FragmentFunctionThree kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onProfileItemsLoaded(fragment: ProfileFragment?, list: List<*>?) {}
        /** DispatchingClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$0`(profileFragment: ProfileFragment?) {}
        /** StoryActionClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$8`(profileFragment: ProfileFragment?) {}
        /** StoryDialogActionClickListener kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$9`(profileFragment: ProfileFragment?) {}

        /**
         * Lives in the companion, so it is shared by every instance and readable outside the
         * fragment. onResume posts true once the first photo has been loaded.
         */
        var photoLoadedState = MutableLiveData(false)
            private set
        /**
         * URL of the first photo's large size, written in onResume next to photoLoadedState.
         */
        var currentPhotoUrl: String? = null
            private set

        /** The matches tab in the static form app.adapter.FragmentClickListener calls it by. */
        @JvmStatic fun selectMatchesTab(fragment: ProfileFragment) = fragment.selectMatchesTab()
    }

    // Refreshes the club section
    private val profileObserver =
        createObserver { _: Any? -> updateClubUi() }

    // Refreshes the views for the current user type
    private val clubObserver =
        createObserver { _: Any? -> updateUserTypeUi() }

    // Current Balance Observer
    private val balanceObserver =
        createObserver { balance: CurrentBalanceModel? ->
            balanceModel = balance
            // A null balance is still stored in balanceModel but leaves the label and
            // KotPrefShared.balance unchanged.
            if (balance != null) {
                // Shown with a "$" prefix. The same value is cached in KotPrefShared so other code
                // can read it without the view model.
                binding.textThird.text = "$" + balance.balance
                KotPrefShared.balance = balance.balance
            }
        }

    // User Type Change Observer
    private val mainUserObserver = createObserver { value: Boolean ->
        if (value) {
            // Reacts only to true values. Posting false afterwards resets busyState, and this
            // observer ignores that false when it is delivered later on the main thread.
            updateUserTypeUi()
            mainActivity.busyState.postValue(false)
        }
    }

    // User Coin Update after Gift
    private val userGetGiftCoinObserver = createObserver { _: Any? ->
        lifecycleScope.launch {
            // The observed value is ignored. The coin count is re-read from localData and shown in
            // compact form.
            binding.textFourth.text = AppUtils.formatCompactNumber(localData.coins.toString())
        }
    }

    // Opens the tapped user's profile, and removes the user from the liked me list
    private val userProfileObserver = createObserver { profile: UserProfileModel ->
        openUserProfile(profile)
        // Runs after the profile screen has been opened. Removal takes effect only on tab 3.
        refreshSelectedUser()
    }

    // Favorites List
    private val favoritesListObserver = createObserver { list: List<NearByUserModel> ->
        if (list.isNotEmpty()) {
            // A reply with items ends the pending page request.
            isLoading = false
            // True only when the scroll listener asked for this page, so the items go to the end
            // of the existing grid.
            if (adapterInitialized) {
                val adapter = binding.recyclerView.adapter as ItemListAdapter
                adapter.addItems(list)
            } else {
                // First page of the favorites tab. setList(2, ...) builds the adapter and applies
                // the preview limit for users who are not subscribed.
                usersList = list
                setList(2, list)
            }
        } else {
            // An empty first page shows the favorites empty text. An empty later page is ignored,
            // and isLoading stays true.
            if (emptyStateVisible)
                showEmptyMessage(2)
        }
    }

    // Likes List
    private val likesListObserver = createObserver { list: List<NearByUserModel> ->
        if (list.isNotEmpty()) {
            // Same handling as the favorites observer, with tab number 3.
            isLoading = false
            if (adapterInitialized) {
                val adapter = binding.recyclerView.adapter as ItemListAdapter
                adapter.addItems(list)
            } else {
                usersList = list
                // First page of tab 3. setList never trims this tab.
                setList(3, list)
            }
        } else {
            if (emptyStateVisible)
                // Shows the empty text for tab 3.
                showEmptyMessage(3)
        }
    }

    // Visitors List
    private val matchesListObserver = createObserver { list: List<NearByUserModel> ->
        showLoading(false)
        if (list.isNotEmpty()) {
            isLoading = false
            if (adapterInitialized) {
                val adapter = binding.recyclerView.adapter as ItemListAdapter
                adapter.addItems(list)
            } else {
                usersList = list
                // First page of tab 1, which setList trims to two items for users who are not
                // subscribed.
                setList(1, list)
            }
        } else {
            if (emptyStateVisible)
                showEmptyMessage(1)
        }
    }

    /**
     * Wires each header and tab control to its action. Both premium controls open the same page.
     */
    override fun initListeners() = with(binding) {
        constraintSecond.setOnClickListener {
            openPremiumSubscription()
        }
        buttonSecond.setOnClickListener {
            openPremiumSubscription()
        }
        textFirst.setOnClickListener {
            // Tapping the greeting rebuilds its coloured text from the current user name.
            refreshTitle()
        }
        imageFirst.setOnClickListener {
            navController.navigateWithReverseAnim(R.id.nav_statics, null)
        }
        cardSecond.setOnClickListener {
            navigateToSettings()
        }
        constraintFirst.setOnClickListener {
            // What this opens depends on localData.userType; see checkUserType.
            checkUserType()
        }
        constraintSeventh.setOnClickListener {
            navController.navigateWithReverseAnim(R.id.nav_gifts, null)
        }
        constraintTwelfth.setOnClickListener {
            // constraintTwelfth, constraintEighth and constraintFifth switch to tabs 1, 2 and 3,
            // each with the loading spinner shown.
            selectVisitorsTab()
        }
        constraintEighth.setOnClickListener {
            selectFavoritesTab()
        }
        constraintFifth.setOnClickListener {
            selectMatchesTab()
        }
        buttonFirst.setOnClickListener {
            openPremiumPage()
        }
        photoView.setOnClickListener(ClickDispatcher(this@ProfileFragment, 7))
    }

    /**
     * Each observer is bound to viewLifecycleOwner, and onDestroyView removes each one explicitly
     * as well.
     */
    override fun initObservers() = with(viewModel) {
        mainActivity.busyState.observe(viewLifecycleOwner, mainUserObserver)
        balance.observe(viewLifecycleOwner, balanceObserver)
        profile.observe(viewLifecycleOwner, profileObserver)
        clubSubscribed.observe(viewLifecycleOwner, clubObserver)
        // settingsState is held on MainActivity's class rather than on the view model. Its changes
        // trigger a coin label refresh.
        MainActivity.settingsState.observe(viewLifecycleOwner, userGetGiftCoinObserver)
        visitors.observe(viewLifecycleOwner, matchesListObserver)
        favorites.observe(viewLifecycleOwner, favoritesListObserver)
        likedMe.observe(viewLifecycleOwner, likesListObserver)
        userProfile.observe(viewLifecycleOwner, userProfileObserver)
        // errorCodes belongs to the fragment itself, not the view model, hence the explicit
        // receiver.
        this@ProfileFragment.errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    override fun initView() {
        with(binding) {
            // Throws ClassCastException if the fragment is hosted by any other activity.
            mainActivity = requireActivity() as MainActivity
            navController = mainActivity.navController
            textFourth.text = AppUtils.formatCompactNumber(localData.coins.toString())
            imageThird.setImageByCondition(R.drawable.heart_icon, R.drawable.premium_profile)
            // Sets the coloured greeting; the same code runs again when textFirst is tapped.
            setCoinsText()

            // Both texts take the app name as a format argument.
            buttonFirst.text = getString(R.string.unlock_all_with_premium, AppUtils.getAppName())
            textFifth.text = getString(R.string.subscription_message, AppUtils.getAppName())
            lifecycleScope.run {
                // runCatching swallows any exception thrown by the dismiss call.
                runCatching { DeletedPhotoDialog().dismissAllowingStateLoss() }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The with(viewModel) receiver lets the bare LiveData names below resolve to the view model's
     * fields.
     */
    override fun onDestroyView() = with(viewModel) {
        super.onDestroyView()
        // Animator listeners are removed before cancel. The update listeners check isAdded
        // themselves.
        countAnimator?.removeAllListeners()
        countAnimator?.cancel()
        completionAnimator?.removeAllListeners()
        completionAnimator?.cancel()
        mainActivity.busyState.removeObserver(mainUserObserver)
        balance.removeObserver(balanceObserver)
        profile.removeObserver(profileObserver)
        clubSubscribed.removeObserver(clubObserver)
        MainActivity.settingsState.removeObserver(userGetGiftCoinObserver)
        visitors.removeObserver(matchesListObserver)
        favorites.removeObserver(favoritesListObserver)
        likedMe.removeObserver(likesListObserver)
        userProfile.removeObserver(userProfileObserver)
    }

    override fun onPause() {
        super.onPause()
        // The current error is cast to ErrorDataModel. If one exists, its message is cleared and
        // the same object is posted again, so observers see the error without a message when the
        // fragment returns.
        val data = viewModel.errorEvent.value as ErrorDataModel?
        data?.error?.message = null
        if (data != null)
            viewModel.errorEvent.postValue(data)
    }

    override fun onResume() = with(binding) {
        super.onResume()
        // Without a local profile, the photo, name and age are left as they were.
        localData.profile?.let { profile ->
            if (!profile.photos.isNullOrEmpty()) {
                // Coil loads the first photo's large URL into the header image.
                photoView.load(profile.photos?.get(0)?.urls?.large?.url.toString())

                currentPhotoUrl = profile.photos?.get(0)?.urls?.large?.url.toString()
                photoLoadedState.postValue(true)
            }
            // The birthdate_name format receives the full name and the whole years since birthDay.
            textSecond.text =
                getString(
                    R.string.birthdate_name,
                    profile.fullName,
                    AppUtils.getYearsSince(profile.birthDay)
                        .toString(),
                )
        }
        updateUserTypeUi()
        // Scores the local profile out of at most 100. Example: two photos give 20, about text
        // gives 20 and a verified phone gives 15, a total of 55. A null profile scores 0.
        val completion = localData.profile?.let { profile ->
            var total = 0
            // Photos count 10 each, capped at three, so at most 30 points.
            total += if (!profile.photos.isNullOrEmpty()) min(profile.photos!!.size, 3) * 10 else 0
            if (!profile.about.isNullOrBlank()) total += 20
            if (!profile.job.isNullOrBlank()) total += 10
            if (profile.country != null) total += 10
            // A missing sexualOrientation or missing values count as not set.
            if (profile.sexualOrientation?.values?.isNotEmpty() == true) total += 5
            if (profile.isPhoneNumberVerified == true) total += 15
            if (profile.isEmailVerified == true) total += 10
            total
        } ?: 0

        // The bar animates linearly from 0 to the score over one second on every resume.
        completionAnimator =
            ValueAnimator.ofInt(0, completion).apply {
                addUpdateListener(::onCompletionAnimationUpdate)
                interpolator = LinearInterpolator()
                duration = 1000
            }
        completionAnimator?.start()
        // Throws if the activity lacks a view with this id, because the cast target is not
        // nullable.
        val bottomNav = activity?.findViewById<View>(R.id.bottomNavigationView) as BottomNavigationView

        bottomNav.visibility = View.VISIBLE
        // Every resume returns to tab 1 without the spinner and resets paging.
        selectTab(1, false)

        viewModel.loadVisitorsUsers(currentPage)
        // A missing favorited count is shown as 0.
        val count = localData.favoritedCount?.count ?: 0
        textEighth.text = getString(R.string.liked_me_txt, count.toString())
    }

    private fun onCompletionAnimationUpdate(animator: ValueAnimator) {
        if (isAdded)
            // The isAdded check stops ticks after detach from touching the binding.
            binding.progressCompletion.progress = animator.animatedValue as Int
    }

    private fun checkUserType() {
        // Exits if the fragment is detached or its state is saved. Showing a dialog after the
        // state has been saved throws an IllegalStateException.
        lifecycleScope.launch {
            if (!isAdded) return@launch

            if (childFragmentManager.isStateSaved) return@launch
            when (localData.userType) {
                UserType.AFFILIATE -> {
                    // An affiliate needs the loginUrl from the last balance. Without it, nothing
                    // opens.
                    val url = balanceModel?.loginUrl ?: return@launch
                    // A second tap while the viewer is still showing does not stack another copy.
                    if (childFragmentManager.findFragmentByTag("DocumentViewerDialog") != null) return@launch
                    DocumentViewerDialog
                        .newInstance(
                            DocumentViewerContent(getString(R.string.affiliate_my_earnings_txt), url),
                            true
                        )
                        .show(childFragmentManager, "DocumentViewerDialog")
                }

                // A verified phone is required before the monetization dialog. Without one, the
                // complete-profile screen opens instead.
                UserType.POTANTIEL_AFFILIATE -> {
                    val profile = localData.profile
                    if (profile?.isPhoneNumberVerified == true) {
                        MonetizationDialog()
                            .addDismissListener { updated ->
                                onBalanceRefresh(updated)
                            }
                            .show(childFragmentManager)
                    } else
                        openCompleteProfile()
                }

                UserType.APPLIED_POTANTIEL_AFFILIATE -> {
                    activity?.let {
                        // Shows only a message, with an empty title. Other user types, including
                        // NORMAL, do nothing on this tap.
                        AppUtils.showDialog(
                            it,
                            "",
                            getString(R.string.monetization_already_applied),
                        )
                    }
                }

                UserType.REJECTED_AFFILIATE -> {
                    val profile = localData.profile
                    if (profile?.isPhoneNumberVerified == true) {
                        // The user type UI is redrawn only when the dialog reports a change.
                        ApplyAgainDialog()
                            .addDismissListener { updated ->
                                if (updated) updateUserTypeUi()
                            }
                            .show(
                                childFragmentManager,
                            )
                    } else
                        openCompleteProfile()
                }

                else -> {}
            }
        }
    }

    /**
     * The flag comes from the monetization dialog's dismiss. Coins are refreshed only when it is
     * true, but club data is reloaded either way.
     */
    private fun onBalanceRefresh(balance: Boolean) {
        if (balance)
            binding.textFourth.text =
                AppUtils.formatCompactNumber(localData.coins.toString())
        viewModel.loadClubData()
    }

    /**
     * Hides both club sections and clears both rosette animations, then shows one section. The
     * subscribed section is shown only when clubSubscription exists and its club differs from
     * "non-subscription".
     */
    private fun updateClubUi() = with(binding) {
        constraintThird.visibility = View.GONE
        constraintSeventh.visibility = View.GONE
        lottieNextRosette.clearAnimation()
        lottieCurrentRosette.clearAnimation()
        val isSubscribed = if (localData.clubSubscription != null)
            localData.clubSubscription?.club != "non-subscription"
        else
            false
        val purchasedCoins = localData.clubSubscription?.purchasedCoins ?: 0
        val clubNames = arrayListOf("Class", "Elite", "Eliteplus")
        if (isSubscribed) {
            constraintThird.visibility = View.VISIBLE
            lottieCurrentRosette.visibility = View.VISIBLE
            when (localData.clubSubscription?.club) {
                Club.CLASS.type -> {
                    // Counts up the coins still needed for the next club. Example: elite min 500
                    // and 120 purchased give 380. A missing config gives 0 − 120, so the count
                    // runs down to −120.
                    animateCoinCount((localData.config?.club?.elite?.min ?: 0) - purchasedCoins)
                    lottieNextRosette.setAnimation(Rosettes.ELITE.type)
                    lottieCurrentRosette.setAnimation(Rosettes.CLASS.type)
                    textSeventh.visibility = View.GONE
                }

                Club.ELITE.type -> {
                    animateCoinCount((localData.config?.club?.elitePlus?.min ?: 0) - purchasedCoins)
                    lottieNextRosette.setAnimation(Rosettes.ELITEPLUS.type)
                    lottieCurrentRosette.setAnimation(Rosettes.ELITE.type)
                    textSeventh.visibility = View.GONE
                }

                Club.ELITEPLUS.type -> {
                    // The top club shows a reached message using clubNames[2] and no count; both
                    // rosettes show the same animation.
                    textEleventh.text = getString(R.string.reached_club_txt, clubNames[2])
                    lottieNextRosette.setAnimation(Rosettes.ELITEPLUS.type)
                    lottieCurrentRosette.setAnimation(Rosettes.ELITEPLUS.type)
                    textSeventh.visibility = View.GONE
                }
            }
            // Both rosettes play after their animation has been set. An unmatched club string
            // plays whatever they already held.
            lottieNextRosette.playAnimation()
            lottieCurrentRosette.playAnimation()
        } else {
            // Not subscribed: the join-club section is shown and the current rosette is hidden.
            constraintSeventh.visibility = View.VISIBLE
            lottieCurrentRosette.visibility = View.GONE
        }
    }

    /**
     * Sets header visibility per user type. Only NORMAL runs updateClubUi; the affiliate types
     * select a status view, numbered 1 to 4, through updateStatusViews.
     */
    private fun updateUserTypeUi() = with(binding) {
        val club = localData.clubSubscription
        when (localData.userType) {
            UserType.NORMAL -> {
                updateClubUi()
                constraintSecond.visibility = View.VISIBLE
                textFourth.text = AppUtils.formatCompactNumber(localData.coins.toString())
                constraintFirst.visibility = View.GONE
                constraintFourteenth.visibility = View.GONE
                lottieThird.visibility = View.VISIBLE
                constraintSecond.visibility = View.VISIBLE
                // textSeventh is shown only for a subscription record whose club is
                // "non-subscription". With no record, its visibility is left unchanged.
                if (localData.clubSubscription != null) {
                    if (club?.club == "non-subscription")
                        textSeventh.visibility = View.VISIBLE
                }
            }

            UserType.AFFILIATE -> {
                // The reply arrives through balanceObserver, which fills balanceModel for the
                // earnings tap.
                viewModel.getCurrentBalance()
                constraintFirst.visibility = View.VISIBLE
                lottieThird.visibility = View.GONE
                constraintSecond.visibility = View.GONE
                textSeventh.visibility = View.GONE
                updateStatusViews(1)
            }

            UserType.POTANTIEL_AFFILIATE -> {
                constraintFirst.visibility = View.VISIBLE
                lottieThird.visibility = View.VISIBLE
                constraintSecond.visibility = View.VISIBLE
                textSeventh.visibility = View.GONE
                updateStatusViews(2)
            }

            UserType.APPLIED_POTANTIEL_AFFILIATE -> {
                constraintFirst.visibility = View.VISIBLE
                lottieThird.visibility = View.VISIBLE
                constraintSecond.visibility = View.VISIBLE
                textSeventh.visibility = View.GONE
                updateStatusViews(3)
            }

            UserType.REJECTED_AFFILIATE -> {
                constraintFirst.visibility = View.VISIBLE
                lottieThird.visibility = View.VISIBLE
                constraintSecond.visibility = View.VISIBLE
                textSeventh.visibility = View.GONE
                updateStatusViews(4)
            }
        }
    }

    /**
     * value picks the tab, and state decides whether the spinner is shown. Paging,
     * adapterInitialized and emptyStateVisible are reset so the next reply builds a fresh grid. A
     * value outside 1 to 3 only resets state and requests nothing.
     */
    private fun selectTab(value: Int, state: Boolean) = with(binding) {
        if (state) showLoading(true)

        lottieSecond.visibility = View.GONE
        currentPage = 1
        adapterInitialized = false
        emptyStateVisible = true
        currentTab = value

        // Tab 1 turns textNinth red, shows textTwelfth and requests visitors.
        if (value == 1) {
            textNinth.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_FFE320))
            textEighth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))
            textSixth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))

            textTwelfth.visibility = View.VISIBLE
            viewSecond.visibility = View.GONE
            cardFirst.visibility = View.GONE

            viewModel.loadVisitorsUsers(currentPage)
        } else if (value == 2) {
            textNinth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))
            textEighth.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_FFE320))
            textSixth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))

            textTwelfth.visibility = View.GONE
            viewSecond.visibility = View.VISIBLE
            cardFirst.visibility = View.GONE

            viewModel.loadFavoriteUsers(currentPage)
        } else if (value == 3) {
            textNinth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))
            textEighth.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_A1A5C1))
            textSixth.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_FFE320))

            textTwelfth.visibility = View.GONE
            viewSecond.visibility = View.GONE
            cardFirst.visibility = View.VISIBLE

            viewModel.loadLikedMeUsers(currentPage)
        }
    }

    private fun refreshTitle() {
        setCoinsText()
    }

    private fun navigateToSettings() {
        navController.navigateWithReverseAnim(R.id.nav_settings, null)
    }

    private fun selectVisitorsTab() {
        selectTab(1, true)
    }

    private fun selectFavoritesTab() {
        selectTab(2, true)
    }

    private fun selectMatchesTab() {
        selectTab(3, true)
    }

    private fun openPremiumPage() = with(navController) {
        // The tracking call precedes navigation, with the same event as openPremiumSubscription.
        requireContext().initTracking("profile_premiumpage_view", "p26ttv")
        navigateWithReverseAnim(R.id.menu_premium_page, null)
    }

    private fun openPremiumSubscription() = with(navController) {
        requireContext().initTracking("profile_premiumpage_view", "p26ttv")
        navigateWithReverseAnim(R.id.menu_premium_page, null)
    }

    private fun openCompleteProfile() {
        val context = requireActivity()
        val bundle = Bundle()
        // The extras ask CompleteProfileActivity for phone verification and mark the request as
        // coming from the earning flow.
        AppUtils.putBundleValue(bundle, "userVerifyPhone", true)
        AppUtils.putBundleValue(bundle, "is_from_earning", true)
        val intent = Intent(context, CompleteProfileActivity::class.java)
        // CLEAR_TOP with NEW_TASK clears any activities above an existing CompleteProfileActivity
        // in its task before the extras are delivered.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Only the profile-limit code opens a dialog; every other code is ignored here.
     */
    private fun errorCodeHandle(code: String) {
        if (code == ErrorCodes.USER_PROFILE_LIMIT.text)
            UserLimitDialog
                .newInstance()
                .show(parentFragmentManager)
    }

    /**
     * Counts from 0 to target over one second into textEleventh. Example: a target of 380 ends at
     * coins_txt formatted with "380". The isAdded check guards ticks after detach.
     */
    private fun animateCoinCount(target: Int) {
        countAnimator = ValueAnimator.ofInt(0, target)
        countAnimator?.duration = 1000L
        countAnimator?.addUpdateListener {
            if (isAdded)
                binding.textEleventh.text =
                    getString(R.string.coins_txt, (countAnimator?.animatedValue as Int).toString())
        }
        countAnimator?.start()
    }

    private fun setCoinsText() = with(binding) {
        val user = localData.userName
        // Names of five or more characters are cut to five and followed by "...", so "Alexandra"
        // becomes "Alexa...". Shorter names keep all their letters and gain "...", as in "Bob...".
        val name = if (!user.isNullOrEmpty() && user.length >= 5) "${
            localData.userName?.substring(
                0, 5
            )
        }..." else "${localData.userName}..."
        val fullText = getString(R.string.welcome_to, name)

        val spannableText = SpannableString(fullText)
        val greetingColor =
            ContextCompat.getColor(requireContext(), R.color.orange_EAC749)
        // Characters 0 to 4 take the greeting colour and the rest the name colour. The formatted
        // text must be at least four characters long, or setSpan throws.
        spannableText.setSpan(
            ForegroundColorSpan(greetingColor),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val userNameColor =
            ContextCompat.getColor(requireContext(), R.color.red_FFE320)
        spannableText.setSpan(
            ForegroundColorSpan(userNameColor),
            4,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        textFirst.text = spannableText
    }

    /**
     * true hides the locked-preview banners and the grid and shows the spinner. false shows the
     * grid again but leaves the banners as they are.
     */
    private fun showLoading(state: Boolean) = with(binding) {
        if (state) {
            constraintNinth.visibility = View.GONE
            constraintSixth.visibility = View.GONE
            lottieFirst.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            lottieFirst.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * All status views are hidden first, so each type shows exactly one set. pos 3 shows two
     * views; any other value leaves all of them hidden.
     */
    private fun updateStatusViews(pos: Int) = with(binding) {
        viewFirst.visibility = View.GONE
        viewThird.visibility = View.GONE
        viewFourth.visibility = View.GONE
        constraintThirteenth.visibility = View.GONE
        constraintFourteenth.visibility = View.GONE
        when (pos) {
            1 -> {
                viewFirst.visibility = View.VISIBLE
            }

            2 -> {
                viewThird.visibility = View.VISIBLE
            }

            3 -> {
                constraintThirteenth.visibility = View.VISIBLE
                constraintFourteenth.visibility = View.VISIBLE
            }

            4 -> {
                viewFourth.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Builds a new adapter and scroll listener for tab pos. On tabs 1 and 2, a user failing
     * isSubscribedOrNotNormal sees at most two items, the locked banners and a pinned header.
     * Example: 10 visitors show 2. Tab 3 always shows every item.
     */
    private fun setList(pos: Int, list: List<NearByUserModel>) = with(binding) {
        lottieSecond.visibility = View.GONE
        var listItems = list
        if (pos == 1 && !isSubscribedOrNotNormal(localData)) {
            // The flag is set on ItemListAdapter itself, not on the instance built below, so it
            // holds for every adapter until changed.
            ItemListAdapter.enableSelectionMode = true
            constraintNinth.visibility = View.VISIBLE
            constraintSixth.visibility = View.VISIBLE
            setAppBarScrollEnabled(false)
            val text = getString(R.string.auto_subscription, AppUtils.getAppName())
            textFifth.text = text
            listItems = if (list.size > 2) {
                list.subList(0, 2)
            } else {
                list
            }
        } else if (pos == 2 && !isSubscribedOrNotNormal(localData)) {
            ItemListAdapter.enableSelectionMode = true

            constraintNinth.visibility = View.VISIBLE
            constraintSixth.visibility = View.VISIBLE
            setAppBarScrollEnabled(false)
            val text = getString(R.string.subscription_message, AppUtils.getAppName())
            textFifth.text = text
            listItems = if (list.size > 2) {
                list.subList(0, 2)
            } else {
                list
            }

        } else {
            ItemListAdapter.enableSelectionMode = false
            constraintNinth.visibility = View.GONE
            constraintSixth.visibility = View.GONE
            setAppBarScrollEnabled(true)
        }
        // Cleared so that empty later pages no longer replace the grid with the empty message.
        emptyStateVisible = false
        // Visibility follows the untrimmed list, so a trimmed preview still shows.
        recyclerView.setVisible(list.isNotEmpty())
        lottieFirst.visibility = View.GONE
        // toMutableList copies the items, including a subList view, so the adapter owns its own
        // list.
        usersAdapter = ItemListAdapter(
            listItems.toMutableList(),
            ::itemClickListener,
            ::itemLongClickListener,
            requireContext(),
        )
        recyclerView.adapter = usersAdapter
        // Two vertical columns. The scroll listener relies on this manager type.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val layoutManager = recyclerView.layoutManager
        // A new scroll listener replaces the previous one, for the tab the list was built for. pos
        // decides which page loader it calls.
        paginationListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(ProfilePaginationScrollListener(pos, layoutManager).also { paginationListener = it })

    }

    /**
     * Tabs 2 and 3 share the favorites text. Any pos hides the spinner and grid and shows the
     * empty animation.
     */
    private fun showEmptyMessage(pos: Int) = with(binding) {
        when (pos) {
            1 -> {
                textTenth.text = getString(R.string.empty_message_home)
            }

            2 -> {
                textTenth.text = getString(R.string.empty_message_favorite)
            }

            3 -> {
                textTenth.text = getString(R.string.empty_message_favorite)
            }
        }
        lottieFirst.visibility = View.GONE
        recyclerView.visibility = View.GONE
        lottieSecond.visibility = View.VISIBLE
    }

    private fun setAppBarScrollEnabled(enabled: Boolean) {
        val params = binding.constraintFourth.layoutParams as AppBarLayout.LayoutParams
        // SCROLL with SNAP lets the header scroll away and settle fully open or closed, while 0
        // pins it in place. Assigning layoutParams back applies the change.
        params.scrollFlags =
            if (enabled) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                0
            }
        binding.constraintFourth.layoutParams = params
    }

    // Long clicks on users are ignored
    private fun itemLongClickListener(item: NearByUserModel?) {
    }

    private fun itemClickListener(item: NearByUserModel?) {
        // The !! throws if the item or its uuid is null. The profile reply reaches
        // userProfileObserver, which opens it and reads selectedUser.
        viewModel.getUserProfileWithId(item?.uuid!!)
        selectedUser = item
    }

    private fun refreshSelectedUser() {
        // Only the liked-me tab removes the opened user from the grid.
        if (currentTab == 3)
            usersAdapter.removeItem(selectedUser)
    }

    // Loads the next page of the current tab when the end of the list is reached
    inner class ProfilePaginationScrollListener(
        val pos: Int,
        private val layoutManager: RecyclerView.LayoutManager?,
    ) : RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll. The pos it was built with picks the loader, and the fragment's
         * isLoading, adapterInitialized and currentPage are shared with the observers.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any manager other than StaggeredGridLayoutManager is ignored.
            val manager = layoutManager as? StaggeredGridLayoutManager ?: return
            // One last visible position per column; the larger one tells how far down the grid is
            // shown.
            val lastVisible = manager.findLastVisibleItemPositions(null).maxOrNull() ?: return
            // Example: with 20 items and columns ending at 18 and 19, the max is 19, which equals
            // itemCount − 1, so page currentPage + 1 is requested.
            if (isLoading || lastVisible < manager.itemCount - 1) return
            isLoading = true
            // Marks that the reply must be appended rather than rebuilding the grid.
            adapterInitialized = true
            currentPage++

            if (pos == 1) viewModel.loadVisitorsUsers(currentPage)
            else if (pos == 2) viewModel.loadFavoriteUsers(currentPage)
            else if (pos == 3) viewModel.loadLikedMeUsers(currentPage)
        }
    }
}
