package app.mainslider

import android.os.CountDownTimer

/**
 * Moves the slider to its next user every three seconds while it runs: each finished round
 * shows the next user and starts the next round.
 */
class SliderCountDownTimer(private val controller: MainSliderController) : CountDownTimer(3000, 3000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        controller.showNextUser()
        start()
    }
}
