package com.welsatia.ui.fragments.stories

import com.welsatia.JobSetUp
import android.app.Application
import android.content.Intent
import com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceDialog
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn.touch
import com.welsatia.server.StubServer
import com.welsatia.field
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.openProfile
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.deleteStory.DeleteStoryDialog
import com.welsatia.ui.dialogs.storyfilters.StoryFilterDialog
import com.welsatia.ui.fragments.likedBy.LikedByFragment
import com.welsatia.ui.fragments.myStories.MyStoriesFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.userprofile.rvStories
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import org.robolectric.Robolectric
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import com.google.gson.JsonObject
import com.welsatia.ui.fragments.takestory.TakeStoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.Executor

/** The stories' jobs (97-107), from the launcher with a seeded user signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : JobSetUp() {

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

    /** Waits with the device clock moving 1 ms a step, so a story's 7 s timer waits while the user acts. */
    private fun held(done: () -> Boolean) = Device.runUntil(step = 1, done = done)

    /** A tap on a view the screen listens to for clicks, with the clock held. */
    private fun click(view: View) {
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun likers(id: String) = story(id)?.getAsJsonObject("likers")?.keySet().orEmpty()

    private fun viewers(id: String) = story(id)?.getAsJsonArray("viewers")?.map { it.asString }.orEmpty()

    /**
     * Marc (no stories) opens the take-story screen from the showcase's header, once the screen has its capture
     * use case (it makes it when CameraX has started; a tap on capture before that does nothing).
     */
    private fun openCamera(): TakeStoryFragment {
        val main = signIn("marc")
        tab(main, R.id.id_0578)
        touch(shown<MtcpubPlusFragment>(main).binding.bodyLayout)
        return shown<TakeStoryFragment>(main).also { camera -> Device.runUntil { camera.field("imageCapture") != null } }
    }

    /**
     * Uploads what the take-story screen shows for review, once its face check has found a face (its
     * selectedResults, which the upload needs), and returns the story the server then holds for Marc.
     */
    private fun post(camera: TakeStoryFragment): JsonObject {
        Device.runUntil { camera.binding.btnUpload.isShown }
        Device.runUntil { (camera.field("selectedResults") as List<*>).contains(1) }
        touch(camera.binding.btnUpload)
        Device.runUntil { server.state().stories("u-marc").size() == 1 }
        return server.state().stories("u-marc").single().asJsonObject
    }

    /** The story viewer in main's fragments, in any state. */
    private fun viewer(main: MainActivity): ShowStoryFragment? {
        fun find(fm: FragmentManager): ShowStoryFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? ShowStoryFragment ?: find(it.childFragmentManager) }
        return find(main.supportFragmentManager)
    }

    /** Anna opens the stories tab and Tom's story: the viewer, once it shows his first story (its view sent). */
    private fun watchTom(main: MainActivity): ShowStoryFragment {
        tab(main, R.id.id_057b)
        val list = shown<AllStoriesFragment>(main).binding.itemList
        fun tomsRow() = (0 until list.childCount).map(list::getChildAt).firstOrNull { "Tom" in texts(it) }
        // Frames no longer move the clock on their own (a running animator would otherwise play its 7 s at once).
        ShadowChoreographer.setPaused(true)
        Device.runUntil { tomsRow()?.performClick() == true }
        held { "u-anna" in viewers("s-tom-1") && viewer(main)?.isResumed == true }
        return viewer(main)!!
    }

    /**
     * The device's camera for job 105 (Robolectric has none): each picture it takes is a plain two-coloured
     * image, saved where the screen asks, as a camera's saved-picture callback tells it.
     */
    @Implements(ImageCapture::class)
    class CameraShot {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            val file = options.file!!.apply { parentFile?.mkdirs() }
            file.outputStream().use { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
        }

        companion object {
            fun picture(): Bitmap = Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.rgb(70, 110, 160))
                setPixels(IntArray(24 * 24) { Color.rgb(230, 180, 140) }, 0, 24, 15, 30, 24, 24)
            }
        }
    }

    /**
     * The device's video camera for job 106: a recording writes a small file where the screen asks and tells
     * CameraX's own Start event, and once closed (`VideoShot.Stop`) its Finalize event. The events come from
     * CameraX's package-private factories, as its Recorder makes them.
     */
    @Implements(PendingRecording::class)
    class VideoShot {
        @RealObject lateinit var pending: PendingRecording

        @Implementation
        fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
            val options = PendingRecording::class.java.getMethod("getOutputOptions").invoke(pending) as FileOutputOptions
            options.file.apply { parentFile?.mkdirs() }.writeBytes(ByteArray(2048))
            val stats = hidden<Any>("RecordingStats", "of", 7_000_000_000L, 2048L, hidden("AudioStats", "of", 0, null, 0.0, 0L))
            executor.execute { listener.accept(hidden("VideoRecordEvent", "start", options, stats)) }
            stop = { executor.execute { listener.accept(hidden("VideoRecordEvent", "finalize", options, stats, hidden("OutputResults", "of", Uri.fromFile(options.file)))) } }
            return hidden("Recording", "from", pending, 1L)
        }

        @Implements(Recording::class)
        class Stop {
            @Implementation
            fun close() {
                stop?.invoke()
                stop = null
            }
        }

        companion object {
            var stop: (() -> Unit)? = null

            @Suppress("UNCHECKED_CAST")
            fun <T> hidden(type: String, name: String, vararg args: Any?): T = Class.forName("androidx.camera.video.$type")
                .declaredMethods.first { it.name == name && it.parameterCount == args.size }
                .apply { isAccessible = true }.invoke(null, *args) as T
        }
    }

    /** The device's media index, which finds a file in the shared storage by its path (DATA) and opens it by its id. */
    class MediaIndex : ContentProvider() {
        private val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Video.Media._ID)).apply {
                File(args!![0]).takeIf { it.isFile }?.let { files += it; addRow(arrayOf(files.size)) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    @Config(shadows = [CameraShot::class], instrumentedPackages = ["androidx.camera.core"])
    fun job105_aUserTakesAPicturePairAndPostsItAsAStory() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The device's shared storage, where the screen keeps its pictures (Robolectric lists none).
        ShadowEnvironment.addExternalDir("storage")
        val camera = openCamera()
        touch(camera.binding.btnCapture)
        val story = post(camera)
        assertEquals("multi_camera", story["type"].asString)
        assertTrue(story.has("file") && story.has("second"))
    }

    @Test
    @Config(shadows = [VideoShot::class, VideoShot.Stop::class], instrumentedPackages = ["androidx.camera.video"])
    fun job106_aUserRecordsAVideoAndPostsItAsAStory() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ShadowEnvironment.addExternalDir("storage")
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)
        val camera = openCamera()
        // The video's frames, as the device's retriever reads them from the recording and its copy in the cache.
        val recording = camera.requireActivity().externalMediaDirs.first().path
        touch(camera.binding.tabVideo)
        touch(camera.binding.btnCapture)
        val video = File(recording).listFiles()!!.single { it.name.startsWith("VID_") }
        for (path in listOf(video.path, File(app.cacheDir, "temp_video.mp4").path)) {
            (0 until 7).forEach { ShadowMediaMetadataRetriever.addFrame(path, it * 1_000_000L, CameraShot.picture()) }
        }
        touch(camera.binding.btnCapture)
        val story = post(camera)
        assertEquals("video", story["type"].asString)
        assertTrue(story.has("file") && story.has("thumbnail"))
    }

    @Test
    fun job107_aStoryOnAProfileOpensAloneAndItsViewIsCounted() {
        member()
        val main = signIn()
        tab(main, R.id.id_0578)
        val strip = openProfile(main, shown<MtcpubPlusFragment>(main).binding.tagsList, "Tom").binding.rvStories
        ShadowChoreographer.setPaused(true)
        Device.runUntil { strip.childCount == 2 }
        click(strip.getChildAt(0))
        held { listOf("s-tom-1", "s-tom-2").any { "u-anna" in viewers(it) } }
        assertTrue(shown<OnceStoryDialog>(main).isResumed)
        assertTrue(listOf("s-tom-1", "s-tom-2").any { "u-anna" in viewers(it) })
    }

    @Test
    fun job98_aUserWatchesAnothersStoryAndTheServerCountsTheView() {
        member()
        val main = signIn()
        val viewer = watchTom(main)
        assertTrue(texts(viewer.view).toString(), "Tom" in texts(viewer.view))
        assertTrue("u-anna" in viewers("s-tom-1"))
    }

    @Test
    fun job99_aUserLikesAndUnlikesAStory() {
        val main = signIn()
        val viewer = watchTom(main)
        click(viewer.binding.overlayView)
        held { "u-anna" in likers("s-tom-1") }
        assertTrue("u-anna" in likers("s-tom-1"))
        assertEquals("1", viewer.binding.subtitleText.text.toString())
        click(viewer.binding.overlayView)
        held { "u-anna" !in likers("s-tom-1") }
        assertTrue(likers("s-tom-1").isEmpty())
    }

    @Test
    fun job103_aUserSharesTheStoryOnScreen() {
        member()
        val main = signIn()
        val viewer = watchTom(main)
        click(viewer.binding.playIcon)
        val chooser = shadowOf(main).nextStartedActivity
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(app.getString(R.string.story_share_text) + ": Tom") && text.endsWith("/stories/s-tom-1"))
    }

    @Test
    fun job101_aUserReportsTheStoryOnScreen() {
        val main = signIn()
        val viewer = watchTom(main)
        click(viewer.binding.bottomLayout)
        held { viewer.childFragmentManager.fragments.any { it is StoryReportDialog && it.isResumed } }
        click((viewer.childFragmentManager.fragments.first { it is StoryReportDialog } as StoryReportDialog).binding.linearLayout)
        held { (viewer.childFragmentManager.fragments.firstOrNull { it is StoryReportChoiceDialog } as StoryReportChoiceDialog?)?.binding?.rightContainer?.childCount == 3 }
        val choice = viewer.childFragmentManager.fragments.first { it is StoryReportChoiceDialog } as StoryReportChoiceDialog
        click(choice.binding.rightContainer.getChildAt(2))
        fun filed() = server.state().complaints("u-anna").map { it.asJsonObject }.firstOrNull { it.get("type").asString == "story" }
        held { filed() != null }
        val filed = filed()!!
        assertEquals("story c-story-3 u-tom s-tom-1", listOf("type", "complaintId", "complainedAgainst", "relationId").joinToString(" ") { filed.get(it).asString })
    }

    @Test
    fun job97_allStoriesListsTheOthersStoriesAndTheFilterSendsANonSubscriberToThePremiumPage() {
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
        member()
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
        member()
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
