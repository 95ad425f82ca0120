package styleable;

import com.welsatia.R;

/** SpannedGridLayoutManager's attributes: 1 aspect ratio ("w:h"), 2 span count. */
public final class LinkTextStyleable {
    public static final int[] spannedGridLayoutManager = R.styleable.SpannedGridLayoutManager;

    private LinkTextStyleable() {}
}
