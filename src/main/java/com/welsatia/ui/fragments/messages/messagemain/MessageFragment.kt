/*
 * Runs the chat screen: a toolbar showing the balance, a strip of new matches, and two tabs
 * (message list and online users) whose content is a child fragment swapped into frag_container.
 * initView stores the activity and its NavController, loads history, marks messages read and
 * registers a back-press callback. The view model's LiveData drive the rest: results reload
 * history, switch back to the messages tab or open a profile. currentTab is shared by the tab
 * switchers and updateTabColors, and every navigation method needs initView to have run first,
 * because navController and mainActivity are only set there.
 */
package com.welsatia.ui.fragments.messages.messagemain

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.NavController
import app.binding.DetailHeaderBinding as FragmentMessageBinding
import textapi.StringSource as ChatRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.network.request.MarkAsReadRequest
import com.welsatia.enums.NotificationType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.messages.onlineusers.OnlineUsersFragment
import di.ScopeProvider
import app.ui3.LazyFactory as EventObservers
import helpers.FormattedValueUtils
import app.ban.LiveChatManager
import app.ui.callbacks.CollapsingHeaderOffsetListener
import app.ui.callbacks.MultiActionCallback
import messages.MessageViewModel
import utils.NavigationUtils
import utils.UiUtils

class MessageFragment : BaseBindingFragment<FragmentMessageBinding, MessageViewModel>() {

