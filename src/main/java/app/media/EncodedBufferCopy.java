/*
 * Makes an owned copy of one encoded sample, so the data no longer depends on the source buffer.
 * The BufferInfo is cloned with its offset reset to 0, and the valid bytes are copied into a new
 * heap ByteBuffer. A release future is created through CallbackToFutureAdapter, and its completer
 * is caught in an AtomicReference by CrashReportEnqueueHandler. The completer is kept so that
 * close can pass null to its c method.
 */
package app.media;

import android.media.MediaCodec;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class EncodedBufferCopy implements EncodedData {

    private final MediaCodec.BufferInfo bufferInfo;

    private final ByteBuffer buffer;

    private final com.google.common.util.concurrent.ListenableFuture<Void> releaseFuture;

    private final CallbackToFutureAdapter.a_2<Void> completer;

    public EncodedBufferCopy(EncodedData encodedData) {
        // Clone BufferInfo
        MediaCodec.BufferInfo info = encodedData.getBufferInfo();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copy starts at the head of its own buffer, while size, time
        // and flags are kept. A source with offset 16 and size 100, for example, gives offset 0
        // and size 100.
        bufferInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        this.bufferInfo = bufferInfo;

        //Copy buffer data
        ByteBuffer buffer = encodedData.getBuffer();
        MediaCodec.BufferInfo encodedDataBufferInfo = encodedData.getBufferInfo();
        // This changes the source buffer's position and limit to its valid region, for example
        // position 16 and limit 116. Position is set before limit, so an offset beyond the
        // buffer's current limit throws IllegalArgumentException.
        buffer.position(encodedDataBufferInfo.offset);
        buffer.limit(encodedDataBufferInfo.offset + encodedDataBufferInfo.size);
        // The new buffer holds exactly size bytes, and it takes the source's byte order so that
        // multi-byte reads give the same values.
        ByteBuffer byteBuffer = ByteBuffer.allocate(encodedDataBufferInfo.size);
        byteBuffer.order(buffer.order());
        // This copies from the source's position up to its limit and leaves the source's position
        // at offset plus size.
        byteBuffer.put(buffer);
        // Flipping sets the limit to the number of bytes written and the position to 0, so readers
        // see the whole copy from its start.
        byteBuffer.flip();
        this.buffer = byteBuffer;

        // Set up release future
        AtomicReference<CallbackToFutureAdapter.a_2<Void>> holder = new AtomicReference<>();
        // CallbackToFutureAdapter calls the resolver during this call, so the holder is already
        // filled when get runs on the next line.
        this.releaseFuture = CallbackToFutureAdapter.a(new CrashReportEnqueueHandler(holder));
        CallbackToFutureAdapter.a_2<Void> completer = holder.get();
        // Throws NullPointerException if no completer was stored, which makes construction fail at
        // once.
        completer.getClass();
        this.completer = completer;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public long size() {
        return bufferInfo.size;
    }

    @Override
    public long getPresentationTimeUs() {
        return bufferInfo.presentationTimeUs;
    }

    @Override
    public boolean isKeyFrame() {
        return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    public void close() {
        // Passes a null result to the completer; the copied bytes stay readable through getBuffer.
        completer.c(null);
    }
}
