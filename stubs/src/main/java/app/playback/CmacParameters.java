// Stand-in for Tink's AES-CMAC PRF key, under the name the Tink copy in app/audio gives it: it
// hands
// on to the real com.google.crypto.tink.prf.AesCmacPrfKey.
package app.playback;

import com.google.crypto.tink.prf.AesCmacPrfKey;

public final class CmacParameters {
    public final AesCmacPrfKey key;

    public CmacParameters(AesCmacPrfKey key) {
        this.key = key;
    }
}
