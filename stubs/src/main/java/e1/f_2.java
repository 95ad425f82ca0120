// Obfuscated name of media3's SimpleDecoder: f = createOutputBuffer, g = decode,
// i = releaseOutputBuffer; it hands on to the real SimpleDecoder.
package e1;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;

public abstract class f_2<I extends DecoderInputBuffer, O extends e_2, E extends DecoderException>
        extends SimpleDecoder<I, O, E> {
    protected f_2(I[] inputBuffers, O[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    protected abstract O f();

    protected abstract E g(I inputBuffer, O outputBuffer, boolean reset);

    public void i(O outputBuffer) {
        releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected final O createOutputBuffer() {
        return f();
    }

    @Override
    protected final E decode(I inputBuffer, O outputBuffer, boolean reset) {
        return g(inputBuffer, outputBuffer, reset);
    }
}
