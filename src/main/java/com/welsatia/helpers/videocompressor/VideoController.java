package com.welsatia.helpers.videocompressor;

/**
 * Stand-in for the device's video re-encoder that VideoCompressTask drives (re-encoding needs the
 * hardware MediaCodec encoders, which this host lacks). compressVideo reports failure, so callers
 * take their own failure path (ChatFragment then uploads the original file).
 */
public final class VideoController {
    private static final VideoController INSTANCE = new VideoController();

    public static VideoController getInstance() {
        return INSTANCE;
    }

    public boolean compressVideo(String sourcePath, String destinationPath, int quality, CompressionProgressListener listener) {
        return false;
    }
}
