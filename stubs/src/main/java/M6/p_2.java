// Obfuscated name of Tink's PrimitiveConstructor; a_2 is its PrimitiveConstructionFunction
// (e = constructPrimitive). The real function takes a Tink Key, which the key type PlaybackHandler
// uses it with (app.playback.CmacParameters, a stand-in holding one) is not.
package M6;

import java.security.GeneralSecurityException;

public final class p_2 {
    public interface a_2<K, P> {
        P e(K key) throws GeneralSecurityException;
    }
}
