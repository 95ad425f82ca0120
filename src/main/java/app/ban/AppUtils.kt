package app.ban

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import android.view.View
import androidx.fragment.app.Fragment
import app.ui3.getThemeName
import app.ui3.initTracking
import app.ui3.logFragmentEvent
import app.ui3.setSafeOnClickListener
import java.util.Currency
import app.ui3.showAlert as showAlerter
import com.welsatia.R
import com.welsatia.core.enums.AppName
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.ui.activities.main.MainActivity
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object AppUtils {

    /**
     * Returns whole years between a yyyy-MM-dd date and now. Null input gives 0, and a parse
     * failure is logged and gives 0.
     */
    fun getYearsSince(dateStr: String?): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val dob = if (dateStr != null) sdf.parse(dateStr) else null
            // Integer division truncates, so 9.99 average years (31,556,926,000 ms each) returns
            // 9.
            val now = Date()

            // Calculate difference in milliseconds
            val diffInMillis = if (dob != null) now.time - dob.time else 0L

            // Approximate years since DOB
            (diffInMillis / 31_556_926_000).toInt() // average year length in ms
        } catch (e: Exception) {
            Log.e("DateParseError", e.message.toString(), e)
            0
        }
    }
    /**
     * Converts a UTC timestamp with milliseconds to local dd-MMM-yyyy HH:mm:ss. Null input formats
     * the current time instead.
     */
    fun formatUtcToLocal(dateString: String?): String {

        return try {
            // Input format and parser with UTC time zone
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                // 'Z' is quoted as a literal, so no offset is read from the string. This zone
                // setting is what makes the input UTC.
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Output format with local time zone
            val localFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault() // Converts to device's local time zone
            }
            // Parse and format
            val date = dateString?.let { utcFormat.parse(it) }
            localFormat.format(date?.time ?:System.currentTimeMillis().toLong())

        }catch (e:Exception){
            Log.e("Exception",e.message.toString(),e)
               SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis().toLong())
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDayTime(dateString: String?): String {

        return try {
            // Input format and parser with UTC time zone
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Output format with local time zone
            val localFormat = SimpleDateFormat("EEE, dd MMM, HH:mm aa", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault() // Converts to device's local time zone
            }
            // Parse and format
            val date = dateString?.let { utcFormat.parse(it) }
            localFormat.format(date?.time ?: System.currentTimeMillis()) ?: System.currentTimeMillis().toString()

        }catch (e:Exception){
            Log.e("Exception",e.message.toString(),e)
            SimpleDateFormat("EEE, dd MMM, HH:mm aa", Locale.getDefault()).format(System.currentTimeMillis().toLong())
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(dateString: String?): String {

        return try {
            // Input format and parser with UTC time zone
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Output format with local time zone
            val localFormat = SimpleDateFormat("HH:mm aa", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault() // Converts to device's local time zone
            }
            // Parse and format
            val date = dateString?.let { utcFormat.parse(it) }
            localFormat.format(date?.time ?: System.currentTimeMillis())

        }catch (e:Exception){
            Log.e("Exception",e.message.toString(),e)
            SimpleDateFormat("HH:mm aa", Locale.getDefault()).format(System.currentTimeMillis().toLong())
        }
    }

    /**
     * Compresses at JPEG quality 100. NO_WRAP keeps the Base64 output on one line with no newline
     * characters.
     */
    fun Bitmap.encodeBitmapToBase64(): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }


    /**
     * Generic form of the helpers above, with the output pattern chosen by the caller. The
     * fallback branch formats the current time with that same pattern.
     */
    fun formatUtcWithPattern(dateString: String?, pattern: String): String {
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            val localFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }

            val date = dateString?.let { utcFormat.parse(it) }
            localFormat.format(date?.time ?: System.currentTimeMillis())

        } catch (e: Exception) {
            Log.e("Exception", e.message.toString(), e)
            SimpleDateFormat(pattern, Locale.getDefault()).format(System.currentTimeMillis())
        }
    }
    //check to show livepub
    fun isUkLocale():Boolean{
       // Returns true if either the configured region or the device locale country contains "GB".
       val appRegion= KotPrefShared.getConfigurationRegion2()
       val countryCode = Locale.getDefault().country
       return appRegion.contains("GB") || countryCode.contains("GB")
    }
    /**
     * The order of checks matters. String comes before CharSequence, and Bundle before Parcelable,
     * since a Bundle is Parcelable. Parcelable comes before Serializable, so a type implementing
     * both is stored as Parcelable. Double has no branch and is stored through putSerializable.
     * Any other type throws IllegalStateException.
     */
    @JvmStatic @JvmName("putArgument")
    fun <T> Bundle.putBundleValue(key: String, value: T) = when {
        value is Boolean -> putBoolean(key, value)
        value is String -> putString(key, value)
        value is Int -> putInt(key, value)
        value is Short -> putShort(key, value)
        value is Long -> putLong(key, value)
        value is Byte -> putByte(key, value)
        value is ByteArray -> putByteArray(key, value)
        value is Char -> putChar(key, value)
        value is CharArray -> putCharArray(key, value)
        value is CharSequence -> putCharSequence(key, value)
        value is Float -> putFloat(key, value)
        value is Bundle -> putBundle(key, value)
        value is Parcelable -> putParcelable(key, value)
        value is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Unsupported type of value")
    }
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatCompactNumber(coin: String): String {
        // The suffix index is floor(log10(n)) / 3. For example, "1500" gives base 3 and 1.5k, and
        // "2500000" gives base 6 and 2.5M.
        val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        // Non-numeric input throws NumberFormatException here.
        val value = coin.toLong()
        val numValue = value.toDouble()
        // log10 of 0 is -Infinity, which becomes Int.MIN_VALUE, so "0" prints as 0. A negative
        // value gives NaN, which becomes 0, so "-1500" prints with locale grouping as -1,500.
        val base = floor(log10(numValue)).toInt()
        val formatted: String
        if (base >= 3 && base / 3 < suffixes.size) {
            val index = base / 3

            // Format the number and ensure one decimal place
            formatted = DecimalFormat("#0.0").format(
                numValue / 10.0.pow((index * 3).toDouble())
            ) + suffixes[index]

        } else {
            // Format the number with commas for thousands
            formatted = DecimalFormat().format(value)
        }
        return formatted
    }
    //app name
    fun getAppName():String{
        // Uses LIVEPUB in the UK case from isUkLocale, otherwise MATCHPUB.
        return if(isUkLocale())AppName.LIVEPUB.text else AppName.MATCHPUB.text
    }


    /**
     * These adapters wrap optional lambdas as click listeners. A null callback makes the button
     * only dismiss the dialog.
     */
    class PositiveClick(private val positiveCallBack:(()->Unit)?=null) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            positiveCallBack?.invoke()
        }

    }
    class NegativeClick(private val negativeCallBack:(()->Unit)?=null) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            negativeCallBack?.invoke()
        }

    }
    /**
     * Passes true, and CancelClick passes false, so one callback in showConfirmDialog can tell
     * which button was pressed.
     */
    class ConfirmClick(private val confirmCallBack:((Boolean)->Unit)?=null) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            confirmCallBack?.invoke(true)
        }

    }

    class CancelClick(private val cancelCallBack:((Boolean)->Unit)?=null) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            cancelCallBack?.invoke(false)
        }

    }
    /**
     * The dialog is not cancelable, so only OK closes it. An empty msg shows nothing.
     */
    fun Context.showAlert( title:String?=null, msg:String,function:(()->Unit)?=null) {
        val builder = AlertDialog.Builder(this)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok), PositiveClick(function))
        if(msg.isNotEmpty()) {
            builder.create()
            builder.show()
        }
    }

    fun showErrorDialog(context: Context, title: String?, msg: String) = context.showAlert(title, msg)

   /**
    * An empty title is left unset, and null button labels fall back to the ok and cancel strings.
    * The dialog is not cancelable, and it is shown only when msg is not empty.
    */
   fun showConfirmDialog(context:Context,title:String,positive:String?=null,negative:String?=null,msg:String,function:((Boolean)->Unit)?) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        if(title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
        builder.setPositiveButton(positive?: context.getString(R.string.ok), ConfirmClick(function))
        builder.setNegativeButton(negative?: context.getString(R.string.cancel), CancelClick(function))
       builder.create()
        if(msg.isNotEmpty()) {
            builder.show()
        }
    }
  /**
   * Confirm dialog with no title and the default button labels. The callback receives true for OK
   * and false for Cancel.
   */
  fun showMessageDialog(context:Context,msg: String,function: ((Boolean) -> Unit)){
      showConfirmDialog(context,"",msg = msg,function = function)
  }

    fun MainActivity.showActionDialog(
        title: String?,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonColor: Int,
        negativeButtonColor: Int,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        messageColor: Int?
    ) {
        val builder = AlertDialog.Builder(this)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, PositiveClick(positiveAction))
        builder.setNegativeButton(negativeButtonText, NegativeClick(negativeAction))
        val dialog = builder.create()
        // Buttons and message view only exist once the dialog is shown
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
            if (messageColor != null) {
                dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(messageColor)
            }
        }
        dialog.show()
    }

    fun MainActivity.showInfoDialog(
        message: String,
        positiveButtonText: String,
        positiveButtonColor: Int,
        positiveAction: () -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, PositiveClick(positiveAction))
        val dialog = builder.create()
        // The button exists only after show, so its colour is applied in the show listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
        }
        dialog.show()
    }

