/*
 * Runs a one-to-one chat screen: it shows a conversation's history and live messages, sends text,
 * photos, videos, voice clips and gifts, and handles blocking, reporting, calls and gift
 * animations. initView reads the conversation from the navigation arguments, builds MessageAdapter
 * over the messages list and asks the view model for the first page, and initObservers ties each
 * view model LiveData to a private observer that updates adapter rows and the fragment's flags.
 * Text goes straight to newMessageRequest; media is uploaded first and, once
 * otherTypeMessageResponse succeeds, sent as a message whose reply in addNewMessageHistory settles
 * the SENDING row. Flags such as canSend, isAllowedToSend, hasSentMessage and hasReceivedMessage
 * are shared by observers and click listeners and decide which actions open and which dialogs
 * appear. onResume subscribes to the conversation, and onStop unsubscribes, stops recording and
 * sound and marks gift animations paused.
 */
package com.welsatia.ui.fragments.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Patterns
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MessageAdapter
import chat.ChatFragmentArgs
import com.welsatia.ui.fragments.chat.TextChangeWatcher as ChatFragmentTextWatcher
import com.welsatia.ui.fragments.chat.ScrollPaginationListener as ChatFragmentScrollListener
import coil.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.welsatia.R
import com.welsatia.adapters.GiftAdapter
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.data.model.DirectCallUserInfoModel
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.data.model.GiftReceiveModel
import com.welsatia.data.util.FileDownloader
import com.welsatia.enums.ChatStatus
import com.welsatia.enums.Club
import com.welsatia.enums.EComplaintType
import com.welsatia.enums.MessageType
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.helpers.videocompressor.VideoCompressTask
import callbacks.VideoCompressionCallback
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import com.welsatia.ui.dialogs.info.InfoDialog
import com.welsatia.ui.dialogs.limitmessage.LimitMessageDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog
import com.welsatia.ui.dialogs.photoVideoDetail.PhotoVideoDetail
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.core.enums.ErrorCodes
import app.ui3.hasPermission
import app.ui3.createObserver as safeObserver
import app.ui.profile.openUserProfile
import app.binding.MainScreenBinding4 as MainScreenBinding
import app.ui3.navigatePath as clearBackStack
import app.ui3.navigateFromFragment as navigateTo
import app.ui3.fixImageOrientation as rotateBitmap
import app.ui3.logFragmentEvent as setScreenName
import app.ui3.setVisible as visibleIf
import filter.ProfanityFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.model.SendGiftLiveData as CreditResponse
import app.model.ListenConversationModel as ListenConversationResponse
import app.model.MessageHistoryModel
import app.model.MessageHistoryMetaModel as MessageMetaModel
import app.model.NewMessageModel2 as NewMessageResponse
import app.model.AllMessagesReadModel as SeenAllResponse
import app.model.TranslateTextModel as TranslatedTextResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.request.UnblockRequest as BlockUserRequest
import app.request.ListenConversationRequest
import app.request.NewMessageRequest
import app.request.OtherTypeMessageRequest
import app.request.SendGiftRequest
import app.request.TranslateTextRequest
import app.network.response.OtherMessageResponse as OtherTypeMessageResponse
import app.ban.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * The screen's fragment over MainScreenBinding and ChatViewModel; binding, viewModel, localData
 * and errorCodes are used here without being declared in this class. Most state lives in plain
 * fields written by observers and read by click listeners, so the current field values, not a
 * stored screen state, decide what each button does.
 */
class ChatFragment : BaseFragment<MainScreenBinding, ChatViewModel>() {
   private lateinit var onBackPressedCallback: OnBackPressedCallback
   private lateinit var checkNetworkConnection: NetworkConnectivityLiveData
   private var isDirectCallAllowed = false
   private var isTranslateEnabled = false
   /**
    * Three states: null until the first conversation response or the see-message dialog sets it,
    * then true or false. The adapter is told only when the value changes, and the see-message
    * click reacts only to an explicit false, so null never opens SeeTheMessageDialog.
    */
   private var isChatEnabled: Boolean? = null
   private var translateLanguage: String? = null
   private var isBlockedByMe = false
   private var isBlockedByOther = false
   /**
    * Unlocks media picking and voice recording. It starts false, follows mediaAllowed from the
    * conversation response, and turns true whenever a message or gift from the other side arrives.
    */
   private var isAllowedToSend = false
   /**
    * Adapter position of the row being deleted, set from indexOf just before
    * viewModel.deleteMessage so deleteMessageObserver removes that row; indexOf gives -1 when the
    * model is no longer in the list.
    */
   private var selectedIndex = 0
   /**
    * Together with hasReceivedMessage this unlocks a call when isDirectCallAllowed is false: both
    * must be true. Any send reply (even a failed one), an own message notice and a credit reply
    * set this one; received history, notices and gifts set the other.
    */
   private var hasSentMessage = false
   private var hasReceivedMessage = false
   lateinit var mainActivity: MainActivity
   lateinit var navController: NavController
   private var selectedGift: GiftItemsModel? = null
   var mediaPlayer: MediaPlayer? = null
   private var isGiftSoundEnabled = false
   lateinit var giftAdapter: GiftAdapter
   private lateinit var chatAdapter: MessageAdapter
   var fileDownloader: FileDownloader? = null
   /**
    * Set when the see-message dialog was declined and the user was sent to the navigation target;
    * onResume then enables chat once the stored subscription club is no longer NONSUBSCRIPTION.
    */
   private var hasPendingChatEnable = false
   private var mediaRecorder: MediaRecorder? = null
   private var recordTimerTask: ElapsedTimeTask? = null
   @JvmField var recordSeconds = 0.0
   private var isRecording = false
   private lateinit var timer: Timer
   /**
    * bubbleStartX and playerStartX hold the record button's and slide label's x at the first move
    * of a drag; 0f means not yet captured, so the touch listener sets them back to 0f whenever a
    * drag ends or is cancelled.
    */
   private var bubbleStartX = 0f
   private var playerStartX = 0f
   /**
    * The video last handed to uploadVideo; sendOtherTypeMessage reads its duration when the
    * message is sent, so the file must still exist then.
    */
   private var pendingVideoFile: File? = null
   /**
    * Adapter position of the progress placeholder added by onVideoRecorded, or -1 for none.
    * updateUploadProgress, addSendingMediaMessage and onVideoFileReady only touch the row when it
    * is 0 or more, and the latter two reset it to -1 after removing the row.
    */
   private var pendingVideoPosition = -1
   private var videoCompressTask: VideoCompressTask? = null
   internal var conversationInfo: ConversationInfoModel? = null
   private lateinit var pickMediaPhoto: ActivityResultLauncher<PickVisualMediaRequest>
   private var isHiddenUser = false
   private lateinit var pickMediaVideo: ActivityResultLauncher<PickVisualMediaRequest>
   private val navArgs by navArgs<ChatFragmentArgs>()
   private var userType = ""
   /**
    * The list handed to MessageAdapter at construction; updateEmptyState, the row positions passed
    * to the list view and the index sent with each message are all computed from it.
    */
   internal val messages = ArrayList<MessageHistoryModel>()
   /**
    * Next history page to request, starting at 1; messageHistoryObserver adds one for each
    * non-empty page.
    */
   internal var pageCount = 1
   private var hasMorePages = true
   private var isPanelExpanded = true
   /**
    * Gift id recorded by checkGiftIsDownloaded and requestGiftDownload when its files must be
    * fetched; the last gift requested wins.
    */
   var pendingGiftId = ""
   /**
    * Request codes for onActivityResult. requestImage is also used by the camera launcher and
    * onIntentResult, requestFile has an empty branch, and requestRecordAudio and requestCamera are
    * passed to requestPermissions.
    */
   private val requestImage = 101
   private val requestVideo = 102
   private val requestFile = 103
   private val requestVideoCapture = 104
   private val requestRecordAudio = 1001
   private val requestCamera = 1002
   /**
    * Path of the voice clip, set by each startRecording to audiorecord.m4a in the external cache;
    * every recording overwrites the same file, and stopRecording uploads from this path.
    */
   private var audioFilePath = ""
   /**
    * Type of the most recent uploadMedia call, a single value rather than one per upload;
    * sendOtherTypeMessage and addSendingMediaMessage read it when an upload result comes back.
    */
   private var messageType = "text"
   /**
    * Whether the user may send at all; messageAllowed from the conversation response sets it, a
    * missing value counting as true. When false, send, media and record all open
    * LimitMessageDialog instead.
    */
   internal var canSend = true
   private val tag = "ChatFragment"

   /**
    * Reconnects the socket when connectivity returns; a lost connection or an already connected
    * socket leaves it alone.
    */
   private val networkObserver = safeObserver<Boolean> { isConnected ->
      if (isConnected && !viewModel.isSocketConnected()) {
         viewModel.connectSocket()
      }
   }

   private val listenConversationObserver = safeObserver<ListenConversationResponse> {
      // Optional fields overwrite state only when present, except the translate, media and message
      // flags, which fall back to false, false and true when missing.
      if (it.isBlocked != null) {
         binding.tvBlock.text = getString(if (it.isBlocked == true) R.string.btn_unblock else R.string.btn_block)
      }
      // Blocked state is refreshed only when both sides are reported, since refreshBlockedUi sets
      // both fields together.
      if (it.blockedByMe != null && it.blockedByOther != null) {
         refreshBlockedUi(it.blockedByMe ?: false, it.blockedByOther ?: false)
      }
      if (it.directCallAllowed != null) {
         isDirectCallAllowed = it.directCallAllowed!!
      }
      isTranslateEnabled = it.translateEnabled ?: false
      translateLanguage = it.translateLanguage
      isAllowedToSend = it.mediaAllowed ?: false
      canSend = it.messageAllowed ?: true
      // Only a change rebinds the adapter. For example, a first response with seeMessageAllowed
      // true moves isChatEnabled from null to true and calls notifyDataSetChanged; the same value
      // on later responses skips that. A missing value while the flag is false still counts as a
      // change and is stored as false.
      if (isChatEnabled != it.seeMessageAllowed) {
         isChatEnabled = it.seeMessageAllowed ?: false
         chatAdapter.setChatEnabled(isChatEnabled ?: false)
         chatAdapter.notifyDataSetChanged()
      }
      // userType keeps its last value when the response omits it; the call button compares it
      // before allowing a call.
      it.userType?.let { type -> userType = type }
      updateEmptyState()
   }

