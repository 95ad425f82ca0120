package com.welsatia.ui.fragments.stories

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn.touch
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.deleteStory.DeleteStoryDialog
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog
import com.welsatia.ui.dialogs.storyfilters.StoryFilterDialog
import com.welsatia.ui.fragments.likedBy.LikedByFragment
import com.welsatia.ui.fragments.myStories.MyStoriesFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stories' jobs (97-104), from the launcher with a seeded user signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopGraph() = StartApp.tearDown()

    private fun signedIn(email: String = "anna@example.org", password: String = "anna-pass"): MainActivity {
        Device.setUp(app, online = true)
        return StartApp.launch(app, email to password) ?: error("the main screen did not show")
    }

    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
    }

    /** Taps the list's row at position once the list shows it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        Device.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** A tap that lets no time pass: a story plays for 7 s of the main looper's clock, which touch's second would use up. */
    private fun tap(view: android.view.View) {
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun story(id: String) = server.state().storyRecord(id)

    /** Anna opens the Stories tab and taps the newest story near her, Tom's (s-tom-2): the viewer plays Tom's stories from his first (s-tom-1). */
    private fun watchTomsStory(main: MainActivity): ShowStoryFragment {
        tab(main, R.id.id_057b)
        val list = shown<AllStoriesFragment>(main).binding.itemList
        Device.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        return shown<ShowStoryFragment>(main).also { viewer -> Device.runUntil { "Tom" in texts(viewer.view) } }
    }

    /** Anna opens the showcase tab, its header (her story) to her stories, and her oldest story. */
    private fun openMyStory(main: MainActivity): ShowStoryFragment {
        tab(main, R.id.id_0578)
        touch(shown<com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment>(main).binding.headerLayout)
        tapRow(shown<MyStoriesFragment>(main).binding.recyclerView, 0)
        return shown(main)
    }

    @Test
    fun job97_allStoriesListsTheOthersStoriesAndTheFilterSendsANonSubscriberToThePremiumPage() {
        server.state().clubConfig("android_normal_users_can_choose_nearby_filter", false)
        val main = signedIn("tom@example.org", "tom-pass")
        tab(main, R.id.id_057b)
        val list = shown<AllStoriesFragment>(main).binding.itemList
        Device.runUntil { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        touch(shown<AllStoriesFragment>(main).binding.nameLabel)
        touch(shown<StoryFilterDialog>(main).binding.button)
        shown<PremiumFragment>(main)
    }

    @Test
    fun job98_job103_aUserWatchesAnothersStoryTheViewReachesTheServerAndSharesIt() {
        val viewer = watchTomsStory(signedIn())
        Device.runUntil { story("s-tom-1")!!.getAsJsonArray("viewers")?.size() == 1 }
        assertEquals("u-anna", story("s-tom-1")!!.getAsJsonArray("viewers")[0].asString)
        tap(viewer.binding.playIcon)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("/stories/s-tom-1"))
    }

    @Test
    fun job99_aUserLikesAndUnlikesAStory() {
        val viewer = watchTomsStory(signedIn())
        tap(viewer.binding.overlayView)
        Device.runUntil { story("s-tom-1")!!.getAsJsonObject("likers")?.has("u-anna") == true }
        assertEquals("1", viewer.binding.subtitleText.text.toString())
        tap(viewer.binding.overlayView)
        Device.runUntil { story("s-tom-1")!!.getAsJsonObject("likers").size() == 0 }
        assertEquals(0, story("s-tom-1")!!.getAsJsonObject("likers").size())
    }

    @Test
    fun job101_aReportNamesTheStoryOnScreen() {
        val viewer = watchTomsStory(signedIn())
        // The viewer was opened with s-tom-2 and shows s-tom-1: the one on screen is reported.
        tap(viewer.binding.bottomLayout)
        touch(shown<StoryReportDialog>(viewer.requireActivity()).binding.linearLayout)
        val reasons = shown<StoryReportChoiceDialog>(viewer.requireActivity()).binding.rightContainer
        Device.runUntil { reasons.childCount == 3 }
        touch(reasons.getChildAt(0))
        Device.runUntil { server.state().complaints().size() == 1 }
        val complaint = server.state().complaints()[0].asJsonObject
        assertEquals("story", complaint.get("type").asString)
        assertEquals("c-story-1", complaint.get("complaintId").asString)
        assertEquals("u-tom", complaint.get("complainedAgainst").asString)
        assertEquals("s-tom-1", complaint.get("relationId").asString)
    }

    @Test
    fun job104_job100_theOwnerSeesHerStoriesAndWhoLikedOne() {
        val main = signedIn()
        tab(main, R.id.id_0578)
        touch(shown<com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment>(main).binding.headerLayout)
        val list = shown<MyStoriesFragment>(main).binding.recyclerView
        Device.runUntil { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        tapRow(list, 0)
        touch(shown<ShowStoryFragment>(main).binding.overlayView)
        val likedBy = shown<LikedByFragment>(main)
        Device.runUntil { "Léa" in texts(likedBy.view) }
        assertTrue(texts(likedBy.view).toString(), "Léa" in texts(likedBy.view))
    }

    @Test
    fun job102_theOwnerDeletesAStoryAndTheNextOneShows() {
        val main = signedIn()
        val viewer = openMyStory(main)
        touch(viewer.binding.bottomLayout)
        touch(shown<DeleteStoryDialog>(main).binding.linearContent!!)
        Device.runUntil { story("s-anna-1") == null }
        assertNull(story("s-anna-1"))
        // The story that moved into the deleted one's slot shows: none is skipped.
        Device.runUntil(1_000) { false }
        assertTrue(viewer.isResumed)
        assertEquals(0, viewer.storyIndex)
    }
}
