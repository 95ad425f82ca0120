package com.welsatia.ui.fragments.stories

import com.welsatia.JobSetUp
import android.app.Application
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

/** The stories' jobs (97, 100, 102, 104), from the launcher with a seeded user signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : JobSetUp() {
    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
    }

    /** Taps the list's row at position once the list shows it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        Device.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun story(id: String) = server.state().storyRecord(id)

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
        val main = signIn("tom")
        tab(main, R.id.id_057b)
        val list = shown<AllStoriesFragment>(main).binding.itemList
        Device.runUntil { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        touch(shown<AllStoriesFragment>(main).binding.nameLabel)
        touch(shown<StoryFilterDialog>(main).binding.button)
        shown<PremiumFragment>(main)
    }

    @Test
    fun job104_job100_theOwnerSeesHerStoriesAndWhoLikedOne() {
        val main = signIn()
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
        val main = signIn()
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
