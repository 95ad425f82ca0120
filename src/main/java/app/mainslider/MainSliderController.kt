/*
 * Drives a strip of seven user photo cards that slides left by one slot per step. The leftmost
 * card fades out while a hidden card on the right fades in. initialize binds the seven guidelines,
 * image views and cards and fills them with the first seven users. showNextUser then loads the
 * next user into slot 6 and runs a 600 ms animation; when it ends, all three lists rotate by one.
 * initialize must run before showNextUser, startTimer or getUsers, and release stops the timer and
 * animation and empties every list.
 */
package app.mainslider

import app.ui3.loadImage
import coil.dispose
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity

import com.welsatia.R
import com.welsatia.data.model.MainUserModel
import com.welsatia.helpers.mainslideuser.LytMainSlideUser

import de.hdodenhof.circleimageview.CircleImageView

class MainSliderController {

    private lateinit var users: ArrayList<MainUserModel>
    /**
     * Index in users of the last visible card's user. showNextUser loads the user after it,
     * wrapping from users.size - 1 to 0.
     */
    private var currentIndex = 0
    private var isFirstLoad = true

    /**
     * imageViews, cards and guidelines stay index-aligned, because rotateCards shifts all three
     * together. Index 6 is therefore always the hidden slot on the right.
     */
    private lateinit var imageViews: ArrayList<CircleImageView>
    private lateinit var cards: ArrayList<CardView>
    private lateinit var guidelines: ArrayList<Guideline>
    private lateinit var activity: FragmentActivity
    private lateinit var layout: LytMainSlideUser
    private lateinit var countDownTimer: SliderCountDownTimer
    private var animator: ValueAnimator? = null

    /**
     * Returns the stored list itself, not a copy. Throws if initialize has not run.
     */
    fun getUsers(): ArrayList<MainUserModel> {
        return users
    }

    /**
     * Every findViewById below is asserted non-null, so a layout lacking any of the seven ids
     * fails with a NullPointerException.
     */
    fun initialize(activity: FragmentActivity, listImage: ArrayList<MainUserModel>, layout: LytMainSlideUser, isFirstLoad: Boolean){
        this.users = listImage
        this.activity = activity
        this.layout = layout
        this.isFirstLoad = isFirstLoad

        guidelines = arrayListOf(
            layout.findViewById<Guideline>(R.id.guideline_length_1)!!, layout.findViewById<Guideline>(R.id.guideline_length_2)!!,
            layout.findViewById<Guideline>(R.id.guideline_length_3)!!, layout.findViewById<Guideline>(R.id.guideline_length_4)!!,
            layout.findViewById<Guideline>(R.id.guideline_length_5)!!, layout.findViewById<Guideline>(R.id.guideline_length_6)!!,
            layout.findViewById<Guideline>(R.id.guideline_length_7)!!
        )

        imageViews = arrayListOf(
            layout.findViewById<CircleImageView>(R.id.img_user_1)!!, layout.findViewById<CircleImageView>(R.id.img_user_2)!!, layout.findViewById<CircleImageView>(R.id.img_user_3)!!,
            layout.findViewById<CircleImageView>(R.id.img_user_4)!!, layout.findViewById<CircleImageView>(R.id.img_user_5)!!, layout.findViewById<CircleImageView>(R.id.img_user_6)!!,
            layout.findViewById<CircleImageView>(R.id.img_user_7)!!
        )

        cards = arrayListOf(
            layout.findViewById<CardView>(R.id.card_1)!!, layout.findViewById<CardView>(R.id.card_2)!!, layout.findViewById<CardView>(R.id.card_3)!!,
            layout.findViewById<CardView>(R.id.card_4)!!, layout.findViewById<CardView>(R.id.card_5)!!, layout.findViewById<CardView>(R.id.card_6)!!,
            layout.findViewById<CardView>(R.id.card_7)!!
        )

        // On a reload, disposes of image requests still tied to these views so older loads cannot
        // overwrite the new photos.
        if(!this.isFirstLoad){
            for(img in imageViews){
                img.dispose()
            }
        }

        // With fewer than seven users or a null profilePhoto, the loop throws. The error is only
        // logged, and currentIndex keeps its prior value.
        try {
            for(i in 0 until 7){
                imageViews[i].loadImage(users[i].profilePhoto!!, activity.applicationContext)
            }

            // Slots 0 to 5 are visible and slot 6 is hidden, so index 5 is the last user shown.
            // The first showNextUser reloads users[6] into slot 6 and fades it in.
            currentIndex = 5

        }
        catch (ex: Exception){
            Log.e("Matchpub_Error","MainSliderUser => ${ex.localizedMessage}")
        }

        // The last card stays hidden until it slides in
        var index = 0
        for(card in cards){
            if(index == cards.size - 1)
                card.alpha = 0f

            else
                card.alpha = 1f

            index++
        }

        countDownTimer = SliderCountDownTimer(this)
    }

