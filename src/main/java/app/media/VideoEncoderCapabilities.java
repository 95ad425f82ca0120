/*
 * Queries that tell which widths, heights, alignments and bitrates a video encoder accepts, plus a
 * check for whether a given size is supported.
 */
package app.media;

import android.util.Range;

public interface VideoEncoderCapabilities {

    Range<Integer> getSupportedWidths();


    Range<Integer> getSupportedHeights();


    Range<Integer> getSupportedHeightsFor(int width);


    Range<Integer> getSupportedWidthsFor(int height);


    int getWidthAlignment();


    int getHeightAlignment();


    Range<Integer> getBitrateRange();


    /**
     * A size passes if it is supported as given or, when rotation is allowed, with width and
     * height swapped. For example, 1080x1920 passes when only 1920x1080 is supported and
     * isSizeRotationSupported returns true.
     */
    default boolean isSizeSupported(int width,
                                    int height) {
        return isSizeSupportedInternal(width, height) || (isSizeRotationSupported() && isSizeSupportedInternal(height, width));
    }

    boolean isSizeRotationSupported();


    boolean isSizeSupportedInternal(int width, int height);
}
