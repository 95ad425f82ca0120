package styles;

import com.welsatia.R;

/** MultiLinkTextView's attributes: 0 link colour, 1 highlight colour, 2 tag name, 3 underline. */
public final class LinkTextStyleable {
    public static final int[] attributes = R.styleable.MultiLinkTextView;

    private LinkTextStyleable() {}
}
