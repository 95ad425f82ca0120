/*
 * Gathers the app's standalone helpers, compiled into the Java class AppUtilsKt: alert banners,
 * view visibility and haptics, relative times, bitmap decoding, scaling and EXIF rotation, file
 * completeness checks, analytics events and a user query string. The functions share no mutable
 * state. Many come in two forms, where a receiver form only delegates to the top-level one and
 * carries its own JvmName so Java sees distinct names.
 */
@file:JvmName("AppUtilsKt")
package app.ui3

import app.ban.AppUtils
import app.core.AdjustTracker
import app.imageloading.ImageLoaderSingleton
import app.session.PreferencesStore
import app.transform.CornerRadiusTransform
import coil.request.ImageRequest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.welsatia.R
import com.welsatia.core.base.BaseActivity
import com.welsatia.data.enums.UserType
import com.welsatia.enums.Club
import com.welsatia.ui.activities.main.MainActivity
import com.tapadoo.alerter.Alerter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val gson: Gson =Gson()


const val DEFAULT_INDEX =0

fun setBottomNavVisible(activity: FragmentActivity?, visible: Boolean) {
    // The cast throws if the activity is null or has no view with this id, so callers must pass an
    // activity hosting the bottom navigation.
    val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView
    bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows a black Alerter banner from the custom layout for 3000 ms. isSplashAlert has no default,
 * so callers that skip imgUrl or icon must pass it by name.
 */
fun FragmentActivity.showAlert(
    title: String?,
    msg: String,
    imgUrl: String? = null,
    icon: Int? = null,
    isSplashAlert: Boolean,
    onSuccess: (() -> Unit)? = null
) {
    val alerter = Alerter.create(this, R.layout.alert_layout)
        .setBackgroundColorRes(R.color.black)
        .setDuration(3000)

    // Each lookup and each use is null-safe, so a layout lacking one of these ids just leaves that
    // part unset.
    val tvTitle = alerter.layoutContainer?.findViewById<TextView>(R.id.tvTitle)
    val tvMsg = alerter.layoutContainer?.findViewById<TextView>(R.id.tvMsg)
    val ivDivider = alerter.layoutContainer?.findViewById<View>(R.id.ivDivider)
    val ivIcon = alerter.layoutContainer?.findViewById<ImageView>(R.id.ivIcon)

    tvTitle?.text = title
    tvMsg?.text = msg

    icon?.let { ivIcon?.setImageResource(it) }

    val imageView = alerter.layoutContainer?.findViewById<AppCompatImageView>(R.id.imageSplash)
    // Splash alerts build a Coil ImageRequest targeting the view with no transformation; other
    // alerts load imgUrl with Glide and round its corners at radius 20.
    if (isSplashAlert) {
        imageView?.let {
            val imageLoader = ImageLoaderSingleton.getImageLoader(it.context)
            imageLoader.a(ImageRequest.Builder(it.context).data(imgUrl).target(it).build())
        }
    } else {
        imageView?.let {
            Glide.with(this)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(CornerRadiusTransform(20)))
                .into(it)
        }
    }


    alerter.setOnClickListener(View.OnClickListener {
        onSuccess?.let { it() }
    }).enableClickAnimation(false)

    alerter.show()
}

fun isSoundFileComplete(
    soundFile: File,
    size: Long
): Boolean {
    // The length must equal size exactly: with size 2048, a 1024-byte partial file and a 4096-byte
    // file both return false.
    return soundFile.exists() && soundFile.length() == size
}

fun MainActivity.getThemeName(): String {
    // Only UI_MODE_NIGHT_YES gives dark; undefined and any other night bits give light.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_NO -> "light"
        Configuration.UI_MODE_NIGHT_YES -> "dark"
        Configuration.UI_MODE_NIGHT_UNDEFINED -> "light"
        else -> "light" // default
    }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun isAnimationFileComplete(
    animationFile: File,
    size: Long
): Boolean {
    return animationFile.exists() && animationFile.length() == size
}

