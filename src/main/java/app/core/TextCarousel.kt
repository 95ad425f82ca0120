/*
 * Scrolls a list of strings through five TextViews placed by five Guidelines, with slot 2 as the
 * highlighted middle item. setup or setupAlternate stores the lists and colors and fills slots 1
 * to 3; one of them must run before advance or resetColors, because the fields are lateinit. Each
 * advance loads the next text into slot 4, fades slot 1 out and slot 4 in, and moves the highlight
 * and the larger size from slot 2 to slot 3. It then moves every guideline one step and rotates
 * both lists left by one, so the indices match the on-screen order again.
 */
package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.welsatia.R

class TextCarousel {
    private lateinit var texts: ArrayList<String>
    private lateinit var textViews: ArrayList<TextView>
    private lateinit var guidelines: ArrayList<Guideline>
    /**
     * Position in texts of the string last placed in slot 3 or 4; it wraps to 0 after the last
     * one.
     */
    private var index = 0
    lateinit var context: Context
    /**
     * Both hold color resource ids that ContextCompat resolves on each use; setupAlternate swaps
     * them and resetColors restores these.
     */
    private var selectedColor = R.color.textSelected
    private var defaultColor = R.color.neutral_400

    fun setup(
        context: Context,
        listText: ArrayList<String>,
        listTv: ArrayList<TextView>,
        listGL: ArrayList<Guideline>
    ) {
        this.texts = listText
        this.textViews = listTv
        this.context = context
        this.guidelines = listGL
        showTexts()
    }

    /**
     * Needs at least five TextViews; only slot 2 gets the selected color.
     */
    private fun applyTextColors() {
        textViews[0].setTextColor(ContextCompat.getColor(context, defaultColor))
        textViews[1].setTextColor(ContextCompat.getColor(context, defaultColor))
        textViews[2].setTextColor(ContextCompat.getColor(context, selectedColor))
        textViews[3].setTextColor(ContextCompat.getColor(context, defaultColor))
        textViews[4].setTextColor(ContextCompat.getColor(context, defaultColor))
    }

    private fun showTexts() {
        applyTextColors()

        // With fewer than three texts the index access throws, the three middle slots are blanked
        // and index is left unchanged.
        try {
            textViews[1].text = texts[0]
            textViews[2].text = texts[1]
            textViews[3].text = texts[2]
            // texts[2] now sits in slot 3, so the next advance loads texts[3] into slot 4.
            index = 2
        } catch (e: Exception) {
            textViews[1].text = ""
            textViews[2].text = ""
            textViews[3].text = ""
        }
    }

    private fun fadeTextAlpha(
        textView: TextView,
        startAlpha: Float,
        endAlpha: Float
    ) {
        val valueAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha)
        valueAnimator.addUpdateListener(FadeUpdateListener(textView, endAlpha, startAlpha))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    fun advance() {
        // With four texts, index 3 wraps to 0, so the strings repeat. An empty list fails here:
        // index becomes 1 and get throws.
        if (index == texts.size - 1) {
            index = 0
        } else {
            index++
        }
        textViews.get(4).text = texts.get(index)

        textViews[2].setTextColor(ContextCompat.getColor(context, defaultColor))
        textViews[3].setTextColor(ContextCompat.getColor(context, selectedColor))

        val textSizeGoingDown = ValueAnimator.ofFloat(20f, 16f)
        textSizeGoingDown.addUpdateListener(TextSizeListener(textViews[2]))
        textSizeGoingDown.duration = 300
        textSizeGoingDown.start()

        val textSizeGoingUp = ValueAnimator.ofFloat(16f, 20f)
        textSizeGoingUp.addUpdateListener(TextSizeListener(textViews[3]))
        textSizeGoingUp.duration = 300
        textSizeGoingUp.start()

        // Slot 0 is hidden at once because its guideline jumps from 0.1 to 0.9, where it becomes
        // the new slot 4.
        textViews[0].visibility = View.INVISIBLE
        fadeTextAlpha(textViews[1], 1F, 0F)
        textViews[2].visibility = View.VISIBLE
        textViews[3].visibility = View.VISIBLE
        fadeTextAlpha(textViews[4], 0F, 1F)

        guidelines[0].animateGuideline(0)
        guidelines[1].animateGuideline(1)
        guidelines[2].animateGuideline(2)
        guidelines[3].animateGuideline(3)
        guidelines[4].animateGuideline(4)

        // Rotating left makes old slot 1 the new slot 0 and old slot 0 the new slot 4. Without
        // this, the next advance would fade and move the same views again.
        val shuffledList = arrayListOf(textViews[1], textViews[2], textViews[3], textViews[4], textViews[0])
        val shuffledListGL = arrayListOf(guidelines[1], guidelines[2], guidelines[3], guidelines[4], guidelines[0])

        this.textViews = shuffledList
        this.guidelines = shuffledListGL
    }

    fun setupAlternate(
        context: Context,
        listText: ArrayList<String>,
        listTv: ArrayList<TextView>,
        listGL: ArrayList<Guideline>
    ) {
        this.texts = listText
        this.textViews = listTv
        this.context = context
        this.guidelines = listGL
        this.selectedColor = R.color.textSelectedAlternate
        this.defaultColor = R.color.textDefaultAlternate

        showTexts()
    }

    /**
     * Recolors the current slots with the default pair, so the slot 2 highlight returns to the
     * default selected color.
     */
    fun resetColors() {
        this.selectedColor = R.color.textSelected
        this.defaultColor = R.color.neutral_400

        applyTextColors()
    }

    companion object {
        // Moves each guideline one slot up; the first one wraps around to the bottom
        @JvmStatic
        fun Guideline.animateGuideline(position: Int) {

            var start = 0.9F;
            var end = 0.1F;

            // Positions 1 to 4 each move 0.2 toward the top; for example, position 3 runs from 0.7
            // to 0.5. Any position outside 0 to 4 runs from 0.1 to 1.
            when (position) {
                0 -> {
                    start = 0.1F
                    end = 0.9F
                }

                1 -> {
                    start = 0.3F
                    end = 0.1F
                }

                2 -> {
                    start = 0.5F
                    end = 0.3F
                }

                3 -> {
                    start = 0.7F
                    end = 0.5F
                }

                4 -> {
                    start = 0.9F
                    end = 0.7F
                }

                else -> {
                    start = 0.1F
                    end = 1F
                }
            }

            val valueAnimator = ValueAnimator.ofFloat(start, end)
            valueAnimator.addUpdateListener(GuidelinePercentListener(this))
            valueAnimator.interpolator = LinearInterpolator()
            // Uses the same 300 ms as the fades and text size changes, so rows move in step with
            // them.
            valueAnimator.duration = 300
            valueAnimator.start()
        }
    }
}