   private val seenAllObserver = safeObserver<SeenAllResponse> {
      // Only the open conversation's seen-all events apply. Every row not yet SEEN is updated at
      // its index; rows already SEEN are skipped.
      if (it.conversationId == conversationInfo?.conversationId) {
         val list = chatAdapter.getMessages()
         if (list.isNotEmpty()) {
            for (i in 0 until list.size) {
               if (list[i].status != ChatStatus.SEEN.text) {
                  chatAdapter.updateMessageStatus(list[i].id, ChatStatus.SEEN.text, i, true)
               }
            }
         }
      }
   }

   private val translateTextObserver = safeObserver<TranslatedTextResponse> {
      val translatedText = it.translatedText
      if (translatedText != null) {
         chatAdapter.setTranslatedText(it.messageId, translatedText)
      }
   }

   private val giftReceiveObserver = safeObserver<GiftReceiveModel> {
      // An incoming gift counts as a received message for call unlocking and opens media sending.
      hasReceivedMessage = true
      isAllowedToSend = true
      if (it.giftId.isNotEmpty()) {
         // isGiftAnimationPaused is posted true in onStop and false in onResume. A gift arriving
         // while it is true only clears the flag and is not played here; false plays or downloads
         // it; a null value does neither.
         val isPaused = viewModel.isGiftAnimationPaused.value
         if (isPaused == true) {
            viewModel.isGiftAnimationPaused.postValue(false)
         } else if (isPaused == false) {
            checkGiftIsDownloaded(it.giftId)
         }
         // Only gifts sent by this user are added as rows by this observer, stamped with the
         // current time in UTC in the ISO-8601 form with milliseconds used by the other rows.
         if (it.senderId == localData.userId) {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val createdAt = format.format(Calendar.getInstance().time)
            val model = MessageHistoryModel(
               "",
               true,
               MessageType.GIFT.text,
               it.giftId,
               null,
               true,
               null,
               createdAt,
               ChatStatus.SEND.text,
               false
            )
            if (model.isMine) {
               model.senderName = localData.profile?.fullName ?: "Me"
            } else {
               model.senderName = conversationInfo?.fullName ?: "Matchpub User"
            }
            chatAdapter.addMessage(model)
            binding.rvChat.I0(messages.size - 1)
         }
         // Visibility here follows the adapter's own list rather than messages, and is updated
         // even when no row was added.
         binding.lytNoMessage.visibleIf(chatAdapter.getMessages().isEmpty())
         binding.rvChat.visibleIf(chatAdapter.getMessages().isNotEmpty())
      }
   }

   private val otherTypeMessageObserver = safeObserver<OtherTypeMessageResponse> {
      // success is tri-state: true sends the uploaded media as a message, false shows a toast, and
      // a missing meta does nothing.
      val success = it.meta?.success
      if (success == true) {
         it.data?.let { data ->
            if (data.location != null) {
               sendOtherTypeMessage(data.location, null)
            } else {
               sendOtherTypeMessage(data.media, data.thumbnail)
            }
         }
      } else if (success == false) {
         AppUtils.showToast(requireActivity(), "An error occourred")
      }
   }

   /** app.ui.callbacks.ChoiceCallback kind 5: the delete result, as its observer takes it. */
   fun onMessagesDeleted(deleted: Boolean) = deleteMessageObserver.onChanged(deleted)