    /**
     * Set in initView; any navigation before that throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var mainActivity: MainActivity
    /**
     * 0 means the message list tab and 1 the online users tab; updateTabColors ignores any other
     * value.
     */
    private var currentTab = 0
    /**
     * Resolved from this fragment's scope on first access and reused afterwards; SYNCHRONIZED
     * makes concurrent first accesses share one instance.
     */
    private val lazyDependency: Lazy<ChatRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.scopeOf(this).get(ChatRepository::class, null, null)
    }

    override val viewModelClass = MessageViewModel::class

    override fun getLayoutId() = R.layout.fragment_messages

    /**
     * The create-message icon selects the messages tab, search opens the filter sheet, the toolbar
     * camera icon asks to delete all messages, the upgrade row selects online users, and the
     * matches row jumps to the home tab.
     */
    override fun initListeners() {
        with(binding) {

            imgCreateMessage.setOnClickListener {
                selectMessagesTab()
            }

            imgSearch.setOnClickListener {
                openSearchScreen()
            }

            toolbarBinding.ivCamera.setOnClickListener {
                showDeleteMessagesDialog()
            }

            llUpgradeSubscription.setOnClickListener {
                selectOnlineUsersTab()
            }

            llMatches.setOnClickListener {
                setupBottomNavigation()
            }

            appBarLayout.addOnOffsetChangedListener(CollapsingHeaderOffsetListener(this))

        }

        // Shows the message list without changing the selected tab state.
        val bundle = Bundle()
        val messageListFragment = MessageListFragment()
        messageListFragment.arguments = bundle
        Log.i("TAG", "binFragment: ")
        // replace drops whatever child is in frag_container, so only one tab fragment is ever
        // attached; the new instance gets an empty Bundle.
        this.childFragmentManager.commit {
            replace(R.id.frag_container, messageListFragment)
        }

    }

    /**
     * Bound to viewLifecycleOwner, so these are registered again each time the view is recreated.
     */
    override fun initObservers() {
        viewModel.profileData.observe(viewLifecycleOwner, profileObserver)
        viewModel.historyData.observe(viewLifecycleOwner, historyObserver)
        viewModel.userProfile.observe(viewLifecycleOwner, EventObservers.lazyFast(MultiActionCallback(0, this)))
        viewModel.unreadCountData.observe(viewLifecycleOwner, unreadCountObserver)
        viewModel.matchesData.observe(viewLifecycleOwner, matchesObserver)
        viewModel.historyListData.observe(viewLifecycleOwner, historyListObserver)
        viewModel.errorData.observe(viewLifecycleOwner, errorObserver)

        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    /**
     * Only the profile-limit code opens a dialog; every other code is ignored here.
     */
    private fun errorCodeHandle(code: String) {
        if (code == ErrorCodes.USER_PROFILE_LIMIT.text) {
            UserLimitDialog.newInstance()
                .show(parentFragmentManager)
        }
    }

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()
        // currentTab is a field, so a recreated view repaints the tab that was last selected.
        updateTabColors(currentTab)
        loadHistory()
        with(binding) {
            toolbarBinding.tvTitle.text = getString(R.string.string_chat)
            toolbarBinding.clToolbar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.toolbar_background)
            )

            toolbarBinding.ivCamera.visibility = View.VISIBLE
            // Other user types leave the text untouched here, though onResume sets it for every
            // type.
            when (localData.getUserType()) {
                UserType.NORMAL, UserType.AFFILIATE, UserType.POTANTIEL_AFFILIATE, UserType.APPLIED_POTANTIEL_AFFILIATE, UserType.REJECTED_AFFILIATE -> {
                    toolbarBinding.tvUsername.text =
                        FormattedValueUtils.getAgeAddress(localData.getBalance().toString())
                }
            }
            val historyModel = localData.getFavoritedCount()
            // A null model skips the whole matches block, leaving llMatches as the layout defines
            // it.
            if (historyModel != null) {
                if (historyModel.count == 0) {
                    llMatches.visibility = View.GONE
                } else if (historyModel.count >= 1) {
                    llMatches.visibility = View.VISIBLE
                    tvMatches.text = getString(
                        R.string.string_new_matches_param,
                        historyModel.count.toString()
                    )
                    // Only the first two photos get a preview slot.
                    historyModel.photos?.forEachIndexed { count, photo ->
                        if (count == 0) {
                            ivOne.setImageBitmap(UiUtils.getBitmapFromVectorDrawable(requireContext(), null))
                            ivOne.visibility=View.VISIBLE
                        } else if (count == 1) {
                            ivTwo.setImageBitmap(UiUtils.getBitmapFromVectorDrawable(requireContext(), null))
                            ivTwo.visibility=View.VISIBLE
                        }
                    }
                }
            }
            // Opening the screen counts as reading messages, so the badge is cleared on each view
            // creation.
            markAsRead()
        }
        // The callback is registered with viewLifecycleOwner, so the dispatcher also drops it when
        // the view is destroyed.
        onBackPressedCallback = BackPressCallback(true)
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // The flag is reset before opening so that a later view recreation from the same arguments
        // does not reopen live chat.
        if (arguments?.getBoolean("isOpenLiveChat", false) == true) {
            arguments?.putBoolean("isOpenLiveChat", false)
            openLiveChat()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.historyData.removeObserver(historyObserver)
        viewModel.profileData.removeObserver(profileObserver)
        // The guard keeps remove() from throwing if the view is destroyed before initView assigned
        // the callback.
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the screen returns to the foreground, for every user
        // type.
        with(binding) {
            toolbarBinding.tvUsername.text =
                FormattedValueUtils.getAgeAddress(localData.getBalance().toString())
        }
        UiUtils.statusBarColor(requireActivity(), true)
    }

    /**
     * The model travels as a Parcelable under "conversationInfoModel"; an IllegalArgumentException
     * from navigation is dropped and the screen stays as it is.
     */
    fun openConversation(conversationInfoModel: ConversationInfoModel) {
        try {
            val bundle = Bundle()
            bundle.putParcelable("conversationInfoModel", conversationInfoModel)
            NavigationUtils.navigate(navController, R.id.messageFragment, R.id.messageDetailFragment, bundle)
        } catch (ignored: IllegalArgumentException) {
        }
    }

    private fun loadHistory() {
        viewModel.getHistory()
    }

    private fun markAsRead() {
        // The badge is hidden locally before the request is sent, so it disappears even if the
        // request later fails.
        mainActivity.showBottomBadge(false, null)
        val request = MarkAsReadRequest(
            NotificationType.MESSAGE.text
        )
        viewModel.setMarkAsRead(request)
    }

    fun openLiveChat() {
        try {
            // When a session is active, an instance is still built with localData and the
            // repository before the static reopen call; otherwise a new instance opens a session.
            if (LiveChatManager.isActive()) {
                LiveChatManager(localData, lazyDependency.value)
                LiveChatManager.reopen(requireActivity())
            } else {
                LiveChatManager(localData, lazyDependency.value).open(requireActivity(), true)
            }
        } catch (ignored: IllegalArgumentException) {
        }
    }

    private fun openUserProfile(profileModel: ProfileModel?) {
        // A null profile or a null uuid returns without a request; otherwise the result arrives
        // through the userProfile observer.
        val uuid = profileModel?.uuid ?: return
        viewModel.getUserProfileWithId(uuid)
    }

    private fun markAllAsRead() {
        viewModel.setMarkAsAllRead()
    }

    private fun removeMatches() {
        viewModel.removeMatches()
    }

    private fun deleteMessages() {
        viewModel.deleteMessages()
    }

    private fun showDeleteMessagesDialog() {
        // Only the confirm action deletes; the cancel lambda does nothing.
        FormattedValueUtils.showConfirmDialog(mainActivity,
            getString(R.string.string_are_you_sure_want_to_delete_all_messages),
            getString(R.string.string_action_can_t_be_undone),
            getString(R.string.string_delete),
            getString(R.string.string_cancel),
            ContextCompat.getColor(requireContext(), R.color.text_sub_title),
            ContextCompat.getColor(requireContext(), R.color.text_sub_title),
            { deleteMessages() }, {})
    }

    private fun showRemoveMatchesDialog() {
        // Not used by the listeners; it is reached through the companion forwarder, and confirming
        // calls removeMatches.
        FormattedValueUtils.showConfirmDialog(
            mainActivity,
            getString(R.string.string_unmatch_all_from_messages),
            getString(R.string.unmatch_all_text),
            getString(R.string.string_delete),
            getString(R.string.string_cancel),
            ContextCompat.getColor(requireContext(), R.color.text_sub_title),
            ContextCompat.getColor(requireContext(), R.color.text_sub_title),
            { removeMatches() },
            {})
    }

    /**
     * Unlike selectMessagesTab this always rebuilds the list, even when the messages tab is
     * already selected, so observers use it to refresh the content.
     */
    private fun showMessagesTab() {
        currentTab = 0
        updateTabColors(currentTab)
        val bundle = Bundle()
        val messageListFragment = MessageListFragment()
        messageListFragment.arguments = bundle
        Log.i("TAG", "binFragment: ")
        this.childFragmentManager.commit {
            replace(R.id.frag_container, messageListFragment)
        }
    }

    private fun selectMessagesTab() {
        // Selecting the tab that is already shown does nothing, which keeps the current child
        // fragment and its state.
        if (currentTab != 0) {
            currentTab = 0
            updateTabColors(currentTab)
            val bundle = Bundle()
            val messageListFragment = MessageListFragment()
            messageListFragment.arguments = bundle
            Log.i("TAG", "binFragment: ")
            this.childFragmentManager.commit {
                replace(R.id.frag_container, messageListFragment)
            }
        }
    }

    private fun selectOnlineUsersTab() {
        if (currentTab != 1) {
            currentTab = 1
            updateTabColors(currentTab)
            val bundle = Bundle()
            val onlineUsersFragment = OnlineUsersFragment()
            onlineUsersFragment.arguments = bundle
            Log.i("TAG", "binFragment: ")
            this.childFragmentManager.commit {
                replace(R.id.frag_container, onlineUsersFragment)
            }
        }
    }

    private fun updateTabColors(selectedTab: Int) {
        // The selected tab gets colorPrimary text and its underline view, and the other tab gets
        // text_title with its underline hidden.
        when (selectedTab) {
            0 -> {
                binding.tvMessages.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                binding.tvOnlineUser.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_title
                    )
                )
                binding.viewMessageTab.visibility = View.VISIBLE
                binding.viewOnlineUserTab.visibility = View.GONE
            }

            1 -> {
                binding.tvMessages.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_title
                    )
                )
                binding.tvOnlineUser.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                binding.viewMessageTab.visibility = View.GONE
                binding.viewOnlineUserTab.visibility = View.VISIBLE
            }
        }
    }

    private lateinit var onBackPressedCallback: BackPressCallback

    // Swallows back presses while this screen is shown.
    class BackPressCallback(enable: Boolean) : OnBackPressedCallback(enable) {
        override fun handleOnBackPressed() {
        }
    }

    private fun setupBottomNavigation(args: Bundle? = null) {
        val bottomNavigationView =
            mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // Selecting the item first keeps the bottom bar in step with the navigation that follows.
        bottomNavigationView.selectedItemId = R.id.home_tab
        NavigationUtils.navigatePath(
            navController,
            intArrayOf(R.id.home_tab, R.id.home_tab),
            R.id.exploreFragmentBS
        )
        // args is null for the matches row, and carries the chosen filter under "filter" when
        // called from the search sheet.
        navController.navigate(R.id.home_tab, args, null)
    }

    fun openSearchScreen() {
        try {
            navController.navigate(R.id.action_MessageFragment_to_filterFragmentBS, null, null)
            // The sheet hands its filter only to a listener, as explore's own opener gives it one: explore applies it.
            parentFragmentManager.executePendingTransactions()
            // lastOrNull takes the most recently added sheet; if none is attached, no listener is
            // added and a chosen filter has no effect here.
            parentFragmentManager.fragments.filterIsInstance<NearByFilterDialog>().lastOrNull()
                ?.addListener { setupBottomNavigation(bundleOf("filter" to it)) }
        } catch (ignored: IllegalArgumentException) {
        }
    }

    /**
     * Each profile delivered by the view model goes through openUserProfile, so a null profile or
     * uuid does nothing.
     */
    private val profileObserver = EventObservers.create { profile: ProfileModel? ->
        openUserProfile(profile)
    }

    private val historyObserver = EventObservers.create(HistoryListBinder(this))

    /**
     * A change in the unread count reloads the history rather than using the value itself.
     */
    private val unreadCountObserver = EventObservers.create { _: Any? ->
        loadHistory()
    }

    /**
     * After matches are removed the message list is rebuilt and messages are marked read again.
     */
    private val matchesObserver = EventObservers.create { _: Any? ->
        showMessagesTab()
        markAsRead()
    }

    /**
     * A new history list rebuilds the messages tab, even if online users was selected.
     */
    private val historyListObserver = EventObservers.create { _: Any? ->
        showMessagesTab()
    }

    /**
     * Any error value triggers a history reload; the error payload is not read.
     */
    private val errorObserver = EventObservers.create { _: Any? ->
        loadHistory()
    }


    /** The support row's answer for a user without a subscription: the premium screen. */
    fun openPremiumScreen() {
        navController.navigate(R.id.action_main_to_premiumFragment)
    }

    /* The screen's actions, as the shared click and callback glue calls them. */
    /** ActionCallback kind 0's target, which nothing builds; the code shows no work for it. */
    fun onMessageBlocked() {}
    /** app.ui.callbacks.ResultCallback kind 0's target, which nothing builds; the code shows no work for it. */
    fun onRetrySuccess() {}

    /** app.ui.callbacks.ChoiceCallback kind 0: asks before deleting all messages. */
    fun onDeleteAllSelected() = showDeleteMessagesDialog()

    companion object {
        @JvmStatic
        fun showRemoveMatchesDialog(fragment: MessageFragment): Any {
            fragment.showRemoveMatchesDialog()
            return Unit
        }

        @JvmStatic
        fun showDeleteMessagesDialog(fragment: MessageFragment) = fragment.showDeleteMessagesDialog()

        @JvmStatic
        fun selectMessagesTab(fragment: MessageFragment) = fragment.selectMessagesTab()

        @JvmStatic
        fun removeMatches(fragment: MessageFragment): Any {
            fragment.removeMatches()
            return Unit
        }
    }
    /** HistoryListBinder's form: a tap on a match fetches that user's profile, which MultiActionCallback kind 0 opens. */
    fun onHistoryItemClick(profile: ProfileModel) = openUserProfile(profile)
    /** HistoryListBinder's form for a long press, which its rows (ProfileViewHolder2) never report; the code shows no work for it. */
    fun onHistoryLongItemClick(profile: ProfileModel) {}
    /** app.ui.callbacks.ClickDispatcher kind 0's form: the online-users tab. */
    fun loadOnlineUsersTab() = selectOnlineUsersTab()
    /** app.ui.callbacks.DispatchCallback kind 0's form: the mark-all-as-read confirmation. */
    fun showMarkAllReadDialog() = markAllAsRead()
}
