/*
 * Shows the user's conversations in a paged RecyclerView with a built-in support entry kept at
 * index 0, plus local name search and swipe or long-press deletion behind a confirm dialog. The
 * view model delivers pages through conversationList, and loadingObserver adds them to the
 * adapter, advances page and stops paging on an empty page. The scroll listener asks for the next
 * page when the last row becomes visible. onResume and several observers clear the adapter and
 * restart from page 1, and onPause clears supportAdded so that reload puts the support row back.
 * Deletion records the row in selectedPosition before asking the view model, and
 * deleteConversationObserver later removes or redraws that row.
 */
package com.welsatia.ui.fragments.messages.messagelist

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatia.R
import app.adapter.ConversationListAdapter as MessagesListAdapter
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.data.model.ConversationLatestMessageModel
import com.welsatia.data.model.ConversationListModel
import com.welsatia.data.model.ConversationUserModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.PhotoUrlModel
import com.welsatia.enums.Club
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import app.binding.ButtonListBinding
import app.ui3.factory as eventObserver
import app.ban.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.response.LiveChatResponse
import notifications.FirebaseNotificationManager
import org.koin.android.ext.android.get
import app.ui3.LiveDataHolder
import app.ui3.isSubscribedOrNotNormal
import app.ui3.logFragmentEvent
import app.ui3.setVisible
import java.util.Locale
import kotlin.reflect.KClass

class MessageListFragment : BaseFragment<ButtonListBinding, MessageListViewModel>() {
    override val viewModelClass: KClass<MessageListViewModel> = MessageListViewModel::class

    /**
     * Rebuilt by every setAdapter call, so each search change swaps in a new adapter instance.
     */
    private lateinit var messagesAdapter: MessagesListAdapter
    private lateinit var mainActivity: MainActivity
    override fun getLayoutId(): Int = R.layout.fragment_message_list
    /**
     * Gate for loadingObserver: pages that arrive while this is false are ignored. It is set by
     * the button, resetAndReload and localLoadingObserver.
     */
    private var loadAllowed = false
    /**
     * Ensures the support row is inserted only once per load cycle; onPause resets it.
     */
    private var supportAdded = false
    /**
     * After each page this is pointed at the adapter's conversationList, so search and the paging
     * threshold read the same rows the adapter shows.
     */
    private var conversations = mutableListOf<ConversationListModel>()
    /**
     * Next page number to request; it starts at 1 and grows by one per non-empty page.
     */
    private var page = 1
    private var hasMorePages = true
    /**
     * Row chosen for deletion, read later by deleteConversationObserver once the delete result
     * arrives.
     */
    private var selectedPosition: Int = 0
    private var filteredConversations = mutableListOf<ConversationListModel>()
    private var searchQuery: String = ""

    /**
     * Resolved from Koin on first use; its messageLiveData flag and conversationInfo drive
     * localLoadingObserver.
     */
    private val sharedViewModel by lazy { get<FirebaseNotificationManager>()  }

