package app.image;

import android.graphics.Bitmap;

/**
 * Maps {@link Bitmap.CompressFormat} ordinals to branch numbers for switches over the format.
 */
public final class CompressFormatMapping {
    /**
     * The array is sized to every format ordinal. Formats other than PNG and WEBP keep 0, which
     * matches no branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Bitmap.CompressFormat.values().length];

    static {
        $EnumSwitchMapping$0[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        $EnumSwitchMapping$0[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
    }
}