   /**
    * Removes the row at selectedIndex on success, so selectedIndex must be set before
    * viewModel.deleteMessage is called.
    */
   private val deleteMessageObserver = safeObserver<Boolean> { isDeleted ->
      if (isDeleted) {
         chatAdapter.removeMessage(selectedIndex)
      } else {
         Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT).show()
      }
   }

   private val listenNewMessageNotifyObserver = safeObserver<MessageHistoryModel> {
      // Every notice is censored before it is shown, own and incoming alike.
      it.message = ProfanityFilter().censor(it.message)
      if (it.isMine) {
         hasSentMessage = true
      } else {
         it.senderName = conversationInfo?.fullName ?: "Matchpub User"
         // Incoming text is translated into the device language, while addNewMessageHistory
         // translates own text into the conversation's translateLanguage.
         if (isTranslateEnabled) {
            viewModel.translateText(
               TranslateTextRequest(
                  localData.userId,
                  localData.token,
                  it.id,
                  it.message,
                  Locale.getDefault().language
               )
            )
         }
         hasReceivedMessage = true
         isAllowedToSend = true
      }
      chatAdapter.addMessage(it)
      binding.rvChat.y0(messages.size - 1)
      // The row was already added synchronously above; only the empty-state refresh runs in the
      // coroutine.
      lifecycleScope.launch {
         updateEmptyState()
      }
   }

   private val addNewMessageHistory = safeObserver<NewMessageResponse> {
      // Any reply, including a failed one, marks that this user has sent something.
      hasSentMessage = true
      if (it.success) {
         // Text replies build their own row from the reply's message and id, first as SENDING,
         // then moved on by seenStatus. Worked example: seenStatus 1 makes it SEND, 2 makes it
         // SEEN and passes true, and any other value leaves it SENDING.
         if (it.type == MessageType.TEXT.text) {
            val text = it.message
            val messageId = it.messageId
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val model = MessageHistoryModel(
               messageId.toString(),
               true,
               MessageType.TEXT.text,
               text.toString(),
               null,
               false,
               null,
               format.format(System.currentTimeMillis()).toString().trim(),
               ChatStatus.SENDING.text
            )
            chatAdapter.addMessage(model)
            binding.rvChat.y0(messages.size - 1)
            if (isTranslateEnabled) {
               val language = translateLanguage
               if (language != null) {
                  // Own text is translated only when translation is on and a target language was
                  // received.
                  val request = TranslateTextRequest(
                     localData.userId,
                     localData.token,
                     messageId,
                     text,
                     language
                  )
                  if (chatAdapter.itemCount >= 5) {
                     localData.clubSubscription?.club == Club.NONSUBSCRIPTION.type
                  }
                  viewModel.translateText(request)
               }
            }
            lifecycleScope.launch {
               updateEmptyState()
            }
            updateEmptyState()
            val seenStatus = it.seenStatus
            if (seenStatus == 1) {
               chatAdapter.updateMessageStatusById(it.messageId!!, ChatStatus.SEND.text, false)
            } else if (seenStatus == 2) {
               chatAdapter.updateMessageStatusById(it.messageId!!, ChatStatus.SEEN.text, true)
            }
         } else messages.lastOrNull { row -> row.isMine && row.status == ChatStatus.SENDING.text }?.let { row ->
            row.id = it.messageId.toString()
            // Media replies carry no row of their own: the newest own row still SENDING, added by
            // addSendingMediaMessage, takes the server's message id and becomes SEEN when
            // seenStatus is 2, otherwise SEND. If no such row exists nothing changes.
            chatAdapter.updateMessageStatusById(row.id, if (it.seenStatus == 2) ChatStatus.SEEN.text else ChatStatus.SEND.text, it.seenStatus == 2)
         }
      } else {
         // chatAdapter is created only when the conversation argument is present, hence the check.
         // The failed row is chosen by the index the reply carries and marked DONTSEND.
         if (::chatAdapter.isInitialized) {
            chatAdapter.updateMessageStatus("", ChatStatus.DONTSEND.text, it.index, false)
         }
      }
   }

   private val userBlockedObserver = safeObserver<Boolean> { isConfirmed ->
      if (isConfirmed) {
         if (!isBlockedByOther) {
            AppUtils.showQuestionDialog(
               requireContext(),
               requireContext().getString(R.string.unblock_question)
            ) { unblockUser() }
         } else {
            customAlert2()
         }
      }
   }

   private val deleteConversationObserver = safeObserver<Boolean> {
      // Any delete-conversation result leaves the screen, whatever its value.
      navController.popBackStack()
   }

   private val messageHistoryObserver = safeObserver<List<MessageHistoryModel>> { messageHistory ->
      if (messageHistory.isNotEmpty()) {
         // pageCount advances only for non-empty pages; an empty page instead sets hasMorePages
         // false and leaves pageCount as it is.
         pageCount++
         for (item in messageHistory) {
            // Status is derived from isSeen, SEEN or SEND, so loaded history never shows SENDING.
            val status = if (item.isSeen) ChatStatus.SEEN.text else ChatStatus.SEND.text
            val model = MessageHistoryModel(
               item.id,
               item.isMine,
               item.type,
               item.message,
               item.meta,
               item.isSeen,
               item.extraText,
               item.createdAt,
               status
            )
            if (model.isMine) {
               model.senderName = localData.profile?.fullName ?: "Me"
            } else {
               model.senderName = conversationInfo?.fullName ?: "Matchpub User"
            }
            model.message = ProfanityFilter().censor(model.message)
            // Each item goes to the top in list order, so a page [a, b, c] ends up as c, b, a
            // above the existing rows.
            chatAdapter.addMessageToTop(model)
         }
         // pageCount is 2 right after the first non-empty page, so this step runs for the first
         // page only.
         if (pageCount <= 2) {
            binding.rvChat.I0(messages.size - 1)
         }
         binding.progressBar.visibility = View.GONE
         updateEmptyState()
         for (item in messageHistory) {
            if (!item.isMine) {
               hasReceivedMessage = true
            }
         }
      } else {
         hasMorePages = false
      }
   }

   private val blockUserObserver = safeObserver<Boolean> { isBlocked ->
      if (isBlocked) {
         DynamicAlertDialog.newInstance(getString(R.string.user_blocked_title), getString(R.string.user_blocked_text), false)
            .addOkListener { }
            .show(childFragmentManager)
      }
      refreshBlockedUi(isBlocked, isBlockedByOther)
   }

   private val unblockUserObserver = safeObserver<Boolean> {
      // Any unblock result clears the by-me flag; the by-other flag stays.
      refreshBlockedUi(false, isBlockedByOther)
   }

   private val seeMessageObserver = safeObserver<Boolean> {
      updateEmptyState()
   }

   private val creditObserver = safeObserver<CreditResponse> {
      val success = it.meta?.success
      if (success == true) {
         // On success the returned credit replaces the stored one and is shown; a paid gift also
         // counts as a sent message.
         val credit = it.data?.credit!!
         localData.credit = credit
         binding.tvCredit.text = AppUtils.formatCredit(credit.toString())
         hasSentMessage = true
      } else if (success == false) {
         AppUtils.showToast(requireActivity(), "An error occourred")
      }
   }

   /**
    * Camera photo results with a uri are passed to onActivityResult as requestImage, so they take
    * the same size check and upload path as gallery images; a bitmap without one is uploaded as is.
    */
   private val activityResultLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
   ) { result ->
      // A capture without EXTRA_OUTPUT hands back its picture as the "data" bitmap, with no uri.
      val picture = result.data?.extras?.get("data") as? Bitmap
      if (result.resultCode == Activity.RESULT_OK && result.data?.data == null && picture != null) {
         lifecycleScope.launch { uploadBitmapImage(kotlin.jvm.internal.Ref.ObjectRef<Bitmap>().also { it.element = picture }) }
      } else if (result.resultCode == Activity.RESULT_OK) {
         onActivityResult(requestImage, result.resultCode, result.data)
      }
   }

   override val viewModelClass: KClass<ChatViewModel> get() {
      return ChatViewModel::class
   }

   override fun getLayoutId(): Int {
      return R.layout.fragment_chat
   }

   /**
    * Stores both flags and switches the input: only when neither side blocked and the user is not
    * hidden are block, call, input and actions shown. Otherwise the info text says who blocked,
    * by-other taking priority, and a hidden but unblocked user gets the hidden-user layout.
    * btnExtra is hidden in both branches.
    */
   private fun refreshBlockedUi(isByMe: Boolean, isByOther: Boolean) {
      isBlockedByMe = isByMe
      isBlockedByOther = isByOther
      binding.apply {
         if (!isBlockedByMe && !isBlockedByOther && !isHiddenUser) {
            tvBlock.visibility = View.VISIBLE
            btnCall.visibility = View.VISIBLE
            etMessage.visibility = View.VISIBLE
            lytMessageInput.visibility = View.VISIBLE
            btnExtra.visibility = View.GONE
            lytActions.visibility = View.VISIBLE
            tvBlockedInfo.visibility = View.GONE
         } else {
            tvBlock.visibility = View.GONE
            btnCall.visibility = View.GONE
            etMessage.visibility = View.GONE
            lytMessageInput.visibility = View.GONE
            btnExtra.visibility = View.GONE
            lytActions.visibility = View.GONE
            if (isBlockedByOther) {
               tvBlockedInfo.visibility = View.VISIBLE
               tvBlockedInfo.text = getString(R.string.blocked_by_other_info)
            } else if (isBlockedByMe) {
               tvBlockedInfo.visibility = View.VISIBLE
               tvBlockedInfo.text = getString(R.string.blocked_by_me_info)
            } else {
               lytHiddenUser.visibility = View.VISIBLE
            }
         }
      }
   }

   /**
    * Switches the record button between its active and idle look; setPadding takes pixels, 30 when
    * active and 18 when idle.
    */
   private fun setRecordingUi(isRecording: Boolean) {
      if (isRecording) {
         binding.btnRecord.setBackgroundResource(R.drawable.bg_record_active)
         binding.btnRecord.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.recording_red)
         binding.btnRecord.imageTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.recording_icon)
         binding.btnRecord.setPadding(30, 30, 30, 30)
      } else {
         binding.btnRecord.background = null
         binding.btnRecord.backgroundTintList = null
         binding.btnRecord.imageTintList = null
         binding.btnRecord.setPadding(18, 18, 18, 18)
      }
   }

   fun checkGiftIsDownloaded(giftId: String) {
      // Gift files live in the app's external files dir under a subfolder named after the download
      // cache path, as <giftId>.json and <giftId>.mpga; downloadGiftFiles builds the same paths.
      val animationFile = File(
         activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
         "$giftId.json"
      )
      val soundFile = File(
         activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
         "$giftId.mpga"
      )
      // A gift missing from the stored config is ignored.
      val gift = localData.config?.gifts?.giftItems?.firstOrNull { it.id == giftId } ?: return
      // When the animation file passes the check it plays at once; the sound file is optional, and
      // the previous player is released before a new one is created, so only one is held.
      if (animationFile.isAnimationDownloaded(gift.animationByte)) {
         lifecycleScope.launch(Dispatchers.Main) {
            val hasSound = soundFile.exists()
            if (hasSound) {
               mediaPlayer?.release()
               mediaPlayer = MediaPlayer.create(requireContext(), Uri.fromFile(soundFile))
            }
            playGiftAnimation(animationFile.readText(), giftId, hasSound)
         }
      } else {
         // Otherwise the gift layout shows its spinner with the animation view hidden while the
         // files are fetched.
         pendingGiftId = giftId
         binding.lytGiftAnimation.visibility = View.VISIBLE
         binding.pbGiftLoading.visibility = View.VISIBLE
         binding.lottieGift.visibility = View.GONE
         requestGiftDownload(gift)
      }
   }

   fun requestGiftDownload(model: GiftItemsModel) {
      // Animation then sound are fetched one after the other in a single IO coroutine;
      // pendingGiftId is set right away, before either finishes.
      lifecycleScope.launch(Dispatchers.IO) {
         fileDownloader?.downloadAnimation(model)
         fileDownloader?.downloadSound(model)
      }
      pendingGiftId = model.id!!
   }

   fun playGiftAnimation(animationJson: String, cacheKey: String, hasSound: Boolean) {
      try {
         // Stored in a field because the composition callback reads it later, after this method
         // has returned.
         isGiftSoundEnabled = hasSound
         val view = binding.lottieGift
         view.visibility = View.VISIBLE
         view.t(0)
         // LottieCompositionFactory.fromJsonString parses the JSON with the gift id as cache key,
         // so replays of the same gift can reuse the parsed composition. The success lambda hides
         // the spinner, sets the composition, shows the layout and starts the sound; the failure
         // lambda and the end listener hide the layout.
         val task = com.airbnb.lottie.LottieCompositionFactory.fromJsonString(animationJson, cacheKey)
         task.d { composition ->
            binding.pbGiftLoading.visibility = View.GONE
            binding.lottieGift.visibility = View.VISIBLE
            view.setComposition(composition)
            view.m()
            binding.lytGiftAnimation.visibility = View.VISIBLE
            if (isGiftSoundEnabled) {
               mediaPlayer?.start()
            }
         }
         task.c { binding.lytGiftAnimation.visibility = View.GONE }
         view.i(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
               binding.lytGiftAnimation.visibility = View.GONE
            }
         })
      } catch (e: Exception) {
         // Any exception while setting up also hides the gift layout.
         Log.e("ChatFragment", "playGiftAnimation error: $e")
         binding.lytGiftAnimation.visibility = View.GONE
      }
   }

   /**
    * Picks the translate or plain empty layout by isTranslateEnabled, shows the list only when
    * messages has rows and always hides the progress bar. With no rows it fills the empty layout:
    * hidden conversations get the hidden icon and name, others the photo (skipped when empty or
    * the text "null") and the name with a fallback.
    */
   private fun updateEmptyState() {
      val list = messages
      if (isTranslateEnabled) {
         binding.lytNoMessageTranslate.visibleIf(list.isEmpty())
         binding.lytNoMessage.visibility = View.GONE
      } else {
         binding.lytNoMessage.visibleIf(list.isEmpty())
         binding.lytNoMessageTranslate.visibility = View.GONE
      }
      binding.rvChat.visibleIf(list.isNotEmpty())
      binding.progressBar.visibility = View.GONE
      if (list.isEmpty()) {
         conversationInfo?.let { conversation ->
            if (conversation.hidden) {
               binding.imgNoItem.setImageResource(R.drawable.ic_hidden_conversation)
               binding.tvNoItemName.text = getString(R.string.hidden_user_name)
            } else {
               if (conversation.profilePhoto != "null") {
                  val profilePhoto = conversation.profilePhoto
                  if (!profilePhoto.isNullOrEmpty()) {
                     binding.imgNoItem.load(conversation.profilePhoto)
                  }
               }
               binding.tvNoItemName.text = conversation.fullName ?: "Matchpub User"
            }
         }
      }
   }

   /**
    * Reads the "_data" column, the file path MediaStore keeps for a row. No cursor, column or row
    * gives the text "Not found", which as a File has length 0 and does not exist; a null uri
    * throws at uri!!.
    */
   private fun getFilePathFromUri(context: Context, uri: Uri?): String {
      val projection = arrayOf("_data")
      val cursor = context.contentResolver.query(uri!!, projection, null, null, null)
      var path: String? = null
      if (cursor != null) {
         val columnIndex = cursor.getColumnIndex(projection[0])
         if (columnIndex >= 0 && cursor.moveToFirst()) {
            path = cursor.getString(columnIndex)
         }
         cursor.close()
      }
      return path ?: "Not found"
   }

   /**
    * Only existing video files get a thumbnail. API 29 and up ask ThumbnailUtils for a frame sized
    * for 512 by 512; older versions take MediaMetadataRetriever's default frame. Any failure is
    * logged and yields null.
    */
   private fun createThumbnail(file: File, type: String): File? {
      val tag = this.tag
      if (type == MessageType.VIDEO.text && file.exists()) {
         val bitmap: Bitmap? = try {
            if (Build.VERSION.SDK_INT >= 29) {
               ThumbnailUtils.createVideoThumbnail(file, Size(512, 512), CancellationSignal())
            } else {
               MediaMetadataRetriever().use { retriever ->
                  retriever.setDataSource(file.absolutePath)
                  retriever.frameAtTime
               }
            }
         } catch (e: IllegalArgumentException) {
            Log.e(
               tag,
               "getThumbnail: IllegalArgumentException creating thumbnail for ${file.absolutePath}. Message: ${e.message}",
               e
            )
            null
         } catch (e: IOException) {
            Log.e(
               tag,
               "getThumbnail: IOException creating thumbnail for ${file.absolutePath}. Message: ${e.message}",
               e
            )
            null
         } catch (e: Exception) {
            Log.e(
               tag,
               "getThumbnail: Unexpected exception creating thumbnail for ${file.absolutePath}. Message: ${e.message}",
               e
            )
            null
         }
         var thumbnail: File? = null
         if (bitmap != null) {
            val context = requireContext()
            // Every thumbnail goes to the same imageModeration.jpg in the external files dir as
            // JPEG at quality 30, so each call overwrites the last one. If writing fails the File
            // is still returned.
            val thumbnailFile = File(context.getExternalFilesDir(null), "imageModeration.jpg")
            try {
               val fileOutputStream = FileOutputStream(thumbnailFile)
               fileOutputStream.use {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream)
                  fileOutputStream.flush()
               }
            } catch (e: IOException) {
               e.printStackTrace()
            }
            val path = Uri.parse(thumbnailFile.absolutePath).path
            thumbnail = File(path ?: "")
         }
         return thumbnail
      }
      // Images, voice clips and missing files end here with null, so uploadMedia sends no
      // thumbnail part for them.
      Log.w("TAG", "getThumbnail: Invalid type ($type) or file does not exist: ${file.absolutePath}")
      return null
   }

   /**
    * Sound is fetched only when the gift has a non-empty sound value and the file fails
    * isSoundDownloaded; the animation whenever its file fails isAnimationDownloaded, together with
    * a Snackbar built with the downloading text.
    */
   private fun downloadGiftFiles(gift: GiftItemsModel?) {
      val fileAnimation = File(
         activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
         "${gift?.id}.json"
      )
      val fileSound = File(
         activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
         "${gift?.id}.mpga"
      )
      val sound = gift?.sound
      if (!sound.isNullOrEmpty()) {
         if (!fileSound.isSoundDownloaded(gift!!.soundByte)) {
            downloadSound(gift)
         }
      }
      if (!fileAnimation.isAnimationDownloaded(gift!!.animationByte)) {
         downloadAnimation(gift)
         val snackBar = Snackbar.make(binding.root, getString(R.string.gift_downloading), Snackbar.LENGTH_SHORT)
         snackBar.x()
      }
   }

   /**
    * Each download runs in its own IO coroutine in lifecycleScope; a null fileDownloader makes it
    * a no-op.
    */
   private fun downloadSound(gift: GiftItemsModel) {
      lifecycleScope.launch(Dispatchers.IO) {
         fileDownloader?.downloadSound(gift)
      }
   }

   private fun downloadAnimation(gift: GiftItemsModel) {
      lifecycleScope.launch(Dispatchers.IO) {
         fileDownloader?.downloadAnimation(gift)
      }
   }

   /**
    * Builds the multipart request: the file as mediaFile, an optional mediaFileThumbnail, and the
    * type and conversation id as form fields. messageType is set first so the later send picks up
    * this type. Videos go through sendOtherTypeMessageWithoutLoading, other types through
    * sendOtherTypeMessage; both also get the file.
    */
   fun uploadMedia(type: String, file: File, body: RequestBody) {
      messageType = type
      val multipartBody = MultipartBody.Part.createFormData("mediaFile", file.name, body)
      val thumbnail = createThumbnail(file, type)
      val thumbnailPart = if (thumbnail != null) {
         val thumbnailBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), thumbnail)
         MultipartBody.Part.createFormData("mediaFileThumbnail", thumbnail.name, thumbnailBody)
      } else {
         null
      }
      val request = OtherTypeMessageRequest(
         RequestBody.create(MultipartBody.FORM, type),
         RequestBody.create(MultipartBody.FORM, conversationInfo?.conversationId.toString()),
         multipartBody,
         thumbnailPart
      )
      if (type == MessageType.VIDEO.text) {
         viewModel.sendOtherTypeMessageWithoutLoading(
            requireContext(),
            conversationInfo?.conversationId.toString(),
            request,
            file
         )
      } else {
         viewModel.sendOtherTypeMessage(
            requireContext(),
            conversationInfo?.conversationId.toString(),
            request,
            file
         )
      }
   }

   /**
    * The index sent is messages.lastIndex + 1, the row count at send time: with 3 rows it is "3".
    * The input is cleared as soon as the request is handed off, not when the reply arrives.
    */
   private fun sendTextMessage(message: String) {
      val messageRequest = NewMessageRequest(
         localData.userId.toString(),
         conversationInfo?.receiverId.toString(),
         MessageType.TEXT.text,
         message,
         localData.token,
         (messages.lastIndex + 1).toString(),
         null,
         null
      )
      viewModel.newMessageRequest(messageRequest)
      binding.etMessage.text?.clear()
   }

   private fun sendOtherTypeMessage(media: String?, thumbnail: String?) {
      // runBlocking makes the SENDING row be added before the message request below is built.
      runBlocking {
         addSendingMediaMessage(media, thumbnail)
      }
      // Duration stays 0 for anything but a video, or when pendingVideoFile is missing or
      // unreadable.
      var duration = 0L
      if (messageType == MessageType.VIDEO.text) {
         val videoFile = pendingVideoFile
         if (videoFile != null) {
            val context = requireContext()
            if (videoFile.exists()) {
               // Reads the video duration in milliseconds
               val retriever = MediaMetadataRetriever()
               try {
                  retriever.setDataSource(context, Uri.parse(videoFile.absolutePath))
                  val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                  if (value != null) {
                     val parsed = value.toLongOrNull()
                     if (parsed != null) {
                        duration = parsed
                     }
                  }
               } catch (e: Exception) {
                  Log.e("Extensions", "getMediaDuration failed for ${videoFile.absolutePath}: ${e.message}")
               } finally {
                  try {
                     retriever.release()
                  } catch (e: Exception) {
                     Log.e("Extensions", "retriever.release failed: ${e.message}")
                  }
               }
            }
         }
      }
      // The media value is sent as the text, lastIndex as the index, and the duration converted
      // from milliseconds to whole seconds: 65432 ms is sent as 65.
      viewModel.newMessageRequest(
         NewMessageRequest(
            localData.userId.toString(),
            conversationInfo?.receiverId.toString(),
            messageType,
            media ?: "",
            localData.token,
            messages.lastIndex.toString(),
            duration / 1000,
            thumbnail
         )
      )
   }

   /**
    * The placeholder row uses the conversation id as its id until addNewMessageHistory swaps in
    * the server's message id, and carries "00:00" and the thumbnail in its meta.
    */
   private fun addSendingMediaMessage(media: String?, thumbnail: String?) {
      val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
      format.timeZone = TimeZone.getTimeZone("UTC")
      val model = MessageHistoryModel(
         conversationInfo?.conversationId.toString(),
         true,
         messageType,
         media.toString(),
         MessageMetaModel(messageType, "00:00", thumbnail),
         false,
         null,
         format.format(System.currentTimeMillis()).toString().trim(),
         ChatStatus.SENDING.text
      )
      // pendingVideoPosition -1 stands for "no placeholder". A real video placeholder replaced here
      // is the one added by onVideoRecorded.
      if (messageType == MessageType.VIDEO.text && pendingVideoPosition >= 0) {
         chatAdapter.removeMessage(pendingVideoPosition)
         pendingVideoPosition = -1
      }
      chatAdapter.addMessage(model)
      binding.rvChat.I0(messages.size - 1)
      updateEmptyState()
   }

   /**
    * onResume hides the activity's bottom navigation and onDetach shows it again.
    */
   private fun setBottomNavVisible(visible: Boolean) {
      val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
      bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
   }

   /**
    * Both return without a request when no conversation or receiver id is known.
    */
   private fun blockUser() {
      val receiverId = conversationInfo?.receiverId ?: return
      viewModel.blockUser(BlockUserRequest(receiverId))
   }

   private fun unblockUser() {
      val receiverId = conversationInfo?.receiverId ?: return
      viewModel.unBlockUser(receiverId)
   }

   private fun customAlert2() {
      lifecycleScope.launch {
         AppUtils.showAlert(requireActivity(), getString(R.string.error_alert_title), getString(R.string.blocked_by_other_info))
      }
   }

   fun showErrorDialog() {
      AppUtils.showAlert(requireActivity(), getString(R.string.error_alert_title), getString(R.string.error_try_again))
   }

   private fun showFileErrorDialog() {
      AppUtils.showAlert(requireActivity(), getString(R.string.error_alert_title), getString(R.string.file_open_error))
   }

   /**
    * Stops and releases the recorder, release running even when stop throws, and any exception is
    * swallowed. It can be called with nothing recording, as onStop does: a null recorder is
    * skipped and the UI and timers are still reset; timer is lateinit, hence the isInitialized
    * check.
    */
   private fun stopRecording(uploadToServer: Boolean) {
      try {
         mediaRecorder?.let {
            try {
               it.stop()
            } finally {
               it.release()
            }
         }
      } catch (e: Exception) {
      }
      mediaRecorder = null
      setRecordingUi(false)
      binding.lytRecording.visibility = View.GONE
      binding.lytMessageInput.visibility = View.VISIBLE
      isRecording = false
      recordTimerTask?.cancel()
      if (::timer.isInitialized) timer.cancel()
      // The clip is uploaded only when asked and not larger than maxUploadSize; a missing config
      // gives a limit of 0, so only an empty file would pass.
      if (uploadToServer) {
         val file = File(audioFilePath)
         val fileSize = file.length()
         val maxFileSize = localData.config?.maxUploadSize ?: 0L
         if (fileSize <= maxFileSize) {
            val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            uploadMedia(MessageType.VOICE.text, file, body)
         } else {
            showFileErrorDialog()
         }
      }
   }

   /**
    * Compresses into the external cache as compress_<name>. Progress is reported as a whole
    * percentage only when it changes: 0.456 becomes 45. On success onVideoFileReady gets the
    * compressed file at most once, guarded by isCompressed; on failure it gets the original, so
    * the size check still runs. The task is kept for onDestroyView to cancel.
    */
   fun compressVideo(videoFile: File) {
      var isCompressed = false
      var compressionPercentage = 0
      val inputName = videoFile.name ?: "video.mp4"
      val outputFileName = "${requireActivity().externalCacheDir?.absolutePath}/compress_$inputName"
      val inFile = videoFile.path
      val task = VideoCompressTask(
         object : VideoCompressionCallback() {
            override fun onProgress(currentSize: Long, total: Long, progress: Double) {
               val currentPercentage = (progress * 100).toInt()
               if (currentPercentage != compressionPercentage) {
                  compressionPercentage = currentPercentage
                  updateUploadProgress(compressionPercentage)
               }
            }

            override fun onCompressionFinish(success: Boolean, description: String) {
               if (success) {
                  if (!isCompressed) {
                     isCompressed = true
                     onVideoFileReady(File(outputFileName))
                  }
               } else {
                  onVideoFileReady(videoFile)
               }
            }
         }, 3
      )
      task.execute(inFile, outputFileName)
      videoCompressTask = task
   }

   /**
    * Unsubscribes with the same token, conversation, user and receiver fields that
    * listenConversation subscribes with; onStop calls it.
    */
   fun stopListeningConversation() {
      viewModel.unListenConversationRequest(
         ListenConversationRequest(
            localData.token,
            conversationInfo?.conversationId.toString(),
            localData.userId.toString(),
            conversationInfo?.receiverId.toString(),
            "unsubscribe"
         )
      )
   }

   /**
    * Subscribes, then makes btnCall clickable again after onResume turned it off.
    */
   private fun listenConversation() {
      lifecycleScope.launch(Dispatchers.Main) {
         viewModel.listenConversationRequest(
            ListenConversationRequest(
               localData.token,
               conversationInfo?.conversationId.toString(),
               localData.userId.toString(),
               conversationInfo?.receiverId.toString(),
               "subscribe"
            )
         )
         binding.btnCall.isClickable = true
      }
   }

   private fun checkDownloadingAnimations() {
      lifecycleScope.launch(Dispatchers.IO) {
         fileDownloader?.checkPendingDownloads()
      }
   }

   /**
    * Builds the call's user info from the conversation, empty where the chat has no data, calls
    * clearBackStack with the subscription and call destinations and the chat box, then navigates
    * to the call screen with that info.
    */
   private fun navigateToOneToOneCall() {
      if (conversationInfo != null) {
         val bundle = Bundle()
         val model = DirectCallUserInfoModel(
            conversationInfo?.receiverId.toString(),
            conversationInfo?.fullName.toString(),
            "",
            CountryModel("", ""),
            conversationInfo?.profilePhoto.toString(),
            conversationInfo?.club.toString()
         )
         bundle.putParcelable("directCallUserInfoModel", model)
         navController.clearBackStack(
            intArrayOf(R.id.buy_subscription, R.id.one_to_one_call),
            R.id.chat_box
         )
         navController.safeNavigate(R.id.one_to_one_call, bundle)
      }
   }

   /**
    * Locked rows ask for confirmation and unlock at their adapter position. Otherwise gifts replay
    * through checkGiftIsDownloaded, the gift id being stored as the message text, images and
    * videos open PhotoVideoDetail, and other types do nothing.
    */
   fun onItemClickListener(model: MessageHistoryModel?) {
      val isLocked = model?.isLocked
      if (isLocked!!) {
         AppUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.unlock_message_title),
            getString(R.string.update_or_unlock_text),
            getString(R.string.btn_cancel_text),
            getString(R.string.btn_unlock)
         ) { isConfirmed ->
            if (isConfirmed) {
               selectedIndex = chatAdapter.getMessages().indexOf(model)
               chatAdapter.unlockMessage(selectedIndex)
            }
         }
      } else if (model!!.type != "image" && model.type != "video") {
         if (model.type == MessageType.GIFT.text) {
            checkGiftIsDownloaded(model.message)
         }
      } else {
         PhotoVideoDetail.newInstance(model.type, model).show(childFragmentManager)
      }
   }

   /**
    * Copy and delete are offered, but only the confirm callback acts: it records the row position
    * and asks the view model to delete by id, and deleteMessageObserver then removes that row.
    */
   private fun onItemLongClickListener(model: MessageHistoryModel?) {
      AppUtils.showOptionDialog(
         mainActivity,
         getString(R.string.message_options_title),
         getString(R.string.option_copy),
         getString(R.string.option_delete),
         getString(R.string.btn_cancel_text),
         ContextCompat.getColor(requireContext(), R.color.option_red),
         ContextCompat.getColor(requireContext(), R.color.option_red),
         { isConfirmed ->
            if (isConfirmed) {
               selectedIndex = chatAdapter.getMessages().indexOf(model)
               viewModel.deleteMessage(model!!.id)
               Log.i("MessageSelectedId", "${model.id} selected")
            }
         },
         { }
      )
   }

   fun giftItemClickListener(model: GiftItemsModel?) {
      selectedGift = model!!
   }

   private fun giftItemLongClickListener(model: GiftItemsModel?) {
      downloadGiftFiles(model)
   }

   fun getRecordSeconds() = recordSeconds

   fun setRecordSeconds(value: Double) {
      recordSeconds = value
   }

   /**
    * Rounds, wraps at a day and formats as mm:ss, or hh:mm:ss once there are hours. Worked
    * example: 3725.4 rounds to 3725, giving hours 1, remainder 125, minutes 2, seconds 5, so
    * "01:02:05"; 75 gives "01:15"; 90000 wraps to 3600 and shows "01:00:00".
    */
   fun updateRecordTime() {
      val totalSeconds = recordSeconds.roundToInt() % 86400
      val remainder = totalSeconds % 3600
      val seconds = remainder % 60
      val minutes = remainder / 60
      val hours = totalSeconds / 3600
      if (hours != 0) {
         binding.tvRecordTime.text = hours.toString().padStart(2, '0') + ":" +
            minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
      } else {
         binding.tvRecordTime.text =
            minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
      }
   }

   /**
    * Adds the progress placeholder for a video: id and message "videoProgress", the thumbnail path
    * in its meta, a fixed timestamp and status SENDING. Its position goes to pendingVideoPosition
    * for progress updates and later removal.
    */
   fun onVideoRecorded(videoFile: File) {
      val thumbnail = createThumbnail(videoFile, MessageType.VIDEO.text)
      val messageModel = MessageHistoryModel(
         "videoProgress",
         true,
         MessageType.VIDEO.text,
         "videoProgress",
         MessageMetaModel("", null, thumbnail?.absolutePath),
         false,
         null,
         "2022-04-28T14:00:38.242Z",
         ChatStatus.SENDING.text,
         false,
         "",
         false,
         0
      )
      chatAdapter.addMessage(messageModel)
      pendingVideoPosition = chatAdapter.getMessages().size - 1
      binding.rvChat.I0(pendingVideoPosition)
   }

   /**
    * The ready file must fit maxUploadSize itself, tighter than the three-times limit applied
    * before compression: with a 10 MB limit a 25 MB pick is accepted, but the compressed file must
    * be 10 MB or less. Too large removes the placeholder and shows the file error. Separately, a
    * 400 ms animator from 0.15 to 0.08 feeds each value to binding.guideline.a.
    */
   fun onVideoFileReady(videoFile: File) {
      val fileSize = videoFile.length()
      val maxSize = localData.config?.maxUploadSize ?: 0L
      val animator = ValueAnimator.ofFloat(0.15f, 0.08f)
      animator.duration = 400L
      animator.addUpdateListener {
         val value = animator.animatedValue as Float
         binding.guideline.a(value)
         if (value == 1.0f) {
            if (chatAdapter.itemCount > 0) {
               binding.rvChat.I0(chatAdapter.itemCount - 1)
            }
            isPanelExpanded = !isPanelExpanded
         }
      }
      animator.start()
      if (fileSize <= maxSize) {
         uploadVideo(videoFile)
      } else {
         if (pendingVideoPosition >= 0) {
            chatAdapter.removeMessage(pendingVideoPosition)
         }
         pendingVideoPosition = -1
         showFileErrorDialog()
      }
   }

   /**
    * Progress goes to the placeholder row only while one exists.
    */
   fun updateUploadProgress(progress: Int) {
      if (pendingVideoPosition >= 0) {
         chatAdapter.updateProgress(pendingVideoPosition, progress)
      }
   }

   /**
    * Keeps the file so sendOtherTypeMessage can read its duration later.
    */
   fun uploadVideo(file: File) {
      pendingVideoFile = file
      val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
      uploadMedia(MessageType.VIDEO.text, file, body)
   }

   /**
    * Wires every control of the screen. Send, media and record share the same gates: canSend
    * first, then isAllowedToSend for media and voice, each failing gate opening its own dialog.
    */
   @SuppressLint("ClickableViewAccessibility")
   override fun initListeners() {
      binding.btnBack.setOnClickListener {
         onBackPressedCallback.handleOnBackPressed()
      }
      val manager = LinearLayoutManager(requireContext())
      binding.rvChat.layoutManager = manager
      // The pagination listener is given the layout manager and this fragment.
      binding.rvChat.addOnScrollListener(ChatFragmentScrollListener(manager, this))
      binding.etMessage.setOnKeyListener { _, _, _ -> false }
      binding.imgPerson.setOnClickListener {
         val conversation = conversationInfo
         // Profiles of hidden conversations are not opened; the profile comes back through
         // getUserProfile's observer.
         if (conversation != null && !conversation.hidden) {
            val receiverId = conversationInfo?.receiverId
            if (receiverId != null) {
               viewModel.getUserProfileWithId(receiverId)
            }
         }
      }
      binding.btnSend.setOnClickListener {
         if (canSend) {
            // Trimmed text; blank input sends nothing.
            val s = binding.etMessage.text?.trim().toString()
            if (s.isNotEmpty()) {
               val phonePattern = Patterns.PHONE
               val ibanPattern = Pattern.compile("^[a-zA-Z]{2}[0-9]{2}\\s?[a-zA-Z0-9]{4}\\s?[0-9]{4}\\s?[0-9]{3}([a-zA-Z0-9]\\s?[a-zA-Z0-9]{0,4}\\s?[a-zA-Z0-9]{0,4}\\s?[a-zA-Z0-9]{0,4}\\s?[a-zA-Z0-9]{0,3})?$")
               val emailPattern = Patterns.EMAIL_ADDRESS
               val phoneMatcher = phonePattern.matcher(s)
               val ibanMatcher = ibanPattern.matcher(s)
               val emailMatcher = emailPattern.matcher(s)

               val hasPhone = phoneMatcher.find() && phoneMatcher.group() == s
               val hasIban = ibanMatcher.find() && ibanMatcher.group() == s
               val hasEmail = emailMatcher.find() && emailMatcher.group() == s

               if (!hasPhone && !hasIban && !hasEmail) {
                  sendTextMessage(s)
               } else {
                  // The warning lets the user send anyway or drop the text.
                  PhoneWarningDialog()
                     .addAllowListener { isAllowed ->
                        if (isAllowed) {
                           sendTextMessage(s)
                        } else {
                           binding.etMessage.text?.clear()
                        }
                     }
                     .show(childFragmentManager)
               }
            }
         } else {
            LimitMessageDialog.newInstance()
               .addContinueListener { navigateTo(R.id.id_0086, null) }
               .show(childFragmentManager)
         }
      }
      binding.btnMedia.setOnClickListener {
         if (canSend) {
            if (isAllowedToSend) {
               // Without camera permission only the request is made; onRequestPermissionsResult
               // does nothing, so the menu opens on a later tap once granted.
               if (!hasPermission(requireContext(), "android.permission.CAMERA")) {
                  requestPermissions(arrayOf("android.permission.CAMERA"), requestCamera)
               } else {
                  val list = arrayListOf(
                     getString(R.string.take_photo),
                     getString(R.string.record_video),
                     getString(R.string.choose_photo),
                     getString(R.string.choose_video)
                  )
                  // Option listeners one to four start, in order: the photo picker, the video
                  // picker, the camera launcher, and a video capture answered under
                  // requestVideoCapture.
                  CustomOptionalDialog.newInstance(CustomOptionalModel(list, null, null))
                     .option1Listener {
                        pickMediaPhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                     }.option2Listener {
                        pickMediaVideo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
                     }.option3Listener {
                        activityResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                     }.option4Listener {
                        startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), requestVideoCapture)
                     }.show(childFragmentManager)
               }
            } else {
               InfoDialog.newInstance(getString(R.string.information_title), getString(R.string.video_message_locked))
                  .clickUnderstand { }
                  .show(childFragmentManager)
            }
         } else {
            LimitMessageDialog.newInstance()
               .addContinueListener { navigateTo(R.id.id_0086, null) }
               .show(childFragmentManager)
         }
      }
      binding.btnCall.setOnClickListener {
         // Calls need a connected socket; otherwise a reconnect starts and the user is told to try
         // again.
         if (viewModel.isSocketConnected()) {
            // Credit must be non-zero and at least callCreditLimit: 50 against a limit of 30
            // passes, while 0 fails even with a limit of 0.
            if (localData.credit != 0 && localData.credit >= localData.callCreditLimit) {
               if (userType == "userType") {
                  AppUtils.showAlert(mainActivity, getString(R.string.notice_title), getString(R.string.call_not_available))
               } else if (isDirectCallAllowed) {
                  navigateToOneToOneCall()
               } else if (hasReceivedMessage && hasSentMessage) {
                  navigateToOneToOneCall()
               } else {
                  InfoDialog.newInstance(getString(R.string.information_title), getString(R.string.call_locked_info))
                     .clickUnderstand { }
                     .show(childFragmentManager)
               }
            } else {
               CreditIsNotEnoughDialog.newInstance(null, PlaceOfPurchase.DIRECT_CALL.text, false)
                  .show(childFragmentManager)
            }
         } else {
            viewModel.connectSocket()
            AppUtils.showAlert(mainActivity, getString(R.string.connection_title), getString(R.string.connecting_try_again))
         }
      }
      binding.btnMore.setOnClickListener {
         val receiverId = conversationInfo?.receiverId
         if (receiverId != null) {
            // The dialog gets the current by-me flag; its block callback passes true to offer
            // unblocking through a confirm dialog, and false to block at once.
            ChatChooseDialog.newInstance(true, receiverId, isBlockedByMe)
               .deleteConversationListener { isConfirmed ->
                  if (isConfirmed) {
                     val conversationId = conversationInfo?.conversationId
                     if (conversationId != null) {
                        viewModel.deleteConversation(conversationId)
                     }
                  }
               }
               .onBlockListener { isConfirmed ->
                  when (isConfirmed) {
                     true -> DynamicAlertDialog.newInstance(getString(R.string.not_enough_credits_title), getString(R.string.buy_credits_to_continue), true)
                        .addOkListener { isOk ->
                           if (isOk) {
                              unblockUser()
                           }
                        }
                        .addCancelListener { }
                        .show(parentFragmentManager)

                     false -> blockUser()
                  }
               }
               .onReportListener { isConfirmed ->
                  if (isConfirmed) {
                     val reportedId = conversationInfo?.receiverId
                     if (reportedId != null) {
                        ReportUserDialog.newInstance(reportedId, EComplaintType.PROFILE.text, null, false)
                           .addDismissListener { }
                           .show(childFragmentManager)
                     }
                  }
               }
               .show(childFragmentManager)
         }
      }
      binding.btnExplore.setOnClickListener {
         navController.navigate(R.id.explore_fragment)
      }
      binding.etMessage.addTextChangedListener(ChatFragmentTextWatcher(binding, this))
      binding.lottieGift.r { binding.lytGiftAnimation.visibility = View.GONE }
      // Long press starts recording; returning true keeps it from also counting as a click.
      binding.btnRecord.setOnLongClickListener {
         startRecording()
         true
      }
      binding.btnRecord.setOnClickListener {
         if (canSend) {
            if (isAllowedToSend) {
               binding.btnRecord.x = 0f
               binding.tvSlideToCancel.x = 0f
               // Only clips counted above 2.0 seconds are uploaded; the count is reset either way.
               stopRecording(recordSeconds > 2.0)
               recordSeconds = 0.0
            } else {
               InfoDialog.newInstance(getString(R.string.information_title), getString(R.string.video_message_locked))
                  .clickUnderstand { }
                  .show(childFragmentManager)
            }
         } else {
            LimitMessageDialog.newInstance()
               .addContinueListener { navigateTo(R.id.id_0086, null) }
               .show(childFragmentManager)
         }
      }
      // Dragging past raw x 600 cancels without upload and restores positions. Before that, the
      // first move captures the start positions and, while recording, the button follows the
      // finger centred on it with the label beside it. Lifting the finger restores positions and
      // stops without upload. Returning false passes the events on to the click and long-click
      // listeners.
      binding.btnRecord.setOnTouchListener { view, event ->
         if (event.action == MotionEvent.ACTION_MOVE) {
            if (event.rawX > 600f) {
               view.x = bubbleStartX
               binding.tvSlideToCancel.x = playerStartX
               playerStartX = 0f
               bubbleStartX = 0f
               stopRecording(false)
            } else {
               if (bubbleStartX == 0f) {
                  bubbleStartX = view.x
                  playerStartX = binding.tvSlideToCancel.x
               }
               if (isRecording) {
                  view.x = event.rawX - view.width / 2
                  binding.tvSlideToCancel.x = event.rawX
               }
            }
         }
         if (event.action == MotionEvent.ACTION_UP) {
            view.x = bubbleStartX
            binding.tvSlideToCancel.x = playerStartX
            binding.btnRecord.x = 0f
            playerStartX = 0f
            bubbleStartX = 0f
            stopRecording(false)
         }
         false
      }
      binding.btnSendGift.setOnClickListener {
         sendSelectedGift()
      }
   }

   /**
    * No selection shows a notice, a gift costing more than the stored credit opens the purchase
    * dialog, and otherwise a SendGiftRequest of kind "message" goes out; creditObserver later
    * shows the new balance.
    */
   private fun sendSelectedGift() {
      val gift = selectedGift
      if (gift == null) {
         DynamicAlertDialog.newInstance(getString(R.string.notice_title), getString(R.string.choose_gift_first), false)
            .addOkListener { }
            .show(childFragmentManager)
      } else {
         val credit = gift.credit!!
         if (credit > localData.credit) {
            CreditIsNotEnoughDialog.newInstance(
               conversationInfo?.profilePhoto,
               PlaceOfPurchase.MESSAGE_GIFT.text,
               true
            )
               .addCoinPurchaseListener { }
               .show(childFragmentManager)
         } else {
            val receiverId = conversationInfo?.receiverId.toString()
            val giftId = selectedGift?.id
            val request = SendGiftRequest(receiverId, giftId!!, "message")
            viewModel.sendGift(request)
         }
      }
   }

   /**
    * Same gates as the record button. Each start writes to the same audiorecord.m4a from the mic
    * as AAC in MPEG-4, resets recordSeconds, and schedules an ElapsedTimeTask given this fragment
    * on a new Timer every 1000 ms from now. Without the microphone permission only the request is
    * made.
    */
   private fun startRecording() {
      if (canSend) {
         if (isAllowedToSend) {
            audioFilePath = "${requireActivity().externalCacheDir?.absolutePath}/audiorecord.m4a"
            if (!hasPermission(requireContext(), "android.permission.RECORD_AUDIO")) {
               requestPermissions(arrayOf("android.permission.RECORD_AUDIO"), requestRecordAudio)
            } else {
               val recorder = MediaRecorder()
               recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
               recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
               recorder.setOutputFile(audioFilePath)
               recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
               try {
                  recorder.prepare()
               } catch (e: IOException) {
               }
               recorder.start()
               mediaRecorder = recorder
               binding.lytRecording.visibility = View.VISIBLE
               setRecordingUi(true)
               binding.lytMessageInput.visibility = View.INVISIBLE
               timer = Timer()
               recordSeconds = 0.0
               isRecording = true
               recordTimerTask = ElapsedTimeTask(this)
               timer.scheduleAtFixedRate(recordTimerTask, 0L, 1000L)
            }
         } else {
            InfoDialog.newInstance(getString(R.string.information_title), getString(R.string.video_message_locked))
               .clickUnderstand { }
               .show(childFragmentManager)
         }
      } else {
         LimitMessageDialog.newInstance()
            .addContinueListener { navigateTo(R.id.id_0086, null) }
            .show(childFragmentManager)
      }
   }

   /**
    * Every observer binds to viewLifecycleOwner, so it detaches with the view and attaches anew
    * with the next one.
    */
   override fun initObservers() {
      checkNetworkConnection.observe(viewLifecycleOwner, networkObserver)
      viewModel.listenConversationResponse.observe(viewLifecycleOwner, listenConversationObserver)
      viewModel.seenAllResponse.observe(viewLifecycleOwner, seenAllObserver)
      viewModel.translateTextResponse.observe(viewLifecycleOwner, translateTextObserver)
      viewModel.deleteMessageResponse.observe(viewLifecycleOwner, deleteMessageObserver)
      viewModel.getNewMessageNotify().observe(viewLifecycleOwner, listenNewMessageNotifyObserver)
      viewModel.sendMessageResponse.observe(viewLifecycleOwner, addNewMessageHistory)
      viewModel.userBlockedEvent.observe(viewLifecycleOwner, userBlockedObserver)
      viewModel.deleteConversationResponse.observe(viewLifecycleOwner, deleteConversationObserver)
      viewModel.blockUserResponse.observe(viewLifecycleOwner, blockUserObserver)
      viewModel.unblockUserResponse.observe(viewLifecycleOwner, unblockUserObserver)
      viewModel.giftReceiveResponse.observe(viewLifecycleOwner, giftReceiveObserver)
      viewModel.otherTypeMessageResponse.observe(viewLifecycleOwner, otherTypeMessageObserver)
      viewModel.conversationUpdatedEvent.observe(viewLifecycleOwner, seeMessageObserver)
      viewModel.messageHistoryResponse.observe(viewLifecycleOwner, messageHistoryObserver)
      viewModel.creditResponse.observe(viewLifecycleOwner, creditObserver)
      viewModel.getUserProfile().observe(viewLifecycleOwner) { openUserProfile(it) }
      errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
   }

   /**
    * The conversation argument must be present for the rest: the header, the history request and
    * chatAdapter are only set up inside that block, and chatAdapter is lateinit.
    */
   override fun initView() {
      mainActivity = requireActivity() as MainActivity
      navController = mainActivity.getMainNavController()
      checkNetworkConnection = NetworkConnectivityLiveData(requireActivity().application)
      binding.tvInfo.text = getString(R.string.credit_unit_info, AppUtils.getCreditUnit())

      navArgs.conversationModel?.let {
         conversationInfo = it
      }
      conversationInfo?.let { conversationModel ->
         binding.imgPerson.load(conversationModel.profilePhoto.toString())
         binding.tvName.text = conversationModel.fullName

         if (conversationModel.hidden) {
            isHiddenUser = true
            binding.imgPerson.setImageResource(R.drawable.ic_hidden_conversation)
            binding.tvName.text = getString(R.string.hidden_user_name)
            binding.lytHiddenUser.visibility = View.VISIBLE
            binding.btnCall.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
         } else {
            isHiddenUser = false
            binding.lytHiddenUser.visibility = View.GONE
            binding.btnSend.visibility = View.VISIBLE
            binding.btnCall.visibility = View.VISIBLE

            val profilePhoto = conversationModel.profilePhoto!!
            val fullName = conversationModel.fullName ?: "Matchpub User"

            binding.apply {
               if (profilePhoto != "null" && profilePhoto.isNotEmpty()) {
                  imgPerson.load(profilePhoto)
               }
               tvName.text = fullName
            }
         }

         // The first page is requested after a 400 ms delay with the progress bar showing;
         // updateEmptyState hides it again.
         lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            delay(400L)
            viewModel.getMessageHistory(pageCount, conversationModel.conversationId ?: "")
         }
         chatAdapter = MessageAdapter(
            messages,
            ::onItemClickListener,
            ::onItemLongClickListener,
            requireContext(),
            requireActivity(),
            localData
         )
         // Works only while chat is explicitly disabled. Accepting enables chat at once; declining
         // sets hasPendingChatEnable and navigates away, leaving onResume to check the
         // subscription on return.
         chatAdapter.setOnSeeMessageClickListener {
            if (isChatEnabled == false) {
               conversationInfo?.let { conversation ->
                  SeeTheMessageDialog.newInstance(conversation)
                     .resultListener { isAllowed ->
                        if (isAllowed) {
                           isChatEnabled = true
                           chatAdapter.setChatEnabled(isChatEnabled ?: false)
                           chatAdapter.notifyDataSetChanged()
                        } else {
                           hasPendingChatEnable = true
                           navigateTo(R.id.id_0086, null)
                        }
                     }
                     .show(childFragmentManager)
               }
            }
         }
         // Reporting a message also deletes it once the report dialog is dismissed, through the
         // same selectedIndex path as the long-press delete.
         chatAdapter.setOnReportClickListener { message ->
            ReportUserDialog.newInstance(
               conversationInfo?.receiverId.toString(),
               EComplaintType.MESSAGE.text,
               message?.id,
               false
            )
               .addDismissListener {
                  selectedIndex = chatAdapter.getMessages().indexOf(message)
                  viewModel.deleteMessage(message!!.id)
                  Log.i("MessageSelectedId", "${message.id} selected")
               }
               .show(childFragmentManager)
         }
         binding.rvChat.adapter = chatAdapter
      }

      // Back pops the main nav controller; the callback is tied to the view lifecycle and removed
      // again in onDestroyView.
      onBackPressedCallback = object : OnBackPressedCallback(true) {
         override fun handleOnBackPressed() {
            navController.popBackStack()
         }
      }
      mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

      // Socket listeners start here and stop in onDestroyView; the downloader is created before
      // checkDownloadingAnimations and the download observation start.
      viewModel.startSocketListeners()
      fileDownloader = FileDownloader(mainActivity)
      checkDownloadingAnimations()
      lifecycleScope.launch { observeDownloadAnimations() }

      // Refreshes the empty state each time the view reaches STARTED.
      viewLifecycleOwner.lifecycleScope.launch {
         viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            updateEmptyState()
         }
      }
   }

   /**
    * Only RESULT_OK results are handled. Images must fit maxUploadSize; picked and captured videos
    * may be up to three times that, since they are compressed before upload. Missing video files
    * show the error dialog, requestFile is ignored and unknown codes show the error dialog.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      if (resultCode == Activity.RESULT_OK) {
         val uri: Uri? = data?.data
         when (requestCode) {
            requestImage -> {
               val file = File(getFilePathFromUri(requireContext(), uri))
               val size = file.length()
               val maxSize = localData.config?.maxUploadSize ?: 0L
               if (size <= maxSize) {
                  val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                  uploadMedia(MessageType.IMAGE.text, file, body)
               } else {
                  showFileErrorDialog()
               }
            }

            requestVideo -> {
               val file = File(getFilePathFromUri(requireContext(), uri))
               val size = file.length()
               val maxSize = localData.config?.maxUploadSize ?: 0L
               if (size <= maxSize * 3L) {
                  if (file.exists()) {
                     lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                           compressVideo(file)
                        }
                     }
                  } else {
                     showErrorDialog()
                  }
               } else {
                  showFileErrorDialog()
               }
            }

            requestFile -> {
            }

            requestVideoCapture -> {
               val cameraVideoUri: Uri? = data?.data
               val file = File(getFilePathFromUri(requireContext(), cameraVideoUri))
               val size = file.length()
               val maxSize = localData.config?.maxUploadSize ?: 0L
               if (size <= maxSize * 3L) {
                  if (file.exists()) {
                     lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                           compressVideo(file)
                        }
                     }
                  } else {
                     showErrorDialog()
                  }
               } else {
                  showFileErrorDialog()
               }
            }

            else -> {
               showErrorDialog()
            }
         }
      }
   }

   /**
    * Cancels a running compression, clears FLAG_SECURE from the window and stops the socket
    * listeners started in initView.
    */
   override fun onDestroyView() {
      super.onDestroyView()
      if (::onBackPressedCallback.isInitialized) {
         onBackPressedCallback.remove()
      }
      videoCompressTask?.let {
         if (!it.isCancelled) it.cancel(true)
      }
      activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      viewModel.stopSocketListeners()
   }

   override fun onDetach() {
      super.onDetach()
      setBottomNavVisible(true)
   }

   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
   ) {
   }

   /**
    * Turns btnCall off until listenConversation has subscribed; without a socket it reconnects and
    * leaves the button clickable. It also clears the input, applies a pending chat enable once the
    * club allows it, resumes gift animations and hides the bottom navigation.
    */
   @SuppressLint("ResourceType")
   override fun onResume() {
      super.onResume()
      binding.btnCall.isClickable = false
      binding.etMessage.text?.clear()
      if (viewModel.isSocketConnected()) {
         listenConversation()
      } else {
         binding.btnCall.isClickable = true
         viewModel.connectSocket()
      }
      if (hasPendingChatEnable) {
         if (localData.clubSubscription?.club != Club.NONSUBSCRIPTION.type) {
            isChatEnabled = true
            hasPendingChatEnable = false
            chatAdapter.setChatEnabled(isChatEnabled ?: false)
            chatAdapter.notifyDataSetChanged()
         }
      }
      viewModel.isGiftAnimationPaused.postValue(false)
      setBottomNavVisible(false)
   }

   /**
    * Undoes onResume: unsubscribes, stops any recording without upload, frees the gift sound
    * player and marks gift animations paused, so gifts arriving while stopped are not played.
    */
   override fun onStop() {
      super.onStop()
      stopListeningConversation()
      stopRecording(false)
      mediaPlayer?.release()
      mediaPlayer = null
      isRecording = false
      recordTimerTask?.cancel()
      viewModel.isGiftAnimationPaused.postValue(true)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setScreenName("chat_screen")
      initGifts()
      binding.tvCredit.text = AppUtils.formatCredit(localData.credit.toString())
      pickMediaPhoto = registerForActivityResult(
         ActivityResultContracts.PickVisualMedia()
      ) { uri ->
         if (uri != null) {
            // The picked photo is decoded, turned upright through rotateBitmap, saved to a file
            // and uploaded; any exception shows the error dialog.
            try {
               val bitmap = mainActivity.contentResolver.loadBitmap(uri)
               val rotatedBitmap = rotateBitmap(uri.path ?: "", bitmap)
               if (rotatedBitmap != null) {
                  val imageFile = rotatedBitmap.saveToFile()
                  if (imageFile != null) {
                     lifecycleScope.launch {
                        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
                        uploadMedia(MessageType.IMAGE.text, imageFile, body)
                     }
                  }
               }
            } catch (e: Exception) {
               showErrorDialog()
            }
         }
      }
      pickMediaVideo = registerForActivityResult(
         ActivityResultContracts.PickVisualMedia()
      ) { uri ->
         if (uri != null) {
            // Picked videos use the three-times limit, then get a placeholder row and compression;
            // the compressed file faces the plain limit in onVideoFileReady.
            val file = File(getFilePathFromUri(requireContext(), uri))
            val size = file.length()
            val maxSize = localData.config?.maxUploadSize ?: 0L
            if (size <= maxSize * 3L) {
               if (file.exists()) {
                  lifecycleScope.launch {
                     onVideoRecorded(file)
                     compressVideo(file)
                  }
               } else {
                  showErrorDialog()
               }
            } else {
               showFileErrorDialog()
            }
         }
      }
   }

   /**
    * The gift grid is built only when the config lists gifts, so giftAdapter stays unset
    * otherwise; three columns, with download clicks going to downloadGiftFiles.
    */
   private fun initGifts() {
      val list = localData.config?.gifts?.giftItems?.toMutableList()
      if (!list.isNullOrEmpty()) {
         giftAdapter = GiftAdapter(
            list,
            ::giftItemClickListener,
            ::giftItemLongClickListener,
            requireContext(),
            true,
            requireActivity(),
            viewLifecycleOwner.lifecycleScope
         )
         binding.rvGifts.adapter = giftAdapter
         binding.rvGifts.layoutManager = GridLayoutManager(requireContext(), 3)
         giftAdapter.setOnDownloadClickListener { gift ->
            downloadGiftFiles(gift)
         }
      }
   }

   /** A profile opened from the chat past the viewing limit brings up the limit dialog, as on the other screens. */
   private fun errorCodeHandle(code: String) {
      if (code == ErrorCodes.USER_PROFILE_LIMIT.text) {
         UserLimitDialog.newInstance().show(parentFragmentManager)
      }
   }

   /** The view model under the name the screen's listeners read it by. */
   internal val chatViewModel get() = viewModel

   /** Opens the gallery for a photo, as the media dialog's first option does. */
   fun pickPhoto() {
      pickMediaPhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
   }

   companion object {
      /** app.listeners.ClickDispatcherTwo kind 10: a lambda of the original build, which nothing here builds; its body is not in the code. */
      @JvmStatic fun onChatClick(fragment: ChatFragment?) {}
      /** app.listeners.ClickDispatcher2 kind 8: the record button's tap. */
      @JvmStatic fun onVoiceButtonClicked(fragment: ChatFragment) = fragment.binding.btnRecord.performClick()
      /** app.listeners.FragmentFunctionOne kind 10: the reply to an own message, as its observer takes it. */
      @JvmStatic fun onNewMessage(fragment: ChatFragment, message: app.model.NewMessageModel2) = fragment.addNewMessageHistory.onChanged(message)
      /** app.listeners.FragmentFunctionThree kind 12: a new message notice, as its observer takes it. */
      @JvmStatic fun onMessageHistory(fragment: ChatFragment, model: MessageHistoryModel) = fragment.listenNewMessageNotifyObserver.onChanged(model)
      /** DispatchingClickListener kind 9: a lambda of the original build, which nothing here builds; its body is not in the code. */
      @JvmStatic fun `onViewCreated$lambda$1`(fragment: ChatFragment?) {}
      /** app.chat.ChatFragmentGiftDispatcher's two variants: the gift list's click and long click. */
      @JvmStatic fun onGiftSelected(fragment: ChatFragment, gift: GiftItemsModel): Any = fragment.giftItemClickListener(gift)

      /**
       * Runs giftItemLongClickListener, so the gift's missing animation and sound downloads start;
       * no SendGiftRequest is made here.
       */
      @JvmStatic fun onGiftSent(fragment: ChatFragment, gift: GiftItemsModel): Any = fragment.giftItemLongClickListener(gift)

      /** A picked image's result takes the camera photo's path: size check, then upload. */
      @JvmStatic
      fun onIntentResult(fragment: ChatFragment, intent: Intent?): Any {
         // RESULT_OK sends any intent down the requestImage branch; a null intent or uri reaches
         // uri!! in getFilePathFromUri and throws.
         fragment.onActivityResult(fragment.requestImage, Activity.RESULT_OK, intent)
         return Unit
      }

      /** The block confirmation's answer: a confirmed alert blocks the user. */
      @JvmStatic
      fun onCustomAlertConfirmed(fragment: ChatFragment, isOk: Boolean): Any {
         if (isOk) fragment.blockUser()
         return Unit
      }

      /** The more button's action: the delete, block and report choices. */
      @JvmStatic
      fun showChatChooseDialog(fragment: ChatFragment) {
         // performClick runs the listener set in initListeners, so nothing happens before that
         // listener exists.
         fragment.binding.btnMore.performClick()
      }

      /** The send button's action: the text is sent, or a contact detail brings up the warning first. */
      @JvmStatic
      fun sendTextOrWarn(fragment: ChatFragment) {
         // Goes through the same canSend gate and contact-detail check as a real tap on the send
         // button.
         fragment.binding.btnSend.performClick()
      }
   }

   /** app.ui.callbacks.DispatchCallback kind 9's form: the see-message observer's body. */
   fun onApproveRequested() = updateEmptyState()

   /** app.ui2.CallbackDispatcher kind 9's form: the see-message click, which opens SeeTheMessageDialog while chat is locked. */
   fun showSeeMessageDialog() = chatAdapter.onSeeMessageClick?.invoke()
}
