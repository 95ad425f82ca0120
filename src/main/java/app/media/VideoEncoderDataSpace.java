/*
 * Abstract value type for a data space given as standard, transfer and range codes, with four
 * shared constants. The package-private constructor keeps subclasses inside app.media, where
 * DataSpaceImpl extends it.
 */
package app.media;

public abstract class VideoEncoderDataSpace {
    public static final VideoEncoderDataSpace UNSPECIFIED = new DataSpaceImpl(0, 0, 0);

    public static final VideoEncoderDataSpace BT709 = new DataSpaceImpl(1, 3, 2);

    public static final VideoEncoderDataSpace BT2020_HLG = new DataSpaceImpl(6, 7, 1);

    public static final VideoEncoderDataSpace BT2020_PQ = new DataSpaceImpl(6, 6, 1);

    VideoEncoderDataSpace() {
    }

    public abstract int getStandard();

    public abstract int getTransfer();


    public abstract int getRange();
}
