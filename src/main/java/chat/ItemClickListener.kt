package chat

import android.animation.ValueAnimator
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.chat.guideline

/** Each frame of the chat input's resize animation moves the input's guideline to the animated fraction. */
class ItemClickListener(
    private val animator: ValueAnimator,
    private val fragment: ChatFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.guideline.setGuidelinePercent(animator.animatedValue as Float)
    }
}
