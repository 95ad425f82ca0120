/*
 * Binds conversation rows for a RecyclerView over a mutable list that it shares with callers. Each
 * bind first hides the optional views, then fills the row in one of two ways: as a support
 * message, chosen by conversation id, or as a normal chat with a photo, a masked or typed preview,
 * a relative time and an unread badge. Gift previews look the gift up in the configuration held by
 * PreferencesStore. Callers read the list through several accessors and change it through
 * removeItem and addItem, which send the matching change notices.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.ban.AppUtils
import app.binding.ItemCardBase
import app.imageloading.ImageLoaderSingleton
import app.session.PreferencesStore
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.ConversationListModel
import filter.ProfanityFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ConversationListAdapter(
    private val itemList: MutableList<ConversationListModel>,
    onItemClick: ((ConversationListModel) -> Unit)? = null,
    onItemLongClick: ((ConversationListModel) -> Unit)? = null,
    context: Context,
    private val localData: PreferencesStore,
) : BaseRecyclerAdapter<ConversationListModel, ItemCardBase, ConversationViewHolder>(
    ItemCardBase::class,
    ConversationViewHolder::class,
    itemList, onItemClick, onItemLongClick, context
) {

    /**
     * Returns the backing list itself, as getConversations and both properties below do; the
     * conversationList getter gets a JVM name because this function already uses
     * getConversationList.
     */
    fun getConversationList(): MutableList<ConversationListModel> {
        return this.itemList
    }

    fun getConversations(): MutableList<ConversationListModel> {
        return this.itemList
    }

    fun removeItem(position: Int) {
        // Positions past the end are ignored; for a list of 5, position 5 does nothing.
        if (position <= itemList.size - 1) {
            itemList.removeAt(position)
            notifyDataSetChanged()
            notifyItemRemoved(position)
        }
    }


    fun addItem(conversation: ConversationListModel) {
        itemList.add(conversation)
        // The new item is last, so its index is the new size minus one: a list of 3 grows to 4 and
        // index 3 is reported.
        notifyItemInserted(itemList.size.minus(1))
    }

    fun getItem(position: Int) = itemList[position]

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // The holder.conversation, holder.context and click callbacks read below are the values
        // ConversationViewHolder.bind last stored; this method never sets them.
        super.onBindViewHolder(holder, position)

        holder.triggerActivation(false)
        holder.binding.root.isLongClickable = true

        // Default visibility
        holder.binding.ivGift.visibility = View.GONE
        // Rows are recycled, so every optional view is hidden first and each branch turns on only
        // what it needs; without this a gift icon or a badge from an earlier row could stay
        // visible.
        holder.binding.iconStart.visibility = View.GONE
        holder.binding.buttonRow.visibility = View.GONE
        holder.binding.actionText.visibility = View.GONE
        holder.binding.contentLayout.visibility = View.GONE
        holder.binding.arrowIcon.visibility = View.GONE
        holder.binding.iconBadge.visibility = View.GONE

        when {
            // SUPPORT MESSAGE CASE
            holder.conversation?.id?.equals("support", true) == true -> {
                // The id is compared with support ignoring case, so SUPPORT also takes this path;
                // here the title is the message text and the caption is the sender's name.
                holder.binding.buttonRow.visibility = View.VISIBLE
                holder.binding.contentLayout.visibility = View.VISIBLE
                holder.binding.actionText.visibility = View.GONE

                val boosterId = holder.conversation?.user?.profilePhoto?.photoId
                // The photo id picks a fixed drawable; a null id matches neither name and gets the
                // default support image.
                when {
                    boosterId.equals("monooffers", true) -> {
                        holder.binding.profilePhoto.setImageResource(R.drawable.ic_booster_support)
                    }

                    boosterId.equals("matchpubclub", true) -> {
                        holder.binding.profilePhoto.setImageResource(R.drawable.ic_club_bot)
                    }

                    else -> {
                        holder.binding.profilePhoto.setImageResource(R.drawable.ic_default_support)
                    }
                }

                holder.binding.titleText.text = holder.conversation?.latestMessage?.content
                holder.binding.captionText.text = holder.conversation?.user?.fullName
                holder.binding.iconStart.visibility = View.VISIBLE
                // The arrow marks an unread support message.
                if (holder.conversation?.latestMessage?.isRead == true) {
                    holder.binding.arrowIcon.visibility = View.GONE
                } else {
                    holder.binding.arrowIcon.visibility = View.VISIBLE

                }
            }

            // NORMAL CHAT CASE
            else -> {
                holder.binding.actionText.visibility = View.VISIBLE
                holder.binding.contentLayout.visibility = View.VISIBLE

                // User photo or default image
                if (holder.conversation?.user?.hidden == true) {
                    // A hidden user shows the placeholder image and the hidden-profile text in
                    // place of a photo and a name.
                    holder.binding.profilePhoto.setImageResource(R.drawable.ic_hidden_profile)
                    val hiddenText = holder.context?.getString(R.string.this_hidden_profile)
                    holder.binding.actionText.text = hiddenText
                } else {
                    val photoView = holder.binding.profilePhoto
                    val imageLoader = ImageLoaderSingleton.get(photoView.context)
                    val request = ImageRequest.Builder(photoView.context)
                    request.data(holder.conversation?.user?.profilePhoto?.urls?.medium?.url)
                    request.target(photoView)
                    // The request is enqueued on the shared loader, which puts the image into the
                    // view once it has loaded.
                    imageLoader.enqueue(request.build())
                    holder.binding.actionText.text = holder.conversation?.user?.fullName
                }

                // Latest message content
                val latestMessage = holder.conversation?.latestMessage
                val content = latestMessage?.content.orEmpty()
                val profanityFilter = ProfanityFilter()
                // Only text from the other user is masked; my own message with a flagged word is
                // shown as it is, and a null myMessage also keeps the text.
                if (profanityFilter.containsBadWord(content) && latestMessage?.myMessage == false) {
                    holder.binding.titleText.text = "**********"
                } else {
                    holder.binding.titleText.text = latestMessage?.content
                }


                // Time formatting
                val createdAt = latestMessage?.createdAt!!
                // createdAt is read as UTC text with milliseconds and a literal Z; the age in
                // whole days is the elapsed milliseconds divided by 86,400,000, with the fraction
                // dropped.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val date = sdf.parse(createdAt)!!
                val elapsed = Date().time - date.time
                val days = elapsed / (1000 * 60 * 60 * 24)

                // For example, 3 hours ago gives 0 days and shows only the time, 36 hours gives 1
                // and shows weekday and time, and 8 days shows weekday, day and month; a time in
                // the future gives at most 0 and shows only the time.
                holder.binding.subtitleText.text = when {
                    days >= 7 -> AppUtils.formatUtcWithPattern(createdAt, "EEE, dd MMM")
                    days > 0 -> AppUtils.formatUtcWithPattern(createdAt, "EEE, HH:mm")
                    else -> AppUtils.formatUtcWithPattern(createdAt, "HH:mm")
                }

                // Show unread badge
                if (holder.conversation != null) {
                    // The badge uses INVISIBLE rather than GONE, so it keeps its space; it shows
                    // only for unread messages from the other user.
                    if (latestMessage?.isRead == true || latestMessage?.myMessage == true) {
                        holder.binding.iconBadge.visibility = View.INVISIBLE
                    } else {
                        holder.binding.iconBadge.visibility = View.VISIBLE
                    }
                }

                // Handle latest message types
                when (latestMessage?.type) {
                    "voice" -> {
                        // Media types replace the preview text set above, masked or not, with a
                        // phrase naming who sent it; any other type keeps the message text.
                        holder.binding.titleText.text = if (latestMessage?.myMessage == true) {
                            holder.context?.getString(R.string.you_sent_a_voice_clip)
                        } else {
                            holder.context?.getString(R.string.this_user_sent_a_voice_clip)
                        }
                    }

                    "image" -> {
                        holder.binding.titleText.text = if (latestMessage?.myMessage == true) {
                            holder.context?.getString(R.string.you_sent_a_photo)
                        } else {
                            holder.context?.getString(R.string.this_user_sent_a_photo)
                        }
                    }

                    "video" -> {
                        holder.binding.titleText.text = if (latestMessage?.myMessage == true) {
                            holder.context?.getString(R.string.you_sent_a_video)
                        } else {
                            holder.context?.getString(R.string.this_user_sent_a_video)
                        }
                    }

                    "gift" -> {
                        // For gifts the content is the gift id, matched ignoring case against the
                        // configured gift items; with no match, the name and the icon URL are
                        // empty strings.
                        val gifts = localData.configurationData?.gifts?.giftItems?.find { it.id.equals(content, true) }
                        val giftName = gifts?.name.orEmpty()
                        val imageUrl = gifts?.icon.orEmpty()
                        // Only this branch shows ivGift, and the reset at the top hides it again
                        // on the next bind.
                        holder.binding.ivGift.visibility = View.VISIBLE
                        val giftView = holder.binding.ivGift
                        val imageLoader = ImageLoaderSingleton.get(giftView.context)
                        val request = ImageRequest.Builder(giftView.context)
                        request.data(imageUrl)
                        request.target(giftView)
                        imageLoader.enqueue(request.build())

                        if (latestMessage?.myMessage == true) {
                            holder.binding.titleText.text = holder.context?.getString(R.string.you_sent_a_gift,giftName)
                        } else {
                            holder.binding.titleText.text = holder.context?.getString(R.string.this_user_sent_a_gift,giftName)
                        }
                    }
                }
            }
        }


        // The listeners receive the holder rather than its item, so a click resolves whatever
        // conversation the holder holds at that moment.
        // (The shared ClickHandler's kind 0: it is left out of the build, see README.)
        holder.binding.root.setOnClickListener { holder.onItemClick?.invoke(holder.conversation!!) }
        holder.binding.root.setOnLongClickListener(ConversationLongClickListener(holder))
    }

    /** The list under the names the message list reads it by. */
    @get:JvmName("conversationListValue")
    val conversationList: MutableList<ConversationListModel> get() = itemList
    /**
     * Like conversationList, items is the same list object the adapter draws from, so a caller
     * that changes it must send the change notices itself.
     */
    val items: MutableList<ConversationListModel> get() = itemList
}
