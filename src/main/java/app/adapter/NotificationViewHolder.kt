/*
 * Binds one notification row by casting the item to a notification model and resetting per-row
 * view state. It then chooses a branch by comparing the notification's type string with each
 * NotificationType's text. Each branch fills the avatar and a subtitle, in most branches built
 * from HTML. When the sender is hidden it shows an anonymous icon and a generic "someone" label.
 * Profile-visit and favorite rows also depend on the stored subscription check, call rows pick a
 * direction icon from the nested additional-data type, and gift rows look up the gift name in the
 * stored configuration. Every row ends with a relative time written into the title.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import app.binding.BaseCardImageBinding
import app.model.BaseModel
import app.ban.AppUtils
import app.session.PreferencesStore
import app.ui3.getTimeAgo
import app.ui3.isSubscribedOrNotNormal
import app.ui3.loadBlurImage
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.NotificationListModel
import com.welsatia.enums.NotificationType
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * The same binding views are written on each bind call, so any view property one branch sets stays
 * in place for later items unless bind resets or overwrites it.
 */
class NotificationViewHolder(private val binding: BaseCardImageBinding) : BaseViewHolder(binding.root), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, using the container that getKoin returns; bind
     * reads it for the subscription check and getGiftName reads it for the gift list.
     */
    private val configState: PreferencesStore by inject()

    override fun bind(
        item: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onCardClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // The cast targets a nullable type, so a null item yields null data. Then no type branch
        // matches and only the listeners and the time are set. A non-null item of another class
        // throws ClassCastException here.
        val data = item as NotificationListModel?
        binding.root.setOnClickListener(NotificationClickListener(data, onClick))
        val cardLayout = binding.cardView
        // The card is hidden first so that only a STORY_LIKE row with a preview URL makes it
        // visible again.
        cardLayout.visibility = View.GONE
        // Clears any left icon from an earlier bind; only the call branches set an icon.
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        cardLayout.setOnClickListener(NotificationItemClickListener(data, onCardClick))

        // The comparison is against a non-null string, so inside each branch data is treated as
        // non-null and user is read without safe calls.
        if (data?.type == NotificationType.PROFILE_VISIT.getText()) {

            // Only PROFILE_VISIT and FAVORITE rows depend on the subscription check; the branches
            // below show sender details regardless.
            if(configState.isSubscribedOrNotNormal()){

                // When the user is hidden, the name and photo are never shown; the anonymous
                // drawable and the "someone" string stand in for them.
                if( data.user.isHidden){
                    binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                    // The sender part is wrapped in bold tags and followed by the action text;
                    // HtmlCompat parses the combined string into styled text.
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                        R.string.your_profile_view) }", HtmlCompat.FROM_HTML_MODE_COMPACT)
                }else
                {
                    val url = data.user.profilePhoto.urls.medium?.url
                    binding.userImage.load(url)
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(
                        R.string.your_profile_view) }", HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

            }else{
                // Without a subscription, the avatar is a blurred bitmap from loadBlurImage with a
                // null second argument. The subtitle is a plain string resource, not HTML.
                binding.userImage.setImageBitmap(loadBlurImage(context,null))
                binding.subtitleText.text = context.getString(R.string.subscribe_to_the_app_for_add_more)
            }

        }
        else if (data?.type == NotificationType.FAVORITE.getText()) {
            if(configState.isSubscribedOrNotNormal()) {
                if (data.user.isHidden) {
                    binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                    binding.subtitleText.text = HtmlCompat.fromHtml(
                        "<b>${context.getString(R.string.someone)}</b> ${
                            context.getString(
                                R.string.like_your_profile
                            )
                        }", HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.subtitleText.text = HtmlCompat.fromHtml(
                        "<b>${data.user.name}</b> ${
                            context.getString(
                                R.string.like_your_profile
                            )
                        }", HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    val url = data.user.profilePhoto.urls.medium?.url
                    binding.userImage.load(url)
                }
            }
            else{
                binding.userImage.setImageBitmap(loadBlurImage(context,null))
                // Same gate as profile visits, with a favorites-specific string resource.
                binding.subtitleText.text = context.getString(R.string.add_to_favorites_subscribing)
            }

        }
        else if (data?.type == NotificationType.MESSAGE.getText()) {
            // MESSAGE and every branch below skip the subscription check.
            if (data.user.isHidden) {
                binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                    R.string.sent_a_new_message) }", HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                binding.subtitleText.text = HtmlCompat.fromHtml(
                    "<b>${data.user.name}</b> ${
                        context.getString(
                            R.string.sent_a_new_message
                        )
                    }", HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val url = data.user.profilePhoto.urls.medium?.url
                binding.userImage.load(url)
            }

        }
        else if (data?.type == NotificationType.MISSED_CALL.getText()) {
            if (data.user.isHidden) {
                binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                binding.subtitleText.text = HtmlCompat.fromHtml(
                    "<b>${context.getString(R.string.someone)}</b> ${
                        context.getString(
                            R.string.missed_your_call
                        )
                    }", HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            } else {

                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(R.string.missed_your_call)}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                val url = data.user.profilePhoto.urls.medium?.url
                binding.userImage.load(url)
            }
            // Padding is in pixels. This icon and padding are set only in some branches; the icon
            // is cleared at the start of every bind.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.repeat_call_missed,0,0,0)
            binding.titleText.compoundDrawablePadding = 7
        }
        else if (data?.type == NotificationType.ACTIVITY_CALL.getText()) {

            // ACTIVITY_CALL rows split on additionalData.type. If additionalData is null or its
            // type matches none of the three, the subtitle, avatar and icon keep whatever earlier
            // binds left.
            if (data.additionalData?.type == NotificationType.INCOMING_CALL.getText()) {
                if (data.user.isHidden){
                    binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                        R.string.called_you) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

                }else{
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(R.string.called_you)}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    val url = data.user.profilePhoto.urls.medium?.url
                    binding.userImage.load(url)
                }
                // The icon encodes direction: ic_en for incoming, ic_out for outgoing and
                // repeat_call_missed for missed calls. None of these branches sets the padding.
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_en,0,0,0)
            }
            else if (data.additionalData?.type == NotificationType.OUTGOING_CALL.getText()) {
                if (data.user.isHidden){
                    binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                        R.string.you_called) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

                }else{
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(R.string.you_called)}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    val url = data.user.profilePhoto.urls.medium?.url
                    binding.userImage.load(url)
                }

                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_out,0,0,0)
            }
            else if (data.additionalData?.type == NotificationType.ACTIVITIES_MISSED_CALL.getText()) {
                if (data.user.isHidden){
                    binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                        R.string.missed_your_call) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

                }else{
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(R.string.missed_your_call)}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    val url = data.user.profilePhoto.urls.medium?.url
                    binding.userImage.load(url)
                }

                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.repeat_call_missed,0,0,0)
            }

        }
        else if (data?.type == NotificationType.GIFT.getText()) {
            if (data.user.isHidden){
                binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                // Both gift branches require additionalData and its id to be non-null, because the
                // !! throws NullPointerException otherwise. The gift name is passed as a format
                // argument of the you_received string.
                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone_hidden)}</b> ${context.getString(
                    R.string.you_received, getGiftName(data.additionalData?.id!!)) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

            }else{
                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${data.user.name}</b> ${context.getString(R.string.you_received, getGiftName(data.additionalData?.id!!))}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                val url = data.user.profilePhoto.urls.medium?.url
                binding.userImage.load(url)
            }

        }
        else if (data?.type == NotificationType.REMOVE_PHOTO.getText()){
            // The avatar shows the deleted photo from additionalData.photoUrl, not the sender's
            // profile photo.
            binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone_hidden)}</b> ${context.getString(
                R.string.your_photo_has_been_deleted) }", HtmlCompat.FROM_HTML_MODE_COMPACT)
            val url = data.additionalData?.photoUrl
            binding.userImage.load(url)

        }
        else if (data?.type == NotificationType.MISSING_PROFILE_INFO.getText()){
                // The literal values "fullName" and "gender" select the message. Any other value
                // leaves the subtitle unchanged, but the default icon is still loaded below.
                if ((data.additionalData?.type) == "fullName"){
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone_hidden)}</b> ${context.getString(
                        R.string.complete_your_first_and) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

                }else if ((data.additionalData?.type) == "gender"){
                    binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone_hidden)}</b> ${context.getString(
                        R.string.complete_your_gender) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

                }
                binding.userImage.load(R.drawable.ic_gift_default)

        }
        else if (data?.type == NotificationType.USER_STATUS.getText()){
            // Status prompts use the fixed someone_hidden label and the same default icon as
            // missing-profile rows.
            binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone_hidden)}</b> ${context.getString(
                R.string.change_your_status) }", HtmlCompat.FROM_HTML_MODE_COMPACT)

            binding.userImage.load(R.drawable.ic_gift_default)

        }
        else if (data?.type == NotificationType.STORY_LIKE.getText()){
            // Story preview: photo for multi-camera stories, video thumbnail otherwise
            if (data.additionalData?.type == "multi_camera"){
                // The card is shown only when the small preview URL exists; otherwise it stays
                // hidden from the reset at the top of bind.
                data.additionalData?.content?.photo?.first?.small?.let {
                    cardLayout.visibility = View.VISIBLE
                    binding.imgStory.load(it)
                }

            }
            else{
                data.additionalData?.content?.video?.thumbnail?.small?.let { cardLayout.visibility = View.VISIBLE
                    binding.imgStory.load(it)
                }
            }

            if (data.user.isHidden){
                binding.userImage.setImageResource(R.drawable.ic_anonymous_2)
                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${context.getString(R.string.someone)}</b> ${context.getString(
                    R.string.liked_your_story) }", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }else{
            val url =  data.user.profilePhoto.urls.medium?.url
                binding.userImage.load(url)
               // Only the first space-separated word is kept: "Ana Maria" gives "Ana", and a null
               // name gives an empty bold part.
               val name =  data.user.name?.split(" ")?.get(0) ?: ""

                binding.subtitleText.text = HtmlCompat.fromHtml("<b>${name}</b> ${context.getString(R.string.liked_your_story)}", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

        }

        // This runs on every path, including null data. The creation time is converted from UTC to
        // local time before getTimeAgo turns it into relative text.
        binding.titleText.text = getTimeAgo(context, AppUtils.formatUtcToLocal(data?.createdAt))

    }

    /**
     * Returns the name of the first configured gift whose id equals id. Returns "" when the
     * configuration, gift list, a match or the gift's name is missing.
     */
    private fun getGiftName(id: String): String {
        // The configuration is read again on each call, so each gift row bind scans the gift list
        // once.
        configState.getConfigurationData()?.gifts?.giftItems?.let { giftItems ->
            for (giftItem in giftItems) {
                if (giftItem.id.equals(id)) {
                    return giftItem.name ?: ""
                }
            }
        }

        return ""
    }

    /**
     * Returns the global Koin instance, so inject() above resolves from the app-wide container,
     * which must be started before configState is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
