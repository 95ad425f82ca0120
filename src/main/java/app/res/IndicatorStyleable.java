package app.res;

import com.welsatia.R;

/** The page indicator's attributes, in the order IndicatorAttributeLoader reads them by index. */
public final class IndicatorStyleable {
    public static final int[] ATTRS = R.styleable.IndicatorStyleable;

    private IndicatorStyleable() {}
}
