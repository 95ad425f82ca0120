package com.welsatia.ui.fragments.profile

import com.welsatia.JobSetUp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.welsatia.R
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.texts
import com.google.firebase.messaging.RemoteMessage
import com.welsatia.firebaseNotification.FirebaseMessagingService
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewDialog
import com.welsatia.ui.dialogs.userprofilepreview.actionButton
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.editprofile.btnBack
import com.welsatia.ui.fragments.editprofile.aboutMe
import com.welsatia.ui.fragments.editprofile.btnAddPhoto
import com.welsatia.ui.fragments.editprofile.btnSave
import com.welsatia.ui.fragments.editprofile.btnVerifyEmail
import com.welsatia.ui.fragments.editprofile.edtName
import com.welsatia.ui.fragments.editprofile.rvPhotos
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.emailverify.email.EmailVerifyFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.profile.profilemain.photoView
import app.core.DragItemCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The own profile's jobs, from the launcher with Anna signed in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : JobSetUp() {
    private fun profile(main: MainActivity): ProfileFragment {
        tab(main, R.id.navigation_profile)
        return shown(main)
    }

    /** The profile tab's photo opens the preview, whose button opens the editor once it shows the server's profile. */
    private fun edit(main: MainActivity): EditProfileFragment {
        profile(main).binding.photoView.performClick()
        shown<UserProfilePreviewDialog>(main).binding.actionButton.performClick()
        val edit = shown<EditProfileFragment>(main)
        Device.runUntil { edit.binding.edtName.text.isNotEmpty() }
        return edit
    }

    private fun anna(): JsonObject = server.state().profile("anna@example.org")

    private fun photoIds() = anna().getAsJsonArray("photos").map { it.asJsonObject.get("photo_id").asString }

    @Test
    fun job108_theProfileTabListsVisitorsAndWhoLikedMe_andOpensOne() {
        server.state().addNotification("u-anna", "profileVisit", "u-tom")
        server.state().block("u-anna", "u-marc")
        val main = signIn()
        val tab = profile(main)
        val list = tab.binding.recyclerView
        // Marc, whom Anna blocked, visited too, but isn't listed.
        Device.runUntil { "Tom" in texts(list).joinToString() }
        assertFalse(texts(list).joinToString().contains("Marc"))
        tab.binding.constraintFifth.performClick()
        Device.runUntil { texts(list).joinToString().let { "Tom" in it && "Léa" in it } }
        assertTrue(texts(list).joinToString().contains("Léa"))
        Device.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        shown<UserProfileFragment>(main)
    }

    @Test
    fun job109and110_thePreviewOpensTheEditor_andTheNameAndAboutAreSaved() {
        val main = signIn()
        val edit = edit(main)
        assertEquals("Anna", edit.binding.edtName.text.toString())
        edit.binding.edtName.setText("Annika")
        edit.binding.aboutMe.text = "Jazz, mostly."
        edit.binding.btnSave.performClick()
        Device.runUntil { anna().get("full_name").asString == "Annika" }
        assertEquals("Jazz, mostly.", anna().get("about").asString)
        // The editor, opened again, shows what the server holds.
        shown<ProfileFragment>(main)
        val again = edit(main)
        Device.runUntil { again.binding.edtName.text.toString() == "Annika" }
        assertEquals("Jazz, mostly.", again.binding.aboutMe.text.toString())
    }

    @Test
    fun job109_backWithAnUnsavedNameAsksBeforeLeaving() {
        val main = signIn()
        val edit = edit(main)
        edit.binding.edtName.setText("Annika")
        edit.binding.btnBack.performClick()
        shown<DynamicAlertDialog>(main)
        assertEquals("Anna", anna().get("full_name").asString)
    }

    @Test
    fun job111_twoPhotosAreAdded_reordered_andOneDeleted() {
        val main = signIn()
        val edit = edit(main)
        repeat(2) { i ->
            addPhoto(main, edit, i == 0)
            Device.runUntil(30_000) { photoIds().size == 3 + i }
        }
        assertEquals(4, photoIds().size)
        val list = edit.binding.rvPhotos
        Device.runUntil { (list.adapter?.itemCount ?: 0) == 6 && photoIds() == adapterIds(list).take(4) }
        // Drag the second photo onto the first.
        val before = photoIds()
        val drag = DragItemCallback(15, 15)
        drag.setAdapter(list.adapter as app.adapter.PhotoAdapter)
        drag.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        drag.clearView(list, list.findViewHolderForAdapterPosition(0)!!)
        Device.runUntil { photoIds().first() == before[1] }
        assertEquals(listOf(before[1], before[0]) + before.drop(2), photoIds())
        // Tapping a photo asks before it deletes it.
        Device.runUntil { adapterIds(list).take(4) == photoIds() && list.findViewHolderForAdapterPosition(0) != null }
        val gone = photoIds().first()
        clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        shown<DynamicAlertDialog>(main).binding.endLabel.performClick()
        Device.runUntil { gone !in photoIds() }
        assertEquals(3, photoIds().size)
    }

    @Test
    fun job114_theEmailIsVerifiedWithTheServersCode_aWrongCodeIsRefused() {
        val main = signIn()
        edit(main).binding.btnVerifyEmail.performClick()
        shown<CustomOptionalDialog>(main).binding.headerSection.performClick()
        val email = shown<EmailVerifyFragment>(main)
        assertEquals("anna@example.org", email.binding.queryInput.text.toString())
        email.binding.submitButton.performClick()
        val code = shown<EmailVerifyCodeFragment>(main)
        Device.runUntil { server.state().lastMail("anna@example.org") != null }
        code.binding.queryInput.setText("0000")
        code.binding.submitButton.performClick()
        Device.runUntil(2_000) { false }
        assertFalse(anna().get("verified_email").asBoolean)
        // A resent code replaces the first; the server's code verifies.
        val first = server.state().lastMail("anna@example.org")
        code.binding.footerText.performClick()
        Device.runUntil { server.state().lastMail("anna@example.org") != first }
        code.binding.queryInput.setText(server.state().lastMail("anna@example.org"))
        code.binding.submitButton.performClick()
        Device.runUntil { anna().get("verified_email").asBoolean }
        assertTrue(anna().get("verified_email").asBoolean)
    }

    @Test
    fun job117_aFlaggedNameAsksForANewOne_whichTheEditorSaves() {
        val main = signIn()
        // The server flags the name with a push.
        Robolectric.setupService(FirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").addData("type", "fullName").build())
        shown<ChangeUserNameDialog>(main).binding.actionButton.performClick()
        val edit = shown<EditProfileFragment>(main)
        Device.runUntil { edit.binding.edtName.text.isNotEmpty() }
        edit.binding.edtName.setText("Anne")
        edit.binding.btnSave.performClick()
        Device.runUntil { anna().get("full_name").asString == "Anne" }
        assertEquals("Anne", anna().get("full_name").asString)
    }

    @Test
    fun job112_aPhotoRemovedByModerationIsUploadedAgain() {
        server.state().removePhotos("u-lea")
        // Home finds no photo.
        val main = signIn("lea", home = true)
        shown<DeletedPhotoDialog>(main).binding.action.performClick()
        shown<ProfileFragment>(main).binding.photoView.performClick()
        shown<UserProfilePreviewDialog>(main).binding.actionButton.performClick()
        addPhoto(main, shown(main), true)
        Device.runUntil(30_000) { server.state().profile("lea@example.org").getAsJsonArray("photos").size() == 1 }
        assertEquals(1, server.state().profile("lea@example.org").getAsJsonArray("photos").size())
    }

    /** The editor's add button, the permission, the gallery, and the picture the system's photo picker hands back. */
    private fun addPhoto(main: MainActivity, edit: EditProfileFragment, askPermission: Boolean) {
        edit.binding.btnAddPhoto.performClick()
        if (askPermission) allow(main)
        shown<PhotoChoiceDialog>(main).binding.rightPanel.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val file = File.createTempFile("pick", ".png", app.cacheDir)
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }


    /** The host's permission dialog: the user allows what the app asked for. */
    private fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked for")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        Device.runUntil(1_000) { false }
    }

    private fun adapterIds(list: RecyclerView) = (list.adapter as app.adapter.PhotoAdapter).items.map { it.photoId }

    /** The first view under view that listens to clicks. */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
