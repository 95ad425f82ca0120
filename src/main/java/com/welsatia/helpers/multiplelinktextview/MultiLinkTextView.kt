/*
 * Shows text in which links are marked with a configurable tag, such as "<l>Terms</l>", by
 * removing the tags and putting a clickable span over each marked phrase. Colours, underline and
 * the tag name come from styled attributes in init, which then builds the spans. Setting a
 * listener builds them again so the new spans carry it.
 */
package com.welsatia.helpers.multiplelinktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welsatia.ui.fragments.login.LoginFragment
import java.util.regex.Matcher
import java.util.regex.Pattern
import spans.LinkClickSpan
import styles.LinkTextStyleable

class MultiLinkTextView : AppCompatTextView {

    private var linkColor = Color.rgb(2, 20, 154)
    private var underlineLinks = false
    private var highlightColor = Color.argb(35, 0x80, 0x80, 0x80)
    private var clickListener: LoginFragment.OnLinkClickListener? = null
    private var tagName = "l"
    /**
     * Holds the tagged source text, so the spans can be rebuilt from it at any time.
     */
    private var plainText = ""

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The text is captured only once, here; later calls to applyLinks always work from this
        // copy.
        plainText = text.toString()

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, LinkTextStyleable.attributes, 0, 0)
        try {
            // Styleable indices: 0 link colour, 1 highlight colour, 2 tag name, 3 underline
            linkColor = typedArray.getColor(0, linkColor)
            underlineLinks =
                typedArray.getBoolean(3, underlineLinks)
            highlightColor =
                typedArray.getColor(1, highlightColor)

            // A missing or blank tag keeps the default "l".
            val tag = typedArray.getString(2)
            tag?.let {
                if (it.isNotBlank())
                    tagName = it
            }
        } finally {
            typedArray.recycle()
        }
        applyLinks()
    }

    private fun applyLinks() {
        // The lazy match pairs each opening tag with the nearest closing tag: "<l>Terms</l> and
        // <l>Privacy</l>" gives "Terms" and "Privacy".
        val linksPattern1 = "<$tagName>(.+?)</$tagName>".toRegex()

        val patterns = mutableListOf<Matcher>()


        linksPattern1.findAll(plainText).forEach {
            // The tag content is quoted before compiling, so characters like "." or "(" match
            // literally.
            val pattern = Pattern.compile(Pattern.quote(it.groupValues[1])).matcher(plainText)
            patterns.add(pattern)
        }

        // The tagged source text is kept so the links can be applied again later
        val strippedText = plainText.replace("<[^>]+>\\s+(?=<)|<[^>]+>".toRegex(), "")

        // The spannable is built on the text with its tags removed, so each link phrase has to be
        // searched for again inside that text.
        val spannable = SpannableString(strippedText)
        // The index i follows the order of the tags in the source, and each span is given that
        // index.
        for (i in patterns.indices) {

            if (patterns[i].find()) {
                // The span covers the first place in the stripped text where this phrase appears.
                val activePattern = Pattern.compile(patterns[i].pattern().toString())
                    .matcher(strippedText)
                if (activePattern.find()) {
                    val linkClickSpan = LinkClickSpan(i, clickListener)
                    linkClickSpan.setUnderline(underlineLinks)
                    spannable.setSpan(
                        linkClickSpan,
                        activePattern.start(),
                        activePattern.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        setText(spannable, TextView.BufferType.SPANNABLE)
        // Spans only receive clicks when LinkMovementMethod is set.
        movementMethod = LinkMovementMethod()
        setHighlightColor(highlightColor)
        setLinkTextColor(linkColor)
    }

    fun setOnLinkClickListener(onLinkClickListener: LoginFragment.OnLinkClickListener) {
        clickListener = onLinkClickListener
        // Spans built in init were given a null listener, so they are rebuilt here to carry the
        // new one.
        applyLinks()
    }
}
