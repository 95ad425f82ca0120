// Obfuscated name of media3's DecoderOutputBuffer: l = clear, u = release, m drops the skip mark.
package e1;

import androidx.media3.decoder.DecoderOutputBuffer;

public abstract class e_2 extends DecoderOutputBuffer {
    public void l() {
        super.clear();
    }

    @Override
    public final void clear() {
        l();
    }

    public abstract void u();

    @Override
    public final void release() {
        u();
    }

    public final void m() {
        shouldBeSkipped = false;
    }
}
