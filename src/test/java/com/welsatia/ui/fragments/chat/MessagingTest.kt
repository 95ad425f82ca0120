package com.welsatia.ui.fragments.chat

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn.touch
import com.welsatia.enums.ChatStatus
import app.adapter.MessageAdapter
import com.welsatia.server.StubServer
import com.welsatia.field
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.tap
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.limitmessage.LimitMessageDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.messagechoose.lytBlockUser
import com.welsatia.ui.dialogs.messagechoose.lytDeleteConversation
import com.welsatia.ui.dialogs.messagechoose.lytReportUser
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.dialogs.userprofile.sendMessage
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.messages.messagelist.messagesRv
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.messages.messagemain.imgSearch
import com.welsatia.ui.fragments.messages.messagemain.ivCamera
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.messages.messagemain.llUpgradeSubscription
import com.welsatia.ui.fragments.messages.onlineusers.OnlineUsersFragment
import com.welsatia.ui.fragments.messages.onlineusers.onlineUsersRv
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.data.room.AppDatabase
import kotlinx.coroutines.runBlocking
import com.welsatia.ui.dialogs.photoVideoDetail.PhotoVideoDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The messages tab and the chat (jobs 55-80), from the launcher with Anna signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest : JobSetUp() {
    private lateinit var main: MainActivity
    /** Anna signs in and opens the Messages tab; its list once her conversations show. */
    private fun messages(signIn: Pair<String, String> = "anna@example.org" to "anna-pass", shows: String = "Tom") {
        Device.setUp(app, online = true)
        main = StartApp.launch(app, signIn) ?: error("the main screen did not show")
        tab(main, R.id.nav_match)
        // The tab replaces its list once the match history arrives.
        Device.runUntil { listTexts().any { shows in it } }
        Device.runUntil(1_500) { false }
        Device.runUntil { listTexts().any { shows in it } }
    }

    /** The resumed fragment of this type, if one is. */
    private fun <T : Fragment> current(type: Class<T>): T? {
        fun find(fm: FragmentManager): T? =
            fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) ?: find(f.childFragmentManager) }
        return find(main.supportFragmentManager)
    }

    private fun list() = shown(main, MessageListFragment::class.java)

    private fun listTexts() = current(MessageListFragment::class.java)?.let { texts(it.binding.messagesRv) }.orEmpty()

    private fun textView(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The child of parent that shows text. */
    private fun row(parent: android.view.ViewGroup, text: String): View =
        (0 until parent.childCount).map(parent::getChildAt).firstOrNull { v -> texts(v).any { text in it } } ?: error("no row shows $text")

    /** A user opens the chat with name from the list; the chat once its history shows and it listens. */
    private fun chat(name: String, signIn: Pair<String, String> = "anna@example.org" to "anna-pass"): ChatFragment {
        messages(signIn, name)
        row(list().binding.messagesRv, name).performClick()
        val chat = shown(main, ChatFragment::class.java)
        Device.runUntil { chat.rows.isNotEmpty() && listens(chat) }
        Device.runUntil(2_000) { false }
        return chat
    }

    /** The rows the chat shows. */
    private val ChatFragment.rows get() = (binding.rvChat.adapter as MessageAdapter).getMessages()

    private fun send(chat: ChatFragment, text: String) {
        chat.binding.etMessage.setText(text)
        touch(chat.binding.btnSend)
        Device.runUntil(2_000) { false }
    }

    private fun shows(chat: ChatFragment, text: String) = texts(chat.binding.rvChat).any { text in it }

    private fun alert(): AlertDialog {
        Device.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun annaAndLea() = server.state().messages("u-anna", "u-lea")

    @Test
    fun job61and80_anOnlineUsersProfileOpensAnEmptyChatThatLeadsToExplore() {
        server.state().comeOnline("u-marc")
        messages()
        touch(shown(main, MessageFragment::class.java).binding.llUpgradeSubscription)
        val online = shown(main, OnlineUsersFragment::class.java)
        Device.runUntil { "Marc" in texts(online.binding.onlineUsersRv).joinToString() }
        tap(row(online.binding.onlineUsersRv, "Marc"))
        touch(shown(main, UserProfileFragment::class.java).binding.sendMessage)
        val chat = shown(main, ChatFragment::class.java)
        Device.runUntil(2_000) { false }
        assertEquals(0, server.state().messages("u-anna", "u-marc")!!.size())
        touch(chat.binding.btnExplore)
        shown(main, NearByFragment::class.java)
    }

    @Test
    fun job55_theListShowsEachConversationsLatestMessageBelowTheSupportRow() {
        messages()
        val rv = list().binding.messagesRv
        Device.runUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue(texts(rv).any { "Every weekend. Want some tips?" in it })
        assertTrue(texts(rv).indexOfFirst { "Léa" in it } < texts(rv).indexOfFirst { "Tom" in it })
    }

    @Test
    fun job56_searchKeepsTheConversationsWhoseNameMatches() {
        messages()
        list().binding.root.requireViewById<EditText>(R.id.etSearchConversation).setText("to")
        Device.runUntil { listTexts().none { "Léa" in it } }
        assertTrue(listTexts().any { "Tom" in it })
        assertFalse(listTexts().any { "Léa" in it })
    }

    @Test
    fun job58_aLongPressDeletesAConversation() {
        messages()
        row(list().binding.messagesRv, "Léa").performLongClick()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.runUntil { annaAndLea() == null && listTexts().none { "Léa" in it } }
        assertNull(annaAndLea())
        assertTrue(listTexts().none { "Léa" in it })
    }

    @Test
    fun job59_theToolbarsDeleteIconDeletesEveryConversation() {
        messages()
        touch(shown(main, MessageFragment::class.java).binding.toolbarBinding.ivCamera)
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.runUntil { annaAndLea() == null }
        assertNull(server.state().messages("u-anna", "u-tom"))
        Device.runUntil { texts(shown(main, MessageListFragment::class.java).binding.messagesRv).none { "Tom" in it } }
        assertTrue(texts(shown(main, MessageListFragment::class.java).binding.messagesRv).none { "Tom" in it })
    }

    @Test
    fun job63and64_aTappedConversationOpensItsHistoryAndReadsIt() {
        val chat = chat("Léa")
        for (text in listOf("Hi Anna, I loved your hiking photos!", "Thanks Léa! Do you hike around Lyon?", "Every weekend. Want some tips?"))
            assertTrue(text, shows(chat, text))
        assertTrue(annaAndLea()!!.all { it.asJsonObject["read"].asBoolean })
    }

    @Test
    fun job55and63_aHiddenUsersConversationShowsHiddenInTheListAndInTheChat() {
        server.state().hide("u-lea")
        messages()
        val hidden = main.getString(R.string.this_hidden_profile)
        Device.runUntil { listTexts().any { hidden in it } }
        row(list().binding.messagesRv, hidden).performClick()
        val chat = shown(main, ChatFragment::class.java)
        assertEquals(main.getString(R.string.hidden_user_name), chat.binding.tvName.text.toString())
        assertEquals(View.VISIBLE, chat.binding.lytHiddenUser.visibility)
        assertEquals(View.GONE, chat.binding.btnCall.visibility)
    }

    @Test
    fun job65_textIsSentAContactDetailAsksFirstAndBadWordsAreHidden() {
        val chat = chat("Léa")
        send(chat, "Yes please, send them!")
        // The row shows once the server's answer to the send arrives.
        Device.runUntil { shows(chat, "Yes please, send them!") }
        assertTrue(shows(chat, "Yes please, send them!"))
        assertEquals("Yes please, send them!", annaAndLea()!!.last().asJsonObject["content"].asString)
        send(chat, "+49 170 1234567")
        val warning = shown(main, PhoneWarningDialog::class.java)
        touch(warning.binding.labelText)
        assertEquals(4, annaAndLea()!!.size())
        server.sendMessage("u-lea", "u-anna", "text", "That hike was a scam")
        Device.runUntil { chat.rows.size == 5 }
        assertEquals("**********", chat.rows.last().message)
        assertFalse(shows(chat, "scam"))
    }

    @Test
    fun job65_deletingACharacterKeepsTheSendButton() {
        val chat = chat("Léa")
        chat.binding.etMessage.setText("hello")
        chat.binding.etMessage.text!!.delete(4, 5)
        Device.runUntil(500) { false }
        assertEquals("hell", chat.binding.etMessage.text.toString())
        assertEquals(View.VISIBLE, chat.binding.btnSend.visibility)
    }

    @Test
    fun job66_twoUsersExchangeTextAndTheReadReceiptsUpdate() {
        val chat = chat("Léa")
        send(chat, "Are you online?")
        Device.runUntil { shows(chat, "Are you online?") && chat.rows.last().status == ChatStatus.SEND.text }
        assertEquals(ChatStatus.SEND.text, chat.rows.last().status)
        server.openChat("u-lea", "u-anna")
        Device.runUntil { chat.rows.last().status == ChatStatus.SEEN.text }
        assertEquals(ChatStatus.SEEN.text, chat.rows.last().status)
        assertTrue(annaAndLea()!!.last().asJsonObject["read"].asBoolean)
        assertTrue(server.sendMessage("u-lea", "u-anna", "text", "Yes, here!")["success"].asBoolean)
        Device.runUntil { shows(chat, "Yes, here!") }
        assertTrue(shows(chat, "Yes, here!"))
        assertTrue(annaAndLea()!!.last().asJsonObject["read"].asBoolean)
    }

    @Test
    fun job67and68_aPhotoAndAVoiceMessageArrive() {
        val chat = chat("Léa")
        server.sendMessage("u-lea", "u-anna", "image", server.restUrl() + "/media/lea-1.png")
        // The chat hands on only the newest of two messages that arrive before the screen runs again, as a person sends them seconds apart.
        Device.runUntil { chat.rows.size == 4 }
        // The device's player knows the voice file's length once it is fetched.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.restUrl() + "/media/lea-1.png"), ShadowMediaPlayer.MediaInfo(2_000, 0))
        server.sendMessage("u-lea", "u-anna", "voice", server.restUrl() + "/media/lea-1.png")
        Device.runUntil { chat.rows.size == 5 }
        assertEquals(listOf("image", "voice"), chat.rows.takeLast(2).map { it.type })
        assertEquals(5, chat.binding.rvChat.adapter!!.itemCount)
    }

    @Test
    fun job68_aSecondTapAfterAVoiceMessageSendsNothingMore() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = chat("Léa")
        chat.binding.btnRecord.performLongClick()
        // The device's recorder writes the voice to the file the chat gave it.
        java.io.File(chat.field("audioFilePath") as String).writeBytes(ByteArray(2_000))
        Device.runUntil { chat.recordSeconds > 2.0 }
        touch(chat.binding.btnRecord)
        Device.runUntil { annaAndLea()!!.size() == 4 }
        assertEquals("voice", annaAndLea()!!.last().asJsonObject["type"].asString)
        touch(chat.binding.btnRecord)
        Device.runUntil(2_000) { false }
        assertEquals(4, annaAndLea()!!.size())
    }

    @Test
    fun job67_aCameraPhotoIsUploadedAndSent() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val chat = chat("Léa")
        touch(chat.binding.btnMedia)
        touch(shown(main, CustomOptionalDialog::class.java).binding.footerSection)
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        Device.runUntil { chat.rows.last().status == ChatStatus.SEND.text }
        assertEquals("image" to ChatStatus.SEND.text, chat.rows.last().type to chat.rows.last().status)
        val sent = annaAndLea()!!.last().asJsonObject
        assertEquals("image", sent["type"].asString)
        assertTrue(sent["content"].asString.startsWith(server.restUrl() + "/media/u/"))
    }

    @Test
    fun job69_aGiftIsFetchedOnceThenSentForItsCredit() {
        server.state().setCredit("u-anna", 120)
        val chat = chat("Léa")
        row(chat.binding.rvGifts, "Rose").performClick()
        deliverDownloads()
        row(chat.binding.rvGifts, "Rose").performClick()
        touch(chat.binding.btnSendGift)
        Device.runUntil { chat.rows.last().type == "gift" }
        assertEquals("g-rose", chat.rows.last().message)
        assertEquals(110, server.state().account("u-anna")["credit"].asInt)
        assertEquals("gift", annaAndLea()!!.last().asJsonObject["type"].asString)
    }

    @Test
    fun job71_aNonMemberPaysToSeeHerReadReceipts() {
        server.state().setCredit("u-lea", 40)
        val chat = chat("Anna", "lea@example.org" to "lea-pass")
        val locked = main.getString(R.string.str_send_failed2)
        Device.runUntil { textView(chat.binding.rvChat, locked) != null }
        textView(chat.binding.rvChat, locked)!!.performClick()
        touch(shown(main, SeeTheMessageDialog::class.java).binding.header)
        Device.runUntil { textView(chat.binding.rvChat, locked) == null }
        assertNull(textView(chat.binding.rvChat, locked))
        assertEquals(30, server.state().account("u-lea")["credit"].asInt)
    }

    @Test
    fun job77_aPhotoOpensFullScreen() {
        val chat = chat("Léa")
        server.sendMessage("u-lea", "u-anna", "image", server.restUrl() + "/media/lea-1.png")
        Device.runUntil { chat.rows.size == 4 }
        Device.runUntil(1_000) { false }
        val rv = chat.binding.rvChat
        rv.getChildAt(rv.childCount - 1).performClick()
        shown(main, PhotoVideoDetail::class.java)
    }

    @Test
    fun job72_aLongPressDeletesAMessage() {
        val chat = chat("Léa")
        row(chat.binding.rvChat, "Every weekend").performLongClick()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.runUntil { !shows(chat, "Every weekend") }
        assertFalse(shows(chat, "Every weekend"))
        assertEquals(2, annaAndLea()!!.size())
    }

    @Test
    fun job73_aUserIsReportedWithAReasonTheServerOffers() {
        val chat = chat("Léa")
        touch(chat.binding.btnMore)
        shown(main, ChatChooseDialog::class.java).binding.lytReportUser.performClick()
        val report = shown(main, ReportUserDialog::class.java)
        Device.runUntil { "Spam" in texts(report.binding.bottomPanel) }
        row(report.binding.bottomPanel, "Spam").performClick()
        // Her earlier complaint (seeded) is the first; this one comes after it.
        Device.runUntil { server.state().complaints("u-anna").size() == 2 }
        val filed = server.state().complaints("u-anna").last().asJsonObject
        assertEquals(listOf("profile", "r-spam", "u-lea"), listOf("type", "complaintId", "complainedAgainst").map { filed[it].asString })
    }

    @Test
    fun job74_blockStopsTheOthersMessagesAndUnblockRestoresThem() {
        val chat = chat("Léa")
        touch(chat.binding.btnMore)
        shown(main, ChatChooseDialog::class.java).binding.lytBlockUser.performClick()
        touch(shown(main, DynamicAlertDialog::class.java).binding.endLabel)
        // The chat shows the block once the server's answer arrives.
        Device.runUntil { texts(chat.binding.root).contains(main.getString(R.string.blocked_by_me_info)) }
        assertTrue(server.state().blocked("u-anna", "u-lea"))
        assertTrue(texts(chat.binding.root).contains(main.getString(R.string.blocked_by_me_info)))
        assertFalse(server.sendMessage("u-lea", "u-anna", "text", "Hello?")["success"].asBoolean)

        touch(chat.binding.btnMore)
        shown(main, ChatChooseDialog::class.java).binding.lytBlockUser.performClick()
        touch(shown(main, DynamicAlertDialog::class.java).binding.endLabel)
        Device.runUntil { !server.state().blocked("u-anna", "u-lea") }
        assertFalse(server.state().blocked("u-anna", "u-lea"))
        assertTrue(server.sendMessage("u-lea", "u-anna", "text", "Hello again")["success"].asBoolean)
        Device.runUntil { shows(chat, "Hello again") }
        assertTrue(shows(chat, "Hello again"))
    }

    @Test
    fun job75_deletingTheConversationFromTheChatRemovesItOnTheServer() {
        val chat = chat("Léa")
        touch(chat.binding.btnMore)
        shown(main, ChatChooseDialog::class.java).binding.lytDeleteConversation.performClick()
        Device.runUntil { annaAndLea() == null }
        assertNull(annaAndLea())
        Device.runUntil { listTexts().any { "Tom" in it } }
        assertTrue(listTexts().none { "Léa" in it })
    }

    @Test
    fun job76_pastTheDailyLimitSendingOpensTheUpsell() {
        server.state().limitDailyMessages(1)
        val chat = chat("Tom")
        send(chat, "See you at nine")
        Device.runUntil { shows(chat, "See you at nine") }
        assertTrue(shows(chat, "See you at nine"))
        send(chat, "And bring a friend")
        touch(shown(main, LimitMessageDialog::class.java).binding.actionButton)
        shown(main, PremiumFragment::class.java)
        assertEquals(3, server.state().messages("u-anna", "u-tom")!!.size())
    }

    @Test
    fun job78_partnersWhoBothWroteCanCall() {
        server.state().setCredit("u-anna", 120)
        val chat = chat("Léa")
        touch(chat.binding.btnCall)
        shown(main, DirectCallFragment::class.java)
    }

    @Test
    fun job79_thePartnersPhotoOpensTheirProfileWhoseMessageButtonOpensTheChat() {
        val chat = chat("Léa")
        chat.binding.imgPerson.performClick()
        touch(shown(main, UserProfileFragment::class.java).binding.sendMessage)
        Device.runUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ChatFragment && it !== chat && it.isResumed } }
        val again = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ChatFragment && it !== chat } as ChatFragment
        Device.runUntil { again.rows.size == 3 }
        assertTrue(shows(again, "Every weekend. Want some tips?"))
    }

    @Test
    fun job62_theNewMatchesStripShowsAMatchWhoseTapOpensTheirProfile() {
        messages()
        val strip = shown(main, MessageFragment::class.java).binding.recyclerView
        Device.runUntil { texts(strip).any { "Tom" in it } }
        row(strip, "Tom").performClick()
        val sheet = shown(main, UserProfileFragment::class.java)
        Device.runUntil { texts(sheet.view).any { "Tom" in it } }
        assertTrue(texts(sheet.view).toString(), texts(sheet.view).any { "Tom" in it })
    }

    @Test
    fun job70_withAutoTranslateOnAnIncomingMessageGetsItsTranslation() {
        server.state().chatTranslation(true)
        val chat = chat("Léa")
        server.sendMessage("u-lea", "u-anna", "text", "On se voit demain ?")
        Device.runUntil { chat.rows.last().translatedText != null }
        assertEquals("On se voit demain ?", chat.rows.last().translatedText)
    }

    @Test
    fun job57_theFilterSheetsChoiceOpensExploreFiltered() {
        server.state().clubConfig("android_normal_users_can_choose_nearby_filter", true)
        // Léa lives in Potsdam here, near Anna: explore's default filter would show her.
        server.state().locate("u-lea", 52.39, 13.06)
        messages()
        touch(shown(main, MessageFragment::class.java).binding.imgSearch)
        val filter = shown(main, NearByFilterDialog::class.java)
        filter.binding.optionRadioC.performClick()
        filter.binding.applyButton.performClick()
        fun names() = current(NearByFragment::class.java)?.let { texts(it.binding.recyclerView) }.orEmpty()
        Device.runUntil { names().any { "Tom" in it } && names().none { "Léa" in it } }
        assertTrue(names().toString(), names().any { "Tom" in it } && names().none { "Léa" in it })
        // Explore also caches the page it shows; the test ends once that write is done, as tearDown closes the database.
        Device.runUntil { runBlocking { AppDatabase.getDatabase(app).nearByUsersDao().getAll() }.any { "Tom" in it.fullName.orEmpty() } }
    }
}

/**
 * The chat has its listen_conversation answer (its flags, isChatEnabled among them): the server then hands it the
 * partner's new messages and has read them, and the call button knows whether calls are allowed.
 */
internal fun listens(chat: ChatFragment) = chat.field("isChatEnabled") != null
