package app.subtitle;

final class SubtitleOutputBuffer extends SubtitleEventBuffer {
    final SubtitleDecoder decoder;

    SubtitleOutputBuffer(SubtitleDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Passes this buffer to the owning decoder's releaseOutputBuffer.
     */
    @Override
    public final void release() {
        decoder.releaseOutputBuffer(this);
    }

}
