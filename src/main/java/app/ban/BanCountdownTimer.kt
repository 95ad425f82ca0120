/*
 * Shows a ban's remaining time for BanDialog, ticking once a second and writing the text into an
 * optional TextView. Unit labels come from the dialog's activity. When the countdown ends, it
 * dismisses the dialog and tells BanDialog to drop its timer reference.
 */
package app.ban

import android.os.CountDownTimer
import android.widget.TextView
import com.welsatia.R

internal class BanCountdownTimer(
    private val toc: BanDialog,
    private val timerText: TextView?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    // Shows the remaining time in its two largest non-zero units
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates. For example, 90,061,000 ms is 90,061 s, which splits into 1
        // day, 1 hour, 1 minute and 1 second. When days are present, the text shows days, hours
        // and minutes, and a middle unit may read 0.
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / (24 * 60 * 60)
        val hours = (totalSeconds % (24 * 60 * 60)) / (60 * 60)
        val minutes = (totalSeconds % (60 * 60)) / 60
        val seconds = totalSeconds % 60
        timerText?.text = if (days > 0) {
            "$days ${toc.getActivity().getString(R.string.lbl_days)}, $hours ${toc.getActivity().getString(R.string.lbl_hours)}, $minutes ${toc.getActivity().getString(R.string.lbl_minutes)}"
        } else if (hours > 0) {
            "$hours ${toc.getActivity().getString(R.string.lbl_hours)}, $minutes ${toc.getActivity().getString(R.string.lbl_minutes)}"
        } else if (minutes > 0) {
            "$minutes ${toc.getActivity().getString(R.string.lbl_minutes)}, $seconds ${toc.getActivity().getString(R.string.lbl_seconds)}"
        } else {
            "$seconds ${toc.getActivity().getString(R.string.lbl_seconds)}"
        }
    }

    override fun onFinish() {
        toc.getDialog()?.dismiss()
        toc.clearTimer()
    }
}
