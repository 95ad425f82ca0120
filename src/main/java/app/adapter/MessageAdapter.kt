/*
 * Binds a mutable list of chat messages into rows. Each bind inflates one of two layouts into the
 * row's linear layout: CircularPlayerBinding when isMyMessage is true, PlayerControlsBinding when
 * it is false. It then shows or hides sections according to the type string ("text", "gift",
 * "voice", "image" or "video"). Voice rows get their own MediaPlayer and countdown timer, which
 * are released through the holder. The tri-state showStatus flag decides how an own message shows
 * its delivery state. The mutating methods edit messageList in place and then notify, and the
 * companion functions pass listener events on to the callbacks stored here.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import app.binding.CircularPlayerBinding
import app.binding.LinearLayoutBinding
import app.binding.PlayerControlsBinding
import app.chat.ChatFragmentGiftDispatcher
import app.model.MessageHistoryModel
import app.session.PreferencesStore
import app.ui2.CallbackDispatcher
import app.ui3.formatMessageTime
import app.ui3.isAnimationFileComplete
import app.ui3.isSoundFileComplete
import androidx.core.content.ContextCompat
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.enums.ChatStatus
import java.io.File
import app.adapter.ClickRouter as TextMessageClick
import app.adapter.DialogActionClickListener as ClickRouter2
import app.adapter.FragmentClickListener as TextMessageDownloadClick
import app.adapter.PlayPauseClickListener as MessageVoiceClick
import app.adapter.StoryLongClickListener as TextMessageLongClick

/**
 * Row positions taken by the update and remove methods below are indices into messageList, the
 * same list object that is handed to the base adapter. Content is always read from the row's model
 * during bind.
 */
