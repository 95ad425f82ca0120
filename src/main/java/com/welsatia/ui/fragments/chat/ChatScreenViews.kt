package com.welsatia.ui.fragments.chat

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainScreenBinding4
import app.ui3.decodeBitmapFromUri
import app.ui3.hasPermission
import app.ui3.isAnimationFileComplete
import app.ui3.isSoundFileComplete
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * The chat screen reads fragment_chat's views under its own names; the binding class declares them
 * under others. Each name below is the binding's view that plays that part (the screen's split-out
 * helpers use the binding's names for the same views: adContainer is the gift-animation overlay,
 * closeIcon the call button, menuIcon the record button, tabsLayout the gift loader).
 */
val MainScreenBinding4.rvChat: RecyclerView get() = messagesList
val MainScreenBinding4.rvGifts: RecyclerView get() = itemsList
val MainScreenBinding4.etMessage get() = searchInput
val MainScreenBinding4.lottieGift: LottieAnimationView get() = successAnimation
val MainScreenBinding4.progressBar: LottieAnimationView get() = loadingAnimation
val MainScreenBinding4.guideline: Guideline get() = middleGuideline
val MainScreenBinding4.lytGiftAnimation get() = adContainer
val MainScreenBinding4.pbGiftLoading get() = tabsLayout
val MainScreenBinding4.btnCall get() = closeIcon
val MainScreenBinding4.btnRecord get() = menuIcon
val MainScreenBinding4.btnSend get() = notifyIcon
val MainScreenBinding4.btnMedia get() = shareIcon
val MainScreenBinding4.btnMore get() = favoriteIcon
val MainScreenBinding4.btnBack get() = searchIcon
val MainScreenBinding4.imgPerson get() = avatarIcon
val MainScreenBinding4.imgNoItem get() = backgroundImage
val MainScreenBinding4.btnSendGift get() = submitButton
val MainScreenBinding4.btnExtra get() = scrim
val MainScreenBinding4.btnExplore get() = chatLayout
val MainScreenBinding4.lytMessageInput get() = bottomLayout
val MainScreenBinding4.lytRecording get() = playerLayout
val MainScreenBinding4.lytHiddenUser get() = infoLayout
val MainScreenBinding4.lytNoMessage get() = contentLayout
val MainScreenBinding4.lytNoMessageTranslate get() = bannerLayout
val MainScreenBinding4.lytActions get() = toolbarLayout
val MainScreenBinding4.tvName get() = nameText
val MainScreenBinding4.tvRecordTime get() = timerText
val MainScreenBinding4.tvCredit get() = priceText
val MainScreenBinding4.tvInfo get() = descriptionText
val MainScreenBinding4.tvBlock get() = statusText
val MainScreenBinding4.tvBlockedInfo get() = dividerText
val MainScreenBinding4.tvNoItemName get() = titleText
val MainScreenBinding4.tvSlideToCancel get() = countText

/** Whether the gift animation file is whole: it exists with the expected byte length. */
fun File.isAnimationDownloaded(size: Long) = isAnimationFileComplete(this, size)

/** Whether the gift sound file is whole: it exists with the expected byte length. */
fun File.isSoundDownloaded(size: Long) = isSoundFileComplete(this, size)

/** Decodes the picked image; null when it can't be read. */
fun ContentResolver.loadBitmap(uri: Uri): Bitmap? = uri.decodeBitmapFromUri(this)

/** Writes the bitmap as a JPEG into a new temporary file (the app's cache directory on Android); null on failure. */
fun Bitmap.saveToFile(): File? = try {
   File.createTempFile("chat_photo_", ".jpg").also { file ->
      FileOutputStream(file).use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
   }
} catch (e: IOException) {
   null
}

/** Navigates, ignoring a destination the current one can't reach (a repeated tap). */
fun NavController.safeNavigate(destination: Int, args: Bundle?) {
   try {
      navigate(destination, args)
   } catch (ignored: IllegalArgumentException) {
   }
}

/** Whether the app holds permission, in the two-argument form the screen calls. */
fun hasPermission(context: android.content.Context, permission: String) = context.hasPermission(permission)
