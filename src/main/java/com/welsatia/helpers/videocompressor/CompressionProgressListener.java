/*
 * Stores the compression task it was created for.
 */
package com.welsatia.helpers.videocompressor;

final class CompressionProgressListener {
    final VideoCompressTask task;

    CompressionProgressListener(final VideoCompressTask videoCompressTask) {
        this.task = videoCompressTask;
    }
}
