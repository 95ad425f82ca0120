// Obfuscated name of media3's Extractor (androidx.media3.extractor.Extractor).
package y1;

import androidx.media3.extractor.Extractor;

public interface o_2 extends Extractor {
}