/**
 * Always uses LENGTH_LONG.
 */
fun FragmentActivity.showToast(message:String){
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
    @SuppressLint("SimpleDateFormat")
    fun parseUtcToMillis(dateString: String?): Long {
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
           val date = dateString?.let { utcFormat.parse(it) }
            date?.time ?: System.currentTimeMillis()
        } catch (e: IllegalStateException) {
            Log.e("Exception", e.message.toString(), e)
            System.currentTimeMillis()
        }
    }


    /** An error banner (the app's Alerter) with an optional icon; kind is 5 at every caller. */
    fun showErrorMessage(activity: FragmentActivity, title: String?, msg: String, icon: Int?, kind: Int) =
        activity.showAlerter(title, msg, icon = icon, isSplashAlert = false)
    /** A plain alert with an OK button (the title is optional). */
    fun showDialog(context: Context, title: String? = null, message: String) = context.showAlert(title, message)
    /** The OK-only alert in the call form its callers use; function runs on OK. */
    @JvmName("showAlertOn")
    fun showAlert(context: Context, title: String?, msg: String, function: (() -> Any?)? = null) =
        context.showAlert(title, msg) { function?.invoke() }
    /* The helpers above in the static form the screens call them by. */
    @JvmName("showToastOn")
    fun showToast(activity: FragmentActivity, message: String) = activity.showToast(message)

    /** Asks msg with OK and Cancel; OK runs onYes. */
    fun showQuestionDialog(context: Context, msg: String, onYes: () -> Unit) =
        showMessageDialog(context, msg) { if (it) onYes() }

    fun formatCredit(credit: String): String = formatCompactNumber(credit)

    /** The unit prices are shown in. */
    fun getCreditUnit(): String = "Credits"

    /** A two-choice dialog with coloured buttons: the answer goes to onResult, and closing it to onDismiss. */
    fun showOptionDialog(
        context: Context, title: String, msg: String, positive: String, negative: String,
        positiveColor: Int, negativeColor: Int, onResult: (Boolean) -> Unit, onDismiss: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setPositiveButton(positive) { _, _ -> onResult(true) }
            .setNegativeButton(negative) { _, _ -> onResult(false) }
            .setOnDismissListener { onDismiss() }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(positiveColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(negativeColor)
    }

    /* The home screen's helpers in the static form it calls them by (as ViewUtils and AppHelper). */
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick = onSafeClick)

    /**
     * A dialog with OK and Cancel (null labels fall back to the ok and cancel strings): OK hands
     * true to function, Cancel false; cancelable lets a tap outside close it without an answer.
     */
    fun showAlertDialog(
        context: Context, title: String, msg: String, positive: String?, negative: String?,
        cancelable: Boolean, function: (Boolean) -> Unit
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
            .setPositiveButton(positive ?: context.getString(R.string.ok), ConfirmClick(function))
            .setNegativeButton(negative ?: context.getString(R.string.cancel), CancelClick(function))
            .show()
    }

    /** The update prompts' form (app.ui.callbacks.ResultCallback kind 7): button answers true, secondary false; back doesn't close it. */
    fun showAlertDialog(context: Context, title: String, msg: String, secondary: String, button: String, function: (Boolean) -> Any?) =
        showAlertDialog(context, title, msg, button, secondary, false) { function(it) }

    fun logScreen(fragment: Fragment, screenName: String) = fragment.logFragmentEvent(screenName)

    /** A Firebase event and its Adjust token. */
    fun logEvent(context: Context, firebaseKey: String, adjustKey: String) = initTracking(context, firebaseKey, adjustKey)

    /** "dark" or "light", as the web pages take it. */
    fun getLayoutMode(activity: MainActivity) = activity.getThemeName()

    /** The symbol of the currency of the app's region (the UK's when isUkLocale). */
    fun getCurrencySymbol(): String =
        runCatching { Currency.getInstance(if (isUkLocale()) Locale.UK else Locale.getDefault()).symbol }.getOrDefault("$")

    /** An OK alert; function runs on OK. */
    fun showInfoDialog(context: Context, title: String?, msg: String, function: () -> Unit) =
        context.showAlert(title, msg, function)

    /** An OK-only message under a title (an empty title shows none). */
    fun showMessageDialog(context: Context, title: String, msg: String) = context.showAlert(title.ifEmpty { null }, msg)

    fun putValue(bundle: Bundle, key: String, value: Boolean) = bundle.putBundleValue(key, value)

    /** The shared Gson (app.ui3.getGson) that socket requests are written with. */
    val gson get() = app.ui3.getGson()
    /** A one-button alert; the button's text takes buttonColor, and the button runs onClick. */
    fun showOneButtonDialog(mainActivity: Context, title: String, message: String, buttonColor: Int, onClick: () -> Any?) {
        val dialog = AlertDialog.Builder(mainActivity).setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> onClick() }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(buttonColor)
    }

    /** A two-button alert: each button runs its action; dialogId tells the caller's alerts apart and is not shown. */
    fun showTwoButtonDialog(
        mainActivity: Context, title: String, message: String, firstBtnLabel: String, secondBtnLabel: String,
        firstBtnColor: Int, secondBtnColor: Int, firstBtnAction: () -> Any?, secondBtnAction: () -> Any?, dialogId: Int
    ) {
        val dialog = AlertDialog.Builder(mainActivity).setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(firstBtnLabel) { _, _ -> firstBtnAction() }
            .setNegativeButton(secondBtnLabel) { _, _ -> secondBtnAction() }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(firstBtnColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(secondBtnColor)
    }

    /** The same, in the plain form some screens call. */
    @JvmName("putBundleValueOf")
    fun <T> putBundleValue(bundle: Bundle, key: String, value: T) = bundle.putBundleValue(key, value)
    /** A plain message with an OK button. */
    fun showMessage(context: Context, msg: String) = context.showAlert(null, msg)

    /** The age for a yyyy-MM-dd birthday. */
    fun calculateAge(birthday: String?): Int = getYearsSince(birthday)

    /** Asks msg with OK and Cancel and hands the answer to function. */
    fun showConfirmDialog(context: Context, msg: String, function: (Boolean) -> Unit) = showMessageDialog(context, msg, function)

    /** An alert with a title and an OK button in buttonColor; OK runs onOk. */
    fun showCustomAlert(activity: FragmentActivity, msg: String, title: String, buttonColor: Int, onOk: () -> Unit) {
        val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
            .setPositiveButton(activity.getString(R.string.ok), PositiveClick(onOk)).create()
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(buttonColor) }
        dialog.show()
    }
    /** An alert with the message (and an optional title) whose OK runs action, in the form the MtcpubPlus screen calls. */
    fun showAlertDialog(context: Context, title: String? = null, message: String, action: () -> Unit) =
        context.showAlert(title, message, action)

    /** A plain information alert with an OK button. */
    fun showInfoDialog(context: Context, message: String) = context.showAlert(null, message)

    /** The app's club, as the MtcpubPlus screens sell it: the app's name and "Plus". */
    fun getClubName(): String = "${getAppName()} Plus"

}
