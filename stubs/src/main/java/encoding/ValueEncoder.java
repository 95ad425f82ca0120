// Stand-in, under the name ML Kit's encoder copies in inference.logging use, for firebase-encoders'
// ObjectEncoder with an untyped context (the copies cast it to the real ObjectEncoderContext). It
// can't extend the real interface: both encode methods erase to encode(Object, Object).
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