fun getCacheSize(context: Context): Long {
    var size: Long = 0
    try {
        val cache = context.cacheDir
        // Sums only direct entries; a subdirectory adds its own entry length, not its contents. If
        // listFiles returns null, the assertion throws, the catch swallows it and 0 is returned.
        val files = cache.listFiles()!!
        for (file in files) {
            size += file.length()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

fun getTimeAgo(context: Context, date: String): String? {
    var convTime: String? = null
    val format = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault())
    val currDat = format.format(Date())

    // Input must match dd-MMM-yyyy HH:mm:ss in the device locale; otherwise ParseException escapes
    // this function.
    val parsedDate = format.parse(date)
    // Formatting now and parsing it back truncates it to whole seconds in the input's pattern and
    // zone, so both sides compare alike.
    val diff = format.parse(currDat).time - parsedDate.time
    val diffSec = diff / 1000
    val diffMin = diffSec / 60
    val diffHour = diffMin / 60
    val diffDay = diffHour / 24

    // The largest non-zero unit wins under integer division: 26 hours ago gives diffDay 1 and the
    // singular string, while 59 minutes gives diffHour 0 and falls through to minutes.
    if (diffDay != 0L) {
        convTime = if (diffDay == 1L) {
            context.getString(R.string.cmdDayAgo, diffDay.toInt().toString())
        } else {
            context.getString(R.string.cmdDaysAgo, diffDay.toInt().toString())
        }
    } else if (diffHour != 0L) {
        convTime = if (diffHour == 1L) {
            return context.getString(R.string.cmdHourAgo, diffHour.toInt().toString())
        } else {
            return context.getString(R.string.cmdHoursAgo, diffHour.toInt().toString())
        }
    } else if (diffMin != 0L) {
        convTime = if (diffMin == 1L) {
            return context.getString(R.string.cmdMinuteAgo, diffMin.toInt().toString())
        } else {
            return context.getString(R.string.cmdMinutesAgo, diffMin.toInt().toString())
        }
    } else {
        // Under a minute has passed here; exactly 1 second takes the singular string, 0 or more
        // than 1 the plural.
        convTime = if (diffSec == 1L) {
            return context.getString(R.string.cmdSecondAgo, diffSec.toInt().toString())
        } else {
            return context.getString(R.string.cmdSecondsAgo, diffSec.toInt().toString())
        }
    }

    return convTime
}

@SuppressLint("SimpleDateFormat")
fun formatMessageTime(context: Context, date1String: String): String {
    return try {
        // Any exception, including a null parse result, makes the function return an empty string.
        val source = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Only the parser is pinned to UTC; the HH:mm output keeps the device zone.
        source.timeZone = TimeZone.getTimeZone("UTC")
        val date = source.parse(date1String)
        val getTime = format.format(date!!)

        val millis = (Date().time - date.time)
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // For 3725 seconds elapsed, minutes is 62 and hours 1, giving remSec 5, remMin 2 and
        // remHour 1.
        val remSec = seconds - (minutes * 60)
        val remMin = minutes - (hours * 60)
        val remHour = hours - (days * 24)

        // A week or more goes to AppUtils.formatDayTime, 1 to 6 days fills the day-ago format with
        // the count, and under a day shows HH:mm unless the now case matches.
        if (days >= 7) {                 // message is old
            AppUtils.formatDayTime(date1String)
        } else if (days in 1..6) {
            String.format(
                context.getString(R.string.dayAgo),
                days
            )
        } else if (remSec <= 10 && remHour <= 0 && remMin <= 0) {
            context.getString(R.string.now) + ", " + AppUtils.formatTime(date1String)
        } else {
            getTime
        }
    } catch (e: Exception) {
        ""
    }
}

fun isSubscribedOrNotNormal(localData: PreferencesStore): Boolean {

    // A missing profile club never equals the non-subscription type, so such users count as
    // subscribed.
    return when {
        // A normal user on the non-subscription club is not subscribed
        localData.userType == UserType.NORMAL && localData.profileClubData?.club == Club.NONSUBSCRIPTION.type -> false

        // Every other combination counts as subscribed
        else -> true
    }
}

/** The same check in the receiver form some screens call. */
@JvmName("isSubscribedOrNotNormalOf")
fun PreferencesStore.isSubscribedOrNotNormal(): Boolean = isSubscribedOrNotNormal(this)

fun recompressBitmap(originalBitmap: Bitmap): Bitmap {
    val stream = ByteArrayOutputStream()
    // Round-trips through JPEG at quality 50 into a new bitmap; the original stays as it was, and
    // transparency is lost.
    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
    val byteArray = stream.toByteArray()
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}

fun getCountryName(countryCode: String?): String {
    // The code is used as a region with no language, so the name comes out in the device's default
    // display language.
    return countryCode?.let { Locale("", it).displayCountry } ?: ""
}

fun Uri.decodeBitmapFromUri(contentResolver: ContentResolver): Bitmap? {
    return try {
        // ImageDecoder needs API 28 or later; any exception while opening or decoding returns
        // null.
        val source = ImageDecoder.createSource(contentResolver, this)
        val bitmap = ImageDecoder.decodeBitmap(source)

        // Compresses a JPEG copy into a stream that is not used afterwards
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
        bitmap
    } catch (e: Exception) {
        null
    }
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("message", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Sends one event to Adjust under adjustKey and one to Firebase Analytics under firebaseKey.
 */
fun initTracking(context: Context, firebaseKey: String, adjustKey: String) {
    // track Adjust event
    AdjustTracker().trackEvent(adjustKey)

    context.logEvent(firebaseKey, null)
}

fun buildQueryString(context: Context, localData: PreferencesStore): String {
    val userUuid = localData.userId.toString()

    // A null profile or name becomes the text null.
    val fullName = localData.profileData?.fullName.toString()

    val os = Build.VERSION.RELEASE

    val verName = try {
        context.packageManager?.getPackageInfo(context.packageName, 0)!!.versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    // 🌍 Jezik
    val lang = Locale.getDefault().language // npr. "en", "de", "sr"

    // 🌗 Tema (light ili dark)
    val isDark = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }

    // Only fullName goes through Uri.encode, then gets the fixed %20android%20X suffix; other
    // values go in raw, so a user named Ana gives fullName=Ana%20android%20X.
    val theme = if (isDark) "dark" else "light"

    // 🧩 Final string
    return "uuid=" + userUuid + "&platform=android&platformVer=" + os +
            "&clientVersion=" + verName + "&locale=" + lang +
            "&fullName=" + Uri.encode(fullName) + "%20android%20X&layoutMode=" + theme
}

/**
 * Shifts the first two letters onto regional indicator symbols from U+1F1E6, which render as a
 * flag in pairs: DE gives U+1F1E9 and U+1F1EA. Expects two uppercase ASCII letters; a shorter
 * string throws.
 */
fun countryCodeToFlag(country: String): String {
    val mI = Character.codePointAt(country, 0) - 'A'.code + 0x1F1E6
    val nI = Character.codePointAt(country, 1) - 'A'.code + 0x1F1E6
    return String(Character.toChars(mI)) + String(Character.toChars(nI))
}

fun loadBlurImage(context: Context, matchScheduleTime: String?): Bitmap? {

    val files = arrayListOf(
        "bi1.jpg", "bi2.jpg", "bi3.jpg", "bi4.jpg", "bi5.jpg",
        "bi6.jpg", "bi7.jpg", "bi8.jpg", "bi9.jpg", "bi10.jpg",
        "bi11.jpg", "bi12.jpg", "bi13.jpg", "bi14.jpg", "bi15.jpg",
        "bi16.jpg", "bi17.jpg", "bi18.jpg", "bi19.jpg", "bi20.jpg",
        "bi21.jpg", "bi22.jpg", "bi23.jpg", "bi24.jpg", "bi25.jpg",
        "bi26.jpg", "bi27.jpg", "bi28.jpg", "bi29.jpg", "bi30.jpg",
        "bi31.jpg", "bi32.jpg", "bi33.jpg", "bi34.jpg", "bi35.jpg",
        "bi36.jpg", "bi37.jpg", "bi38.jpg", "bi39.jpg"
    )

    val fileName = if (matchScheduleTime == null) {
        files.random()
    } else {
        try {
            // Both formats use the device zone, so HHmmss keeps the clock digits written in the
            // string.
            val source = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val target = SimpleDateFormat("HHmmss", Locale.getDefault())
            val scheduleDate = source.parse(matchScheduleTime)!!
            val time = target.format(scheduleDate)   // e.g. "153000"
            // A given time always picks the same image: 153000 % 39 is 3, so bi4.jpg. No time, or
            // a parse failure, picks randomly.
            files[time.toInt() % files.size]
        } catch (e: Exception) {
            // Fallback if parsing fails
            files.random()
        }
    }

    return try {
        // A missing asset gives IOException and so null.
        val inputStream = context.assets.open("blurimages/$fileName")
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        bitmap
    } catch (e: IOException) {
        null
    }
}

/**
 * This method is used to get the path from the given uri
 * @param uri the uri of the image
 * @return the path of the image
 */
fun getFilePath(contentResolver: ContentResolver, uri: Uri?): String? {
    try {
        // Reads the DATA column of the first row and closes the cursor via use; a null uri or
        // cursor, an empty result or a missing column returns null.
        val path =
            contentResolver.query(uri!!, null, null, null, null).also { it?.moveToFirst() }
                .use { it!!.getString(it.getColumnIndex(MediaStore.Images.Media.DATA)) }
        return path
    } catch (e: java.lang.Exception) {
        return null
    }
}


fun isWhatsAppInstalled(context: Context): Boolean {

    return try {

        // API 33 and later need the PackageInfoFlags overload; NameNotFoundException means not
        // installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.packageManager.getPackageInfo(
                "com.whatsapp",
                PackageManager.PackageInfoFlags.of(0)
            )
        else

            context.packageManager.getPackageInfo("com.whatsapp", 0)


        true

    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun ImageView.loadImage(
    url: String,
    context: Context
) {
    Glide.with(context).load(url).into(this)
}

fun View.performHaptic() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

/**
 * Scales to exactly 540 by 960 regardless of aspect ratio, unfiltered, and writes a quality-100
 * JPEG named resized_ plus the name beside the source, overwriting any earlier one. Both bitmaps
 * are recycled and unusable afterwards.
 */
@Throws(FileNotFoundException::class)
fun File.resizeImage(): File {
    // Load the original image from the file
    val originalBitmap = BitmapFactory.decodeFile(absolutePath)

    // Resize the image to 540x960
    val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 540, 960, false)

    // Create a new file for the resized image
    val resizedFile = File(parent, "resized_" + this.name)

    // Save the resized image to the new file
    FileOutputStream(resizedFile).use { out ->
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    }

    // Clean up bitmaps to release memory
    originalBitmap.recycle()
    resizedBitmap.recycle()

    // Return the resized file
    return resizedFile
}

/**
 * For 90 or 270 degrees the new bitmap's width and height are swapped.
 */
private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Decodes the path afresh; the passed bitmap is only the fallback when decoding fails or EXIF
 * can't be read. Orientations other than the three rotations, such as mirrored ones, return the
 * fresh decode unrotated.
 */
fun fixImageOrientation(imagePath: String, bitmap: Bitmap?): Bitmap? {
    val originalBitmap = BitmapFactory.decodeFile(imagePath) ?: return bitmap
    return try {
        val exif = ExifInterface(imagePath)
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(originalBitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(originalBitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(originalBitmap, 270f)
            else -> originalBitmap
        }
    } catch (e: IOException) {
        e.printStackTrace()
        bitmap
    }
}

fun Context.logEvent(eventName: String, bundle: Bundle?) {
    FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
}

fun Fragment.logFragmentEvent(eventName: String) {
    // An unattached fragment logs nothing.
    context?.logEvent(eventName, null)
}

/** logFragmentEvent as Java callers name it: AppUtilsKt.logEvent(fragment, name). */
fun Fragment.logEvent(eventName: String) = logFragmentEvent(eventName)


fun setAppLocale(context: BaseActivity<*, *>, language: String, country: String) {
    // An empty country gives a language-only locale, which becomes the process default and is set
    // with its layout direction on the configuration read from the activity's resources.
    val locale = if (country.isNotEmpty()) Locale(language, country) else Locale(language)
    Locale.setDefault(locale)
    val config = context.resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    context.createConfigurationContext(config)
}

fun ImageView.setImageByCondition(defaultImage: Int, ukImage: Int) {
    val imageRes = if (AppUtils.isUkLocale()) ukImage else defaultImage
    this.setImageResource(imageRes)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchCallback(onClick : (View) -> Unit) {
    // Replaces any existing touch listener with a ScaleClickTouchListener around onClick.
    setOnTouchListener(ScaleClickTouchListener(onClick))
}

/** setBottomNavVisible in the receiver form some screens call it by. */
@JvmName("setBottomNavVisibleOn")
fun FragmentActivity?.setBottomNavVisible(visible: Boolean) = setBottomNavVisible(this, visible)

/** initTracking in the receiver form some screens call it by. */
@JvmName("initTrackingOn")
fun Context.initTracking(firebaseKey: String, adjustKey: String) = initTracking(this, firebaseKey, adjustKey)

/** logEvent and logFragmentEvent in the call form with the context or fragment first. */
@JvmName("logEventOn")
fun logEvent(context: Context?, eventName: String, bundle: Bundle?) {
    // A null context logs nothing.
    context?.logEvent(eventName, bundle)
}

@JvmName("logFragmentEventOn")
fun logFragmentEvent(fragment: Fragment, eventName: String) = fragment.logFragmentEvent(eventName)

/** The completeness checks above in the receiver form the gift screens call them by. */
@JvmName("soundFileComplete")
fun File.isSoundFileComplete(size: Long) = isSoundFileComplete(this, size)

@JvmName("animationFileComplete")
fun File.isAnimationFileComplete(size: Long) = isAnimationFileComplete(this, size)

/** loadBlurImage in the receiver form the once-story dialog calls it by. */
@JvmName("loadBlurImageOn")
fun Context.loadBlurImage(matchScheduleTime: String?): Bitmap? = loadBlurImage(this, matchScheduleTime)

/** isWhatsAppInstalled in the receiver form the story viewer calls it by. */
@JvmName("isWhatsAppInstalledOn")
fun Context.isWhatsAppInstalled(): Boolean = isWhatsAppInstalled(this)