class MessageAdapter(
    val messageList: MutableList<MessageHistoryModel>,
    onItemClick: ((MessageHistoryModel) -> Unit)? = null,
    onLongItemClick: ((MessageHistoryModel) -> Unit)? = null,
    context: Context,
    private val activity: Activity,
    private val localData: PreferencesStore,
) : BaseRecyclerAdapter<MessageHistoryModel, LinearLayoutBinding, ItemViewHolder>(
    LinearLayoutBinding::class,
    ItemViewHolder::class,
    messageList,
    onItemClick,
    onLongItemClick,
    context
) {

    /**
     * Has three states. null, the default, hides the status logo and time on own rows and hides
     * the subtitle on others' rows. true maps messageStatus to a tick icon. false shows a fixed
     * notice whose tap is routed through the adapter.
     */
    private var showStatus: Boolean? = null
    /**
     * Stored by setOnGiftClick and invoked with the gift by onGiftReady and onGiftReadyText once a
     * gift's cover is tapped away.
     */
    private var onGiftClick: ChatFragmentGiftDispatcher? = null
    /**
     * Invoked with true by onVoiceEnded; nothing happens while it is unset.
     */
    private var onVoiceFinish: CallbackDispatcher? = null


    /**
     * For gift rows the message content is the gift id. This method does a linear search of the
     * configured gift items and returns null when the configuration, its gifts or the list is
     * missing, or when no id matches.
     */
    private fun findGift(giftId: String?): GiftItemsModel? {
        return localData.getConfigurationData()?.gifts?.giftItems
            ?.firstOrNull { it.id == giftId }
    }
    /**
     * Expects two files named after the gift id under the app's external files directory, for
     * example id "12" gives "12.json" for the animation and "12.mpga" for the sound. Each file is
     * checked against the byte values carried by the gift.
     */
    private fun isGiftCached(gift: GiftItemsModel): Boolean {
        val dir = activity.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath)
        val animFile = File(dir, "${gift.id}.json")
        val soundFile = File(activity.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath), "${gift.id}.mpga")
        // A sound file is required only when the gift declares a non-empty sound; otherwise the
        // animation file alone decides.
        val needsSound = !gift.sound.isNullOrEmpty()
        // the sound file is only checked once the animation file is complete
        return if (needsSound) animFile.isAnimationFileComplete(gift.animationByte) && soundFile.isSoundFileComplete(gift.soundByte)
        else animFile.isAnimationFileComplete(gift.animationByte)
    }
    /**
     * Appends the message and notifies at the new last index, so with five messages the new row is
     * inserted at index 5.
     */
    fun addMessage(message: MessageHistoryModel) {
        messageList.add(message)
        notifyItemInserted(messageList.lastIndex)
    }
    /**
     * Inserting at 0 shifts every existing row down by one, so any position saved earlier for
     * updateMessage or removeMessage now points one row too high.
     */
    fun prependMessage(message: MessageHistoryModel) {
        messageList.add(0, message)
        notifyItemInserted(0)
    }
    /**
     * Only stores the flag. Rows already on screen keep their current look until they are bound
     * again.
     */
    fun setShowStatus(show: Boolean) {
        showStatus = show
    }

    /**
     * Ticks every second for at most 40 seconds. On each tick it writes the player's position into
     * labelText; after 40 seconds no more ticks arrive and the label keeps its last value.
     */
    internal class GiftVoiceTimer(
        private val binding: CircularPlayerBinding,
        private val adapter: MessageAdapter,
        private val player: MediaPlayer
    ) : CountDownTimer(40 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding 500 ms before the truncating division in formatDuration rounds to the nearest
            // second, so a position of 1600 ms becomes 2100 ms and shows "00:02" rather than
            // "00:01".
            val duration = player.currentPosition + 500
            val durationText = formatDuration(duration)
            binding.labelText.text = durationText
        }

        override fun onFinish() {}
    }

    /**
     * The same countdown as GiftVoiceTimer, but for others' voice rows: it writes the rounded
     * position into statusText of a PlayerControlsBinding.
     */
    internal class MessageVoiceTimer(
        private val binding: PlayerControlsBinding,
        private val adapter: MessageAdapter,
        private val player: MediaPlayer
    ) : CountDownTimer(40 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val duration = player.currentPosition + 500
            val durationText = formatDuration(duration)
            binding.statusText.text = durationText
        }

        override fun onFinish() {}
    }

    /**
     * Runs super first, and the holder's model must be non-null after that call, because the !!
     * below throws otherwise. Every bind inflates a fresh child layout and adds it to the row's
     * linear layout.
     */
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Every bind starts the row unselected, so a recycled holder does not carry a selection
        // over from a different message.
        holder.setSelected(false)
        holder.model!!.apply {
            when (isMyMessage) {
                true -> {
                    // Returning here leaves onBindViewHolder entirely, so an own message with
                    // blank content gets nothing beyond what super set up. That includes no
                    // timestamp, no listeners and no status.
                    if (content.isNullOrBlank()) return

                    // Inflated with the row's linear layout as parent so layout params resolve,
                    // but not attached; it is added explicitly a few lines below.
                    val binding = CircularPlayerBinding.inflate(
                        LayoutInflater.from(holder.binding.root.context),
                        holder.binding.linearLayout,
                        false
                    )

                    binding.subtitleText.text = formatMessageTime(
                        holder.binding.root.context, createdAt
                    )
                    holder.binding.linearLayout.addView(binding.root)

                    // The content string itself is the audio data source. Because preparation is
                    // asynchronous, the duration is only known in the prepared callback.
                    if (type == "voice") {
                        // ایجاد و مقداردهی MediaPlayer
                        val mediaPlayer = MediaPlayer()
                        // A failure from setDataSource or prepareAsync disables the play button.
                        // The row still binds the timer and the click listener with this player.
                        try {
                            mediaPlayer.setDataSource(content)
                            mediaPlayer.prepareAsync()
                        } catch (e: Exception) {
                            binding.nextButton.isEnabled = false
                        }

                        // A new timer and a new player are built on every bind of a voice row; the
                        // row's next bind releases them. The timer is only handed to the click
                        // listener and is not started here.
                        val timer = GiftVoiceTimer(binding, this@MessageAdapter, mediaPlayer)
                        // The timer is cancelled before the player is released, so no tick can
                        // read currentPosition from a released player.
                        holder.setReleaseVoice { timer.cancel(); mediaPlayer.release() }
                        mediaPlayer.setOnPreparedListener {
                            // Shows the total length once it is known; for example, a duration of
                            // 65400 ms gives 65 seconds and displays "01:05".
                            binding.labelText.text = formatDuration(mediaPlayer.duration)
                        }

                        // Cancelling stops the ticks, so the label is not overwritten after
                        // playback ends, and the button goes back to the white play icon.
                        mediaPlayer.setOnCompletionListener {
                            // ریست کردن وضعیت
                            timer.cancel()
                            timer.onFinish() // تایمر را پایان می‌دهیم
                            // آیکون و رنگ رو به حالت اولیه برمی‌گردونیم
                            binding.nextButton.setImageResource(R.drawable.play_fill)
                            binding.nextButton.imageTintList =
                                ColorStateList.valueOf(Color.WHITE)
                        }

                        // The listener gets the same player, timer and binding as the completion
                        // callback above, so a tap and the end of playback act on the same pair.
                        binding.nextButton.setOnClickListener(
                            AudioPlayPauseClickListener(
                                mediaPlayer,
                                timer,
                                binding
                            )
                        )
                    }
                    // کلیک کردن روی کل آیتم
                    holder.binding.root.setOnLongClickListener(StoryLongClickListener2(holder))
                    // کلیک کردن روی کل آیتم
                    holder.binding.root.setOnClickListener(
                        ClickDispatcher(
                            0,
                            holder
                        )
                    )
                    // This listener is set for every own message type, but playButton is only made
                    // visible further down, for a loaded video.
                    binding.playButton.setOnClickListener(
                        MultiActionClickListener(
                            0,
                            holder
                        )
                    )

                    // Only an explicit true selects the status icons; null and false are handled
                    // by the two branches after this one.
                    val areEqual = showStatus == true
                    val logoImage = binding.logoImage
                    val timeText = binding.timeText
                    if (areEqual) {
                        // messageStatus is compared with each ChatStatus text in turn. A status
                        // matching none of them gets the same look as SEND: time hidden and a
                        // single tick.
                        when {
                            this.messageStatus == ChatStatus.SEEN.text -> {
                                timeText.visibility = View.GONE
                                logoImage.setImageResource(R.drawable.icon_double_tick)
                            }

                            this.messageStatus == ChatStatus.SEND.text -> {
                                timeText.visibility = View.GONE
                                logoImage.setImageResource(R.drawable.icon_single_tick)
                            }

                            // A failed send keeps the time view and replaces its text with the
                            // failure string in the alert colour, next to the failed-delivery
                            // icon.
                            this.messageStatus == ChatStatus.DONTSEND.text -> {
                                timeText.text =
                                    holder.binding.root.context.getString(R.string.str_send_fail)
                                timeText.setTextColor(
                                    ContextCompat.getColor(
                                        holder.binding.root.context,
                                        R.color.v3_alert
                                    )
                                )
                                logoImage.setImageResource(R.drawable.icon_deliverd_failed)
                            }

                            // While sending, the logo is hidden and the time view carries the
                            // sending string instead.
                            this.messageStatus == ChatStatus.SENDING.text -> {
                                timeText.text =
                                    holder.binding.root.context.getString(R.string.str_send_sending)
                                timeText.setTextColor(
                                    ContextCompat.getColor(
                                        holder.binding.root.context,
                                        R.color.v3_text_admin
                                    )
                                )
                                logoImage.visibility = View.GONE
                            }

                            else -> {
                                timeText.visibility = View.GONE
                                logoImage.setImageResource(R.drawable.icon_single_tick)
                            }
                        }
                    } else if (showStatus == false) {
                        timeText.text =
                            holder.binding.root.context.getString(R.string.str_send_failed2)
                        timeText.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.v2_text_like))
                        logoImage.visibility = View.GONE
                        timeText.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the subtitle's space, so the bubble
                        // size does not change when the timestamp is hidden.
                        binding.subtitleText.visibility = View.INVISIBLE

                        // The listener receives the adapter itself, with 0 as its first argument.
                        timeText.setOnClickListener(ClickRouter2(0, this@MessageAdapter))
                    } else {
                        // With showStatus still null, both status views are hidden and the
                        // timestamp keeps its space but is not drawn.
                        logoImage.visibility = View.GONE
                        timeText.visibility = View.GONE
                        binding.subtitleText.visibility = View.INVISIBLE
                    }

                    //  تنظیمات ظاهری آداپتور
                    type?.also {
                        val layoutTop = binding.layoutTop
                        val layoutCenter = binding.layoutCenter
                        val layoutBottom = binding.layoutBottom
                        val layoutProgress = binding.layoutProgress
                        val thumbImage = binding.imgGift
                        val layoutLeft = binding.layoutLeft
                        val titleText = binding.titleText
                        when (it) {
                            "text" -> {
                                layoutLeft.visibility = View.VISIBLE
                                titleText.visibility = View.VISIBLE
                                layoutTop.visibility = View.GONE
                                layoutProgress.visibility = View.GONE
                                layoutBottom.visibility = View.GONE
                                layoutCenter.visibility = View.GONE
                                titleText.text = content
                                translatedText?.apply {
                                    binding.layoutRight.visibility = View.VISIBLE
                                    binding.qualityText.text = this

                                }
                            }

                            "gift" -> {
                                layoutLeft.visibility = View.VISIBLE
                                titleText.visibility = View.GONE
                                thumbImage.visibility = View.VISIBLE
                                layoutProgress.visibility = View.GONE
                                layoutBottom.visibility = View.GONE
                                layoutCenter.visibility = View.GONE
                                binding.progressBar.visibility = View.VISIBLE
                                // تنظیم آیکون و نمایش
                                val gift = findGift(content)
                                gift?.let {
                                    val url = it.icon
                                    thumbImage.load(url)
                                    binding.elapsedText.text = holder.binding.root.context.getString(R.string.str_gift_message, it.name)
                                    // A price of 0 shows the free string, and any other credit is
                                    // shown as its number, so 50 shows "50".
                                    if (it.credit == 0) binding.durationText.text = holder.binding.root.context.getString(R.string.str_free)
                                    else binding.durationText.text = it.credit.toString()
                                    //  اگر فایل‌ها نبودند دکمه دانلود را نشان بده
                                    val isCached = isGiftCached(it)
                                    val coverImage = binding.coverImage
                                    // The cover appears only while the gift's files are
                                    // incomplete. Its listener gets this adapter, the gift and
                                    // this binding, the same three values onGiftReady takes.
                                    if (!isCached) {
                                        coverImage.visibility = View.VISIBLE
                                        coverImage.setOnClickListener(GiftClickListener(this@MessageAdapter, it, binding))
                                    } else coverImage.visibility = View.GONE
                                }

                                // The sender name and top layout are set even when the gift id
                                // matched nothing, in which case the icon, name, price and cover
                                // are left untouched.
                                binding.speedText.text = this.userName
                                layoutTop.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                            }

                            "voice" -> {
                                layoutLeft.visibility = View.VISIBLE
                                titleText.visibility = View.GONE
                                thumbImage.visibility = View.GONE
                                layoutProgress.visibility = View.VISIBLE
                                layoutBottom.visibility = View.GONE
                                layoutCenter.visibility = View.GONE
                            }

                            "image" -> {
                                layoutLeft.visibility = View.GONE
                                titleText.visibility = View.GONE
                                thumbImage.visibility = View.GONE
                                layoutProgress.visibility = View.GONE
                                layoutBottom.visibility = View.VISIBLE
                                layoutCenter.visibility = View.GONE
                                // For image rows the content string is handed to coil as the image
                                // source.
                                val view = binding.messageImage
                                view.load(content)
                            }

                            "video" -> {
                                layoutLeft.visibility = View.GONE
                                titleText.visibility = View.GONE
                                thumbImage.visibility = View.GONE
                                layoutProgress.visibility = View.GONE
                                layoutBottom.visibility = View.GONE
                                layoutCenter.visibility = View.VISIBLE
                                val messageVideo = binding.messageVideo
                                val seekBar = binding.seekBar

                                // The three states are checked in order. isVideoIsLoaded wins
                                // regardless of progress; otherwise a progress below 100 shows the
                                // seek bar, and anything else shows the lottie view. For example,
                                // progress 40 shows the seek bar and 100 shows the lottie view.
                                when {
                                    isVideoIsLoaded -> {
                                        binding.playButton.visibility = View.VISIBLE
                                        seekBar.visibility = View.GONE
                                        binding.lottieView.visibility = View.GONE
                                        messageVideo.load(meta?.thumbnail)
                                    }

                                    videoProgress < 100 -> {
                                        binding.playButton.visibility = View.GONE
                                        seekBar.visibility = View.VISIBLE
                                        seekBar.c( videoProgress)
                                        binding.lottieView.visibility = View.GONE
                                        val videoFile = File(meta?.thumbnail ?: "")
                                        messageVideo.load(videoFile)
                                    }

                                    else -> {
                                        binding.playButton.visibility = View.GONE
                                        seekBar.visibility = View.GONE
                                        binding.lottieView.visibility = View.VISIBLE
                                        val videoFile = File(meta?.thumbnail ?: "")
                                        messageVideo.load(videoFile)
                                    }
                                }
                            }
                        }
                    }

                }

                // Messages from other users. A blank content skips the whole branch, as on the own
                // side.
                false -> {
                    if (!content.isNullOrBlank()) {
                        val binding =
                            PlayerControlsBinding.inflate(
                                LayoutInflater.from(holder.binding.root.context),
                                holder.binding.linearLayout,
                                false
                            )
                        // Flagged messages show a fixed row of asterisks instead of their content;
                        // clearSending drops the flag, so the next bind shows the real text.
                        if (isBadWords) {
                            binding.titleText.text = "**********"
                        } else {
                            binding.titleText.text = content
                        }


                        // Here the timestamp is hidden only while showStatus is null; both true
                        // and false show it.
                        if (showStatus == null) binding.subtitleText.visibility =
                            View.GONE else binding.subtitleText.visibility =
                            View.VISIBLE
                        binding.subtitleText.text = formatMessageTime(
                            holder.binding.root.context, createdAt
                        )
                        holder.binding.linearLayout.addView(binding.root)
                        // This mirrors the own-message voice setup, but uses MessageVoiceTimer,
                        // statusText and playButton. A failed setup disables playButton.
                        if (type == "voice") {
                            val mediaPlayer = MediaPlayer()
                            try {
                                mediaPlayer.setDataSource(content)
                                mediaPlayer.prepareAsync()
                            } catch (e: Exception) {
                                binding.playButton.isEnabled = false
                            }
                            val timer = MessageVoiceTimer(binding, this@MessageAdapter, mediaPlayer)
                            // As on the own side, the timer is cancelled before the player is
                            // released, so the next bind of this holder stops both.
                            holder.setReleaseVoice { timer.cancel(); mediaPlayer.release() }
                            mediaPlayer.setOnPreparedListener {
                                binding.statusText.text = formatDuration(mediaPlayer.duration)
                            }
                            // Stops the ticks and returns playButton to the white play icon when
                            // the clip ends.
                            mediaPlayer.setOnCompletionListener {
                                timer.cancel()
                                timer.onFinish()
                                binding.playButton.setImageResource(R.drawable.play_fill)
                                binding.playButton.imageTintList =
                                    ColorStateList.valueOf(Color.WHITE)
                            }
                            val clickListener =
                                MessageVoiceClick(
                                    mediaPlayer,
                                    timer,
                                    binding
                                )

                            binding.playButton.setOnClickListener(clickListener)
                        }
                        // Long click, click and nextButton listeners are set for every type of
                        // others' message, after any voice setup.
                        holder.binding.root.setOnLongClickListener(
                            TextMessageLongClick(
                                holder
                            )
                        )
                        holder.binding.root.setOnClickListener(
                            TextMessageClick(
                                0,
                                holder
                            )
                        )
                        binding.nextButton.setOnClickListener(
                            TextMessageDownloadClick(
                                0,
                                holder
                            )
                        )
                        type?.also {
                            // The local names do not match the binding fields: layoutTopLeft is
                            // binding.layoutCenter, layoutBottomLeft is layoutBottom, progressLeft
                            // is layoutProgress, leftFileMain is layoutLeft and leftThumb is
                            // imgGift.
                            val layoutTopLeft = binding.layoutCenter
                            val layoutBottomLeft = binding.layoutBottom
                            val progressLeft = binding.layoutProgress
                            val leftFileMain = binding.layoutLeft
                            val leftThumb = binding.imgGift
                            val titleLeft = binding.titleText
                            when (it) {
                                "image" -> {
                                    layoutTopLeft.visibility = View.GONE
                                    layoutBottomLeft.visibility = View.VISIBLE
                                    progressLeft.visibility = View.GONE
                                    leftFileMain.visibility = View.GONE
                                    leftThumb.visibility = View.GONE
                                    titleLeft.visibility = View.GONE

                                    binding.messageImage.load(content)
                                }

                                "video" -> {
                                    // Unlike own rows, others' videos show only the thumbnail,
                                    // through messageImage, without any progress or loaded state.
                                    layoutTopLeft.visibility = View.VISIBLE
                                    layoutBottomLeft.visibility = View.GONE
                                    progressLeft.visibility = View.GONE
                                    leftFileMain.visibility = View.GONE
                                    leftThumb.visibility = View.GONE
                                    titleLeft.visibility = View.GONE

                                    binding.messageImage.load(meta?.thumbnail)
                                }

                                "text" -> {
                                    layoutTopLeft.visibility = View.GONE
                                    layoutBottomLeft.visibility = View.GONE
                                    progressLeft.visibility = View.GONE
                                    leftFileMain.visibility = View.VISIBLE
                                    leftThumb.visibility = View.GONE
                                    titleLeft.visibility = View.VISIBLE
                                    // The reply colour is set on every bind, so a recycled row
                                    // does not keep the translated colour. It is then replaced by
                                    // the translated colour only when translatedText is non-null.
                                    binding.titleText.text = if (isBadWords) "**********" else content
                                    binding.titleText.setTextColor(
                                        ContextCompat.getColorStateList(
                                            holder.binding.root.context,
                                            R.color.v2_bubble_reply
                                        )
                                    )
                                    translatedText?.apply {
                                        binding.rightLayout.visibility = View.VISIBLE
                                        binding.countText.text = this
                                        binding.titleText.setTextColor(
                                            ContextCompat.getColorStateList(
                                                holder.binding.root.context,
                                                R.color.v3_text_translated
                                            )
                                        )
                                    }
                                }

                                "gift" -> {
                                    // Same gift lookup as own rows, but the name goes into
                                    // timeText with the sent-gift string, and the cover listener
                                    // is built for a PlayerControlsBinding.
                                    layoutTopLeft.visibility = View.GONE
                                    layoutBottomLeft.visibility = View.GONE
                                    progressLeft.visibility = View.GONE
                                    leftFileMain.visibility = View.VISIBLE
                                    leftThumb.visibility = View.VISIBLE
                                    titleLeft.visibility = View.GONE
                                    // تنظیم آیکون و نمایش
                                    val gift = findGift(content)
                                    gift?.let {
                                        val url = it.icon
                                        leftThumb.load(url)
                                        binding.timeText.text = holder.binding.root.context.getString(R.string.str_sent_gift, it.name)
                                        if (it.credit == 0) binding.durationText.text = holder.binding.root.context.getString(R.string.str_free)
                                        else binding.durationText.text = it.credit.toString()
                                        //  اگر فایل‌ها نبودند دکمه دانلود را نشان بده
                                        val isCached = isGiftCached(it)
                                        val coverImage = binding.coverImage
                                        if (!isCached) {
                                            coverImage.visibility = View.VISIBLE
                                            coverImage.setOnClickListener(GiftClickListener2(this@MessageAdapter, it, binding))
                                        } else coverImage.visibility = View.GONE
                                    }

                                    // The sender name and top layout are set whether or not the
                                    // gift id matched, and the gift progress view is hidden.
                                    binding.labelText.text = this.userName
                                    binding.layoutTop.visibility = View.VISIBLE
                                    binding.giftProgress.visibility = View.GONE

                                }

                                "voice" -> {
                                    // Only visibility changes here; the voice player was wired
                                    // before the type switch.
                                    layoutTopLeft.visibility = View.GONE
                                    layoutBottomLeft.visibility = View.GONE
                                    progressLeft.visibility = View.VISIBLE
                                    leftFileMain.visibility = View.VISIBLE
                                    leftThumb.visibility = View.GONE
                                    titleLeft.visibility = View.GONE
                                }

                            }
                        }
                    }
                }
            }

        }

    }
    /**
     * removeAt shifts every later row up by one and throws for a position outside the list.
     */
    fun removeMessage(position: Int) {
        messageList.removeAt(position)
        notifyDataSetChanged()
        notifyItemRemoved(position)
    }
    /**
     * The argument must itself be a ChatFragmentGiftDispatcher, because the `as` cast throws a
     * ClassCastException for any other function object.
     */
    fun setOnGiftClick(onClick: (GiftItemsModel) -> Unit) {
        onGiftClick = onClick as ChatFragmentGiftDispatcher
    }
    /**
     * Replaces any earlier callback; onVoiceEnded invokes whichever one is stored.
     */
    fun setOnVoiceFinish(onVoiceFinish: CallbackDispatcher) {
        this.onVoiceFinish = onVoiceFinish
    }
    /**
     * These functions take the adapter as a parameter and, being inside the class, can reach its
     * private callback fields.
     */
    companion object {

        /**
         * Passes the gift to the stored callback if one is set, then hides the own row's cover in
         * either case.
         */
        @JvmStatic
        fun onGiftReady(
            adapter: MessageAdapter,
            gift: GiftItemsModel,
            binding: CircularPlayerBinding
        ) {
            adapter.onGiftClick?.invoke(gift)
            binding.coverImage.visibility = View.GONE

        }


        /**
         * Integer division truncates, so 125999 ms gives 125 seconds and "02:05". Minutes never
         * wrap into hours, so 3700000 ms gives "61:40", and -1 ms gives "00:00".
         */
        fun formatDuration(milliseconds: Int): String {
            val totalSeconds = milliseconds / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            val formattedSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
            val formattedMinutes = if (minutes < 10) "0$minutes" else minutes.toString()

            return "$formattedMinutes:$formattedSeconds"
        }


        /** The locked text's tap (see setChatEnabled). */
        @JvmStatic
        fun `onSeekChange$lambda$3`(adapter: MessageAdapter) {
            adapter.onSeeMessageClick?.invoke()
        }

        /**
         * Reports a finished voice clip to the callback set through setOnVoiceFinish, always
         * passing true.
         */
        fun onVoiceEnded(adapter: MessageAdapter) {
            adapter.onVoiceFinish?.invoke(true)
        }




        /**
         * The counterpart of onGiftReady for others' rows, where the cover lives in a
         * PlayerControlsBinding.
         */
        @JvmStatic
        fun onGiftReadyText(
            adapter: MessageAdapter,
            gift: GiftItemsModel,
            binding: PlayerControlsBinding
        ) {
            adapter.onGiftClick?.invoke(gift)
            binding.coverImage.visibility = View.GONE

        }
    }
    /**
     * Only clears isBadWords at the index, so the next bind of that row shows the real content. An
     * index outside the list throws.
     */
    fun clearSending(position: Int) {
        messageList[position].isBadWords = false
        notifyDataSetChanged()
        notifyItemChanged(position)
    }
    /**
     * Only the upper bound is guarded: with three messages, position 3 returns quietly, while a
     * negative position throws. The new status takes effect when the row is next bound, which
     * picks its tick icon from messageStatus.
     */
    fun updateMessage(messageId: String, messageStatus: String, position: Int, isRead: Boolean) {
        if (position > messageList.size - 1) return
        messageList[position].apply {
            id = messageId
            this.isRead = isRead
            this.messageStatus = messageStatus
        }
        notifyDataSetChanged()
        notifyItemChanged(position)
    }
    /**
     * Always targets the last row; an empty list returns without change.
     */
    fun updateLastMessage(messageId: String, messageStatus: String, isRead: Boolean) {
        if (messageList.isEmpty()) return
        messageList[messageList.lastIndex].apply {
            id = messageId
            this.isRead = isRead
            this.messageStatus = messageStatus
        }
        notifyDataSetChanged()
        notifyItemChanged(messageList.lastIndex)
    }
    /**
     * Matches the first message with this id and returns quietly when there is none. An empty
     * translation is also ignored, so it never replaces an existing one.
     */
    fun updateMessageContent(messageId: String, translatedText: String) {
        val index = messageList.indexOfFirst { it.id == messageId }.takeIf { it != -1 } ?: return
        if (translatedText.isEmpty()) return
        messageList[index].translatedText = translatedText
        notifyDataSetChanged()
        notifyItemChanged(index)
    }
    /**
     * Stores the progress without a bounds check; own video rows compare it with 100 on their next
     * bind.
     */
    fun setMessageProgress(index: Int, p: Int) {
        messageList[index].videoProgress = p
        notifyDataSetChanged()
    }

    /**
     * Invoked by `onSeekChange$lambda$3` when that companion function is called with this adapter.
     */
    var onSeeMessageClick: (() -> Unit)? = null
    private var onReportClick: ((MessageHistoryModel?) -> Unit)? = null

    /* The chat screen's names for the members above: a locked chat shows each own message's status as the
     * locked text, whose tap goes to the see-message listener. */
    fun setChatEnabled(enabled: Boolean) = setShowStatus(enabled)
    /**
     * Returns the adapter's own list object, so changes made through it reach the rows only when
     * some notify call follows.
     */
    fun getMessages(): MutableList<MessageHistoryModel> = messageList
    /**
     * Same as prependMessage, so saved positions shift by one.
     */
    fun addMessageToTop(message: MessageHistoryModel) = prependMessage(message)
    /**
     * Same as updateMessage, including its upper-bound-only guard.
     */
    fun updateMessageStatus(messageId: String, messageStatus: String, position: Int, isRead: Boolean) =
        updateMessage(messageId, messageStatus, position, isRead)
    /** The message just sent is the last row; it takes the server's id and status. */
    fun updateMessageStatusById(messageId: String, messageStatus: String, isRead: Boolean) =
        updateLastMessage(messageId, messageStatus, isRead)
    /**
     * Same as updateMessageContent: an unknown id or an empty text changes nothing.
     */
    fun setTranslatedText(messageId: String, translatedText: String) = updateMessageContent(messageId, translatedText)
    /**
     * Replaces any earlier listener.
     */
    fun setOnSeeMessageClickListener(listener: () -> Unit) {
        onSeeMessageClick = listener
    }
    fun setOnReportClickListener(listener: (MessageHistoryModel?) -> Unit) {
        onReportClick = listener
    }
    /**
     * Same as clearSending: the row shows its real content from its next bind.
     */
    fun unlockMessage(position: Int) = clearSending(position)
    /**
     * Same as setMessageProgress, with no check on the index.
     */
    fun updateProgress(index: Int, progress: Int) = setMessageProgress(index, progress)
}
