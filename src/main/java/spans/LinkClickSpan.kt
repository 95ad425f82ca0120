package spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsatia.ui.fragments.login.LoginFragment

/**
 * The span MultiLinkTextView puts on each tagged link: a tap hands the link's index (its place in
 * tag order) and the text view to the listener.
 */
class LinkClickSpan(
    private val index: Int,
    private val listener: LoginFragment.OnLinkClickListener?
) : ClickableSpan() {

    private var underline = false

    fun setUnderline(underline: Boolean) {
        this.underline = underline
    }

    override fun onClick(widget: View) {
        listener?.onLinkClick(index, widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }
}
