/*
 * Refuses to build an AES-CMAC primitive whenever Tink is restricted to FIPS-only algorithms, by
 * checking a constant compatibility marker in the constructor.
 */
package app.audio.util;

import app.playback.CmacParameters;
import app.playback.CmacPrimitive;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

public final class AesCmacFipsGuard implements CmacPrimitive {
    private static final TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;

    public AesCmacFipsGuard(CmacParameters cmacParameters) throws GeneralSecurityException {
        // ALGORITHM_NOT_FIPS reports compatible only while FIPS-only mode is off, so construction
        // throws exactly when that mode is on.
        if (!fipsCompatibility.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