    @SuppressLint("ResourceType")
    override fun initListeners() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.messagesRv.layoutManager = layoutManager
        binding.messagesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 6 rows loaded (support row included), seeing index 5 requests the
                // next page. With fewer than 5 rows, no scroll-driven paging happens at all.
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Loads the next page once the last loaded conversation becomes visible
                if (lastVisibleItemPosition == conversations.size - 1 && hasMorePages && conversations.size >= 5 &&
                    viewModel.loading.value != true
                ) {
                    // Set before the request so further scroll events skip the request until
                    // updateUi clears the flag.
                    viewModel.loading.value = true
                    viewModel.getUserConversationList(page)
                }
            }
        })
        binding.root.requireViewById<android.widget.EditText>(R.id.etSearchConversation)
            .doAfterTextChanged { viewModel.searchText.postValue(it.toString()) }
        // Manual load: lets loadingObserver accept results again and requests the current page.
        // Visibility follows the loading value read at the moment of the click.
        binding.button.setOnClickListener {
            loadAllowed = true
            viewModel.getUserConversationList(page)
            binding.noContentCell.setVisible(viewModel.loading.value == false)
            binding.messagesRv.setVisible(viewModel.loading.value == true)
            binding.button.text = "Please wait..."
        }
    }

    override fun initObservers() {
        viewModel.conversationList.observe(viewLifecycleOwner, loadingObserver)
        viewModel.deleteStatus.observe(viewLifecycleOwner, ::deleteConversationObserver)
        mainActivity.busyState.observe(viewLifecycleOwner, liveChatObserver)
        viewModel.searchText.observe(viewLifecycleOwner, searchObserver)
        sharedViewModel.messageLiveData.observe(viewLifecycleOwner, localLoadingObserver)
    }

    override fun initView() {
        // Must run before initObservers, which reads mainActivity.busyState.
        mainActivity = requireActivity() as MainActivity
        mainActivity.requireNavController()
        // Uses the fragment itself as owner, not the view lifecycle, so this observer can outlive
        // the view.
        viewModel.liveChat.observe(this, eventObserver)
        // When a search is active, the filtered list is restored; otherwise the support row is
        // placed at the top before any page arrives.
        if (searchQuery != "") {
            setAdapter(filteredConversations)
        } else {
            conversations.add(0, createSupportConversation())
            setAdapter(conversations)
        }
        logFragmentEvent("messages_screen")

        // Left swipes only; dragging is off, since onMove always refuses.
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(
                0, ItemTouchHelper.LEFT
            ) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                return false
            }

            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Icon and colour are fetched again on every draw frame; getDrawable is forced
                // non-null here.
                val deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)

                val intrinsicWidth = deleteIcon!!.intrinsicWidth
                val intrinsicHeight = deleteIcon.intrinsicHeight

                val background = ColorDrawable()
                val backgroundColor =
                    ContextCompat.getColor(requireContext(), R.color.red).toInt()
                val itemView = viewHolder.itemView
                val itemHeight = itemView.bottom - itemView.top

                background.color = backgroundColor
                // dX is negative on a left swipe, so the red band spans from right+dX to the right
                // edge. For example, dX = -120 paints the rightmost 120 px of the row.
                background.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
                background.draw(canvas)

                // The icon is centred vertically and inset from the right by the same gap. For a
                // 100 px row and a 48x48 icon, margin = 26, so the icon spans right-74..right-26
                // horizontally and top+26..bottom-26 vertically.
                val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
                val deleteIconMargin = (itemHeight - intrinsicHeight) / 2
                val deleteIconLeft = itemView.right - deleteIconMargin - intrinsicWidth

                val deleteIconRight = itemView.right - deleteIconMargin
                val deleteIconBottom = itemView.bottom - deleteIconMargin

                deleteIcon.setBounds(
                    deleteIconLeft,
                    deleteIconTop,
                    deleteIconRight,
                    deleteIconBottom
                )
                deleteIcon.draw(canvas)

                // The default drawing moves the row itself over the painted background.
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.messagesRv.adapter as MessagesListAdapter
                // A negative position means the holder has no adapter position any more. That case
                // and the support row both just redraw, which puts the swiped row back.
                val position = viewHolder.adapterPosition
                val conversationId = if (position < 0) null else adapter.getItem(position).id
                if (conversationId == "support" || position < 0) {
                    adapter.notifyDataSetChanged()
                    return
                }
                // Stored before the dialog so the delete result can find this row.
                selectedPosition = position

                AppUtils.showConfirmDialog(
                    requireContext(),
                    requireContext().getString(R.string.delete_conversation_swipe),
                    requireContext().getString(R.string.long_press_to_delete_confirmation),
                    requireContext().getString(R.string.lbl_delete),
                    requireContext().getString(R.string.lbl_cancel_swipe),
                ) { confirmed ->
                    if (confirmed) {
                        conversationId?.let { viewModel.deleteConversation(it) }
                    } else {
                        // Cancelling redraws the list so the swiped row slides back into place.
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }).attachToRecyclerView(binding.messagesRv)
    }

    override fun onDestroy() {
        super.onDestroy()
        with(viewModel) {
            searchText.removeObserver(searchObserver)
            conversationList.removeObserver(loadingObserver)
            deleteStatus.removeObserver(::deleteConversationObserver)
        }
        sharedViewModel.messageLiveData.removeObserver(localLoadingObserver)
        viewModel.liveChat.removeObserver(eventObserver)
        binding.messagesRv.clearOnScrollListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainActivity.busyState.removeObserver(liveChatObserver)
        viewModel.searchText.removeObserver(searchObserver)
        viewModel.conversationList.removeObserver(loadingObserver)
        viewModel.deleteStatus.removeObserver(::deleteConversationObserver)
        sharedViewModel.messageLiveData.removeObserver(localLoadingObserver)
        viewModel.liveChat.removeObserver(eventObserver)
        binding.messagesRv.clearOnScrollListeners()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.searchText.removeObserver(searchObserver)
        viewModel.conversationList.removeObserver(loadingObserver)
        viewModel.deleteStatus.removeObserver(::deleteConversationObserver)
        sharedViewModel.messageLiveData.removeObserver(localLoadingObserver)
        viewModel.liveChat.removeObserver(eventObserver)
        binding.messagesRv.clearOnScrollListeners()
    }

    override fun onPause() {
        super.onPause()
        supportAdded = false
    }

    override fun onResume() {
        super.onResume()
        // Clears loading before resetAndReload sets it again, and re-enables paging that an
        // earlier empty page turned off.
        viewModel.loading.value = false
        hasMorePages = true
        resetAndReload()
    }

    private fun updateUi() {
        viewModel.loading.value = false
        with(binding) {
            // Exactly one of the list and the empty-state cell is shown, chosen from the adapter's
            // conversationList.
            messagesRv.setVisible(messagesAdapter.conversationList.isNotEmpty())
            noContentCell.setVisible(messagesAdapter.conversationList.isEmpty())
        }
    }

    private fun resetAndReload() {
        binding.apply {
            // Clears the adapter's items and restarts from page 1; loadAllowed makes sure the
            // incoming page is accepted.
            messagesAdapter.items.clear()
            messagesAdapter.notifyDataSetChanged()
            viewModel.loading.value = true
            page = 1
            loadAllowed = true
            viewModel.getUserConversationList(page)
        }
    }

    private fun setAdapter(list: List<ConversationListModel>) {
        messagesAdapter = MessagesListAdapter(
            list as MutableList<ConversationListModel>,
            ::itemClickListener,
            ::itemLongClickListener,
            requireContext(),
            localData,
        )
        binding.messagesRv.adapter = messagesAdapter
    }

    private fun itemClickListener(model: ConversationListModel?): Job = lifecycleScope.launch {
        // Missing fields fall back to "" for ids, photo and date, "-" for the name and false for
        // hidden; club stays null if absent.
        val conversationInfo = ConversationInfoModel(
            localData.getUserId().toString(),
            model?.user?.uuid?.toString() ?: "",
            model?.id?.toString() ?: "",
            model?.user?.fullName?.toString() ?: "-",
            model?.user?.profilePhoto?.urls?.medium?.url?.toString() ?: "",
            model?.createdAt?.toString() ?: "",
            model?.user?.hidden ?: false,
            model?.user?.club
        )
        // The support row opens live chat when isSubscribedOrNotNormal is true, and otherwise tags
        // the info with "support" and opens the premium screen.
        if (model?.id == "support") {
            when (localData.isSubscribedOrNotNormal()) {
                true -> (requireParentFragment() as MessageFragment).openLiveChat()
                false -> {
                    conversationInfo.conversationId = "support"
                    (requireParentFragment() as MessageFragment).openPremiumScreen()
                }
            }
        } else {
            (requireParentFragment() as MessageFragment).openConversation(
                conversationInfo
            )
        }
    }

    private fun itemLongClickListener(model: ConversationListModel?) {
        val adapter = binding.messagesRv.adapter as MessagesListAdapter
        // indexOf gives -1 when the model is not in the adapter list, and that case returns
        // without a dialog, as the support row does.
        selectedPosition = adapter.conversationList.indexOf(model)
        if (model?.id == "support" || selectedPosition < 0) {
            return
        }
        AppUtils.showConfirmDialog(
            requireContext(),
            requireContext().getString(R.string.delete_conversation),
            requireContext().getString(R.string.long_press_to_delete_confirmation),
            requireContext().getString(R.string.lbl_delete),
            requireContext().getString(R.string.lbl_cancel),
        ) { confirmed ->
            if (confirmed && model != null) {
                model.id?.let { viewModel.deleteConversation(it) }
            }
        }
    }

    private fun deleteConversationObserver(response: Boolean?) {
        val adapter = binding.messagesRv.adapter as MessagesListAdapter
        // Only an explicit true removes the row. False or null shows a toast and redraws the row,
        // which also undoes a swipe.
        if (response == true) {
            adapter.removeItem(selectedPosition)
        } else {
            Toast.makeText(requireContext(), "Please try again later..", Toast.LENGTH_SHORT)
                .show()
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    private val loadingObserver = eventObserver<List<ConversationListModel>> {
        // Results are ignored until a load has been started through one of the paths that set
        // loadAllowed.
        if (!loadAllowed) return@eventObserver
        // An empty page ends paging and resets page to 1. For example, after pages 1 and 2 filled
        // the list, an empty page 3 sets hasMorePages false and page back to 1. The support row is
        // added here only if page 1 itself came back empty.
        if (it.isEmpty()) {
            viewModel.loading.value = false
            hasMorePages = false
            conversations = messagesAdapter.conversationList
            if (page == 1 && !supportAdded) {
                conversations.add(0, createSupportConversation())
                supportAdded = true
                messagesAdapter.notifyItemInserted(0)
            }
            updateUi()
            page = 1
            return@eventObserver
        }
        // Advanced before the items are added, so the scroll listener's next request asks for the
        // following page.
        page++
        for (item in it) {
            messagesAdapter.addItem(item)
        }
        conversations = messagesAdapter.conversationList
        // Inserted at index 0 after the page's items are added, so it stays at the top.
        if (!supportAdded) {
            conversations.add(0, createSupportConversation())
            supportAdded = true
            messagesAdapter.notifyItemInserted(0)
        }

        updateUi()
    }

    private val localLoadingObserver = eventObserver<Boolean> {
        // Resets the shared flag right away so the same signal does not reload twice. A reload
        // happens only if the manager also holds conversationInfo.
        if (!it) return@eventObserver
        sharedViewModel.messageLiveData.value = false
        sharedViewModel.conversationInfo ?: return@eventObserver
        messagesAdapter.items.clear()
        messagesAdapter.notifyDataSetChanged()
        page = 1
        loadAllowed = true
        viewModel.getUserConversationList(page)
    }

    private val liveChatObserver = eventObserver<Boolean> { isLiveChat ->
        if (!isLiveChat) return@eventObserver
        viewModel.getLiveChat(0)
        mainActivity.busyState.value = false
    }

    // Filters the loaded conversations by the participant's name
    private val searchObserver = eventObserver<String> { searchet ->
        searchQuery = searchet
        // The match is a case-insensitive substring test in the default locale; for example, "ann"
        // matches "Joanna". Rows with no user or name never match.
        filteredConversations = conversations.filter { conversation ->
            conversation.user?.fullName?.lowercase(Locale.getDefault())
                ?.contains(searchet.lowercase(Locale.getDefault())) == true
        } as MutableList<ConversationListModel>
        // An empty query shows the full list again instead of the filtered one.
        if (searchet == "") {
            setAdapter(conversations)
        } else {
            setAdapter(filteredConversations)
        }
    }

    /**
     * Stores the live-chat response in localData, then reloads the list from page 1 so it reflects
     * the new state.
     */
    private val eventObserver = eventObserver<LiveChatResponse> {
        localData.setLiveChatModel(it.toLiveChatModel())
        resetAndReload()
    }


    private fun createSupportConversation(): ConversationListModel {
        val supportUserUrl: String
        val supportUserName: String

        // Any user type other than 0 gets the admin-messages name. Type 0 users get the
        // support_both text with the app name, and their photo key is picked from their club.
        if (localData.getUserType().type != 0) {
            supportUserName = getString(R.string.mono_admin_messages)
            supportUserUrl = "monooffers"
        } else {
            val clubData = localData.getProfileClubData()
            val resourceString = when (clubData?.club) {
                Club.NONSUBSCRIPTION.type -> getString(R.string.support_both, AppUtils.getAppName())
                else -> getString(R.string.support_both, AppUtils.getAppName())
            }

            supportUserUrl = when (clubData?.club) {
                Club.NONSUBSCRIPTION.type -> "matchpubteam"
                else -> "matchpubclub"
            }
            supportUserName = resourceString
        }

        // The id "support" is what the click, swipe and long-press handlers check to route to live
        // chat or premium and to block deletion.
        return ConversationListModel(
            id = "support",
            user = ConversationUserModel(
                uuid = "",
                fullName = supportUserName,
                profilePhoto = PhotoModel(
                    url = supportUserUrl,
                    urls = PhotoUrlModel(
                        large = null,
                        medium = null,
                        small = null
                    )
                ),
                isVerified = false,
                club = "",
                identityProvider = "",
                gender = ""
            ),
            latestMessage = ConversationLatestMessageModel(
                id = "",
                blocked = false,
                content = getString(R.string.description_welcome_msg),
                isMessageSupport = true,
                kind = "text",
                sendTo = ""
            ),
            new = "",
        )
    }

    /**
     * Lets outside code push a page or a query straight into this fragment's private observers,
     * bypassing LiveData.
     */
    companion object {
        /** FragmentValueDispatcher kind 0: a page of conversations, as the list observer takes it. */
        @Suppress("UNCHECKED_CAST")
        fun messageListFragmentSetupObservers(fragment: MessageListFragment, list: List<*>) =
            fragment.loadingObserver.onChanged(list as List<ConversationListModel>)

        /** FragmentTextDispatcher kind 0: a search query, as the search observer takes it. */
        fun messageListFragmentShowDeleteAllConfirmDialog(fragment: MessageListFragment, query: String) =
            fragment.searchObserver.onChanged(query)
    }
}
