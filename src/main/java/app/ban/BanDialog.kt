/*
 * Builds a full-screen, non-cancelable ban dialog once, in the constructor, and fills and shows it
 * on each showBan call. It shows the ban's reason, its duration, an expiry countdown and the
 * user's first profile photo. If the activity was already finishing at construction, dialog stays
 * null and showBan does nothing. The countdown is a BanCountdownTimer, which calls back
 * getActivity, getDialog and clearTimer. Any dismissal cancels the countdown and resets
 * BanState.isBanShown. The continue button either raises BanState.bannedEvent or hands the stored
 * model to LiveChatManager and opens live chat.
 */
package app.ban

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ban.AppUtils.getAppName
import app.imageloading.ImageLoaderSingleton
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.core.enums.BanReasons
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.BanModel
import textapi.StringSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BanDialog(
    private val owner: FragmentActivity,
    private val localData: PreferencesStore,
    private val firebaseConfigProvider: StringSource
) {
    /**
     * Stays null when the owner was finishing at construction, and every later use checks for
     * that.
     */
    private var dialog: Dialog? = null
    /**
     * Holds the running countdown. showBan replaces it whenever the model has an expiry, and both
     * cancelTimer and clearTimer null it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Read by the continue click, so it always holds the model from the latest showBan call.
     */
    private var banModel: BanModel? = null

    init {
        if (!owner.isFinishing) {
            dialog = Dialog(owner).apply {
                setContentView(R.layout.dialog_ban)
                setCancelable(false)
                window?.setLayout(MATCH_PARENT, MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Every dismissal, including the one from BanCountdownTimer.onFinish, stops the
                // countdown and clears isBanShown.
                setOnDismissListener { cancelTimer() }
            }
            val infoText = dialog?.findViewById<TextView>(R.id.btnInfo)
            val btnContinue = dialog?.findViewById<Button>(R.id.btnContinue)
            infoText?.setOnClickListener {
                // Builds the link by appending /terms.html to the getButtonText() value.
                owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${firebaseConfigProvider.getButtonText()}/terms.html")))
            }
            btnContinue?.setOnClickListener {
                // For a NORMAL user with club "non-subscription", the click only raises the event,
                // and the dialog stays open.
                if (localData.getUserType() == UserType.NORMAL &&
                    localData.getProfileClubData()?.club == "non-subscription") {
                    BanState.bannedEvent.value = true
                } else {
                    // The model is handed over before dismissing. The dismiss listener already
                    // resets isBanShown, so the next line repeats that.
                    LiveChatManager.setBanModel(banModel)
                    dialog?.dismiss()
                    BanState.isBanShown = false
                    try {
                        // An IllegalArgumentException from open is dropped, so the click
                        // does not crash.
                        LiveChatManager(localData, firebaseConfigProvider).open(owner,true)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    fun showBan(model: BanModel?) {
        val dlg = dialog
        banModel = model
        // banModel is stored before this early return, so an already-showing dialog keeps its old
        // content while the continue click uses the new model.
        if (owner.isFinishing || (dlg?.isShowing == true) || dlg == null) return
        val description = dlg.findViewById<TextView>(R.id.txtBanDescription)
        val reasonText = dlg.findViewById<TextView>(R.id.txtExpire)

        // A null model or a null expire gives an empty string. That path blanks the timer text and
        // hides the description.
        val expire: String = model?.expire ?: ""
        if (localData.getUserType() == UserType.NORMAL) {
            reasonText?.visibility = View.VISIBLE
            reasonText?.text = owner.getString(R.string.msg_ban_information, getAppName())
        } else {
            reasonText?.visibility = View.GONE
        }
        if (expire.isNotEmpty()) {
            val timerText = dlg.findViewById<TextView>(R.id.txtCountdownTimer)
            // Expiry is read as UTC with milliseconds and a literal Z. A parse error yields 0, and
            // a past expiry yields a negative remainder.
            val milliSecondsUntilFinished = try {
                val sourceFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                )
                sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateTime = sourceFormat.parse(expire) ?: Date()
                dateTime.time - System.currentTimeMillis()
            } catch (e: Exception) {
                0L
            }
            // The remainder is cut to whole seconds. For example, 5,999 ms becomes 5 s, so the
            // timer runs 5,000 ms.
            val secondsUntilFinished = milliSecondsUntilFinished / 1000
            // Cancelling the previous timer keeps two countdowns from writing to the same view.
            timer?.cancel()
            timer = BanCountdownTimer(this, timerText, secondsUntilFinished * 1000)
                .start()
            description?.visibility = View.VISIBLE
        } else {
            dlg.findViewById<TextView?>(R.id.txtCountdownTimer)?.text = ""
            description?.visibility = View.INVISIBLE
        }

        // Missing fields fall back to duration 0 and period "-".
        val duration = model?.duration ?: 0
        val reason = model?.reason ?: "-"
        var period = "-"

        model?.period?.let {
            period = it
        }

        var durationUnit = ""
        // Only these four periods produce text. Any other value, including "-", leaves an empty
        // string in the description.
        when (period) {
            "minute" -> durationUnit = "$duration ${owner.getString(R.string.lbl_minutes)}"
            "hour" -> durationUnit = "$duration ${owner.getString(R.string.lbl_hours)}"
            "day" -> durationUnit = "$duration ${owner.getString(R.string.lbl_days)}"
            "lifetime" -> durationUnit = owner.getString(R.string.lbl_lifetime)
        }

        dlg.findViewById<TextView?>(R.id.btnInfo)?.run {
            // The description string is rendered as HTML in compact mode, so its markup appears as
            // styling.
            this.text = Html.fromHtml(
                String.format(
                    owner.getString(
                        R.string.msg_ban_description,
                        durationUnit,
                        getAppName()
                    )
                ), Html.FROM_HTML_MODE_COMPACT
            )
        }
        dlg.findViewById<TextView?>(R.id.txtReason)?.run {
            // Known reason codes are swapped for rule text. Unknown codes are shown raw, and a
            // missing reason shows "-".
            var msg = reason
            if (reason == BanReasons.SEXUAL_CONTENT.type) {
                msg = owner.getString(R.string.rule_sexual_activity_content)
            } else if (reason == BanReasons.NO_FACE.type) {
                msg = owner.getString(R.string.rule_no_face)
            } else if (reason == BanReasons.BAD_PHOTO_OR_PROFILE_INFO.type) {
                msg = owner.getString(R.string.rule_bad_photo_profile_info)
            } else if (reason == BanReasons.SCAMMERS.type) {
                msg = owner.getString(R.string.rule_scammers)
            } else if (reason == BanReasons.PERSONAL_INFO_SHARING.type) {
                msg = owner.getString(R.string.rule_personal_info_sharing)
            } else if (reason == BanReasons.PERSONAL_INFO_REQUESTING.type) {
                msg = owner.getString(R.string.rule_personal_info_requesting)
            } else if (reason == BanReasons.AGE_LIMIT.type) {
                msg = owner.getString(R.string.rule_age_limit)
            } else if (reason == BanReasons.ADVERTISING_COMPETITOR_OR_OTHER_APPS.type) {
                msg = owner.getString(R.string.rule_advertising_on_competitor_or_other_app)
            } else if (reason == BanReasons.NOT_INTERESTED.type) {
                msg = owner.getString(R.string.rule_not_interested)
            } else if (reason == BanReasons.END_OF_COOPERATION.type) {
                msg = owner.getString(R.string.rule_end_of_cooperation)
            } else if (reason == BanReasons.MULTIPLE_ACCOUNT_USAGE.type) {
                msg = owner.getString(R.string.rule_only_one_account_usage)
            } else if (reason == BanReasons.NO_INTERACTION_WITH_USERS.type) {
                msg = owner.getString(R.string.rule_no_interaction_with_users)
            }
            text = msg
        }
        dlg.findViewById<ImageView?>(R.id.imgPhoto)?.run {
            // Takes the medium URL of the first photo. The value is null when there is no profile
            // or no photos, and it is still passed to the request.
            val profilePictureUrl =
                localData.getProfileData()?.photos?.getOrNull(0)?.urls?.medium?.url
            this.let {
                // The request targets this ImageView directly, using the shared loader for its
                // context.
                val imageLoader = ImageLoaderSingleton.getImageLoader(it.context)
                val builder = coil.request.ImageRequest.Builder(it.context)
                builder.data(profilePictureUrl)
                builder.target(it)
                imageLoader.a(builder.build())
            }
        }
        val btnContinue = dlg.findViewById<Button?>(R.id.btnContinue)
        // With no expiry, GONE replaces the earlier INVISIBLE, so the description takes no space.
        if (expire.isEmpty()) description?.visibility = View.GONE
        btnContinue?.text = owner.getString(R.string.btn_ok)
        btnContinue?.visibility = View.VISIBLE
        dlg.show()
    }

    /**
     * Runs from the dialog's dismiss listener. It cancels a running countdown before forgetting
     * it.
     */
    fun cancelTimer() {
        BanState.isBanShown = false
        timer?.cancel()
        timer = null
    }

    internal fun getActivity(): FragmentActivity = owner

    internal fun getDialog(): Dialog? = dialog

    /**
     * Only drops the reference without cancelling. It is called from onFinish, when the countdown
     * has already ended.
     */
    internal fun clearTimer() {
        timer = null
    }

    companion object {
        /** The terms link's click (infoText's listener) in the static form app.adapter.StoryDialogActionClickListener calls. */
        @JvmStatic
        fun openTerms(dialog: BanDialog) = dialog.owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${dialog.firebaseConfigProvider.getButtonText()}/terms.html")))
    }
}