    /**
     * Afterwards the lists are empty, so showNextUser fails until initialize runs again.
     */
    fun release(){
        stopTimer()
        if (::imageViews.isInitialized) imageViews.clear()
        if (::cards.isInitialized) cards.clear()
        if (::guidelines.isInitialized) guidelines.clear()
        if (::users.isInitialized) users.clear()
    }

    fun showNextUser() {
        // With 10 users and currentIndex 9, slot 6 gets users[0] and currentIndex becomes 0.
        if(currentIndex == users.size - 1){
            imageViews[6].loadImage(users[0].profilePhoto!!, activity.applicationContext)
            currentIndex = 0
        }
        else{
            imageViews[6].loadImage(users[currentIndex + 1].profilePhoto!!, activity.applicationContext)
            currentIndex++
        }

        val easingInterpolator = AccelerateDecelerateInterpolator()

        // One slot's width in pixels. For guides at 0.2 and 0.3 in a 1080 px layout, the offset is
        // 0.1 * 1080 = 108 px.
        val cardOffset = if (guidelines.size >= 2) {
            val secondPercent = (guidelines[1].layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent ?: 0.1f
            val firstPercent = (guidelines[0].layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent ?: 0f
            ((secondPercent - firstPercent) * layout.width)
        }
        else{
            (0.1f * layout.width)
        }

        // Cancelling a running ValueAnimator also fires onAnimationEnd, so an interrupted step
        // still rotates the cards before the new one starts.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            interpolator = easingInterpolator

            addUpdateListener {
                updateCardTranslation(cardOffset, this@MainSliderController, it)
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {

                    // Rotation comes before resetting translation. The cards now sit on guidelines
                    // one slot further left, so clearing translationX leaves them where the
                    // animation ended.
                    rotateCards(this@MainSliderController)

                    for(card in getCards(this@MainSliderController))
                        card.translationX = 0f

                    for(i in 0 until 6){
                        getCards(this@MainSliderController)[i].alpha = 1f
                    }

                    // After rotation, slot 6 holds the card that just faded out. It stays hidden
                    // until the next step loads a photo into it.
                    getCards(this@MainSliderController)[6].alpha = 0f

                }
            })

            start()
        }
    }

    /**
     * countDownTimer is created by initialize, so calling this earlier throws.
     */
    fun startTimer(){
        countDownTimer.start()
    }

    fun stopTimer(){
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // Cancelling fires onAnimationEnd, so a step in progress still completes its rotation.
        animator?.cancel()
        animator = null
    }

    companion object{

        private fun updateCardTranslation(
            cardOffset: Float,
            controller: MainSliderController,
            animation: ValueAnimator
        ) {

            // Example: with a 108 px offset at fraction 0.5, every card moves 54 px left, and
            // slots 0 and 6 are both at alpha 0.5.
            val animatedFraction = animation.animatedValue as Float
            val translateAmount = cardOffset * animatedFraction

            for (index in 0 until 7) {

                controller.cards[index].translationX = (-translateAmount)

                if (index == 0) {
                    controller.cards[index].alpha = 1f - animatedFraction
                }

                if (index == 6) {
                    controller.cards[index].alpha = animatedFraction
                }
            }
        }

        private fun getCards(controller: MainSliderController): ArrayList<CardView> {
            return controller.cards
        }

        /**
         * In all three lists, index i takes the view formerly at i + 1, and the old index 0 moves
         * to 6.
         */
        private fun rotateCards(controller: MainSliderController){

            // Shift all to the left
            // [0] moves to end
            val newOrder_gli = arrayListOf(
                controller.guidelines[1],
                controller.guidelines[2],
                controller.guidelines[3],
                controller.guidelines[4],
                controller.guidelines[5],
                controller.guidelines[6],
                controller.guidelines[0]
            )

            val newOrder_img = arrayListOf(
                controller.imageViews[1],
                controller.imageViews[2],
                controller.imageViews[3],
                controller.imageViews[4],
                controller.imageViews[5],
                controller.imageViews[6],
                controller.imageViews[0]
            )

            val newOrder_card = arrayListOf(
                controller.cards[1],
                controller.cards[2],
                controller.cards[3],
                controller.cards[4],
                controller.cards[5],
                controller.cards[6],
                controller.cards[0]
            )

            // Update the main list
            controller.guidelines = newOrder_gli
            controller.imageViews = newOrder_img
            controller.cards = newOrder_card

            val guidelinePercentList = floatArrayOf(
                0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f
            )

            // Percents are applied by new index, so each guideline is pinned to the fixed position
            // of the slot it now occupies.
            for(i in 0 until 7){
                controller.guidelines[i].setGuidelinePercent(guidelinePercentList[i])
            }

            // Higher slots get larger elevation, so each card draws over its left neighbour and
            // slot 6 is on top.
            for((index, view) in controller.cards.withIndex()) {
                view.translationZ = (index + 1).toFloat()
            }

        }
    }
}
