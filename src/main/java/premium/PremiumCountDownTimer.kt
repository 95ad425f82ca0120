package premium

import android.os.CountDownTimer
import app.core.SubscriptionManager

/** After a failed load of the store's packages, waits and asks for them again. */
class PremiumCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        SubscriptionManager().fetchSubPackages()
    }
}
