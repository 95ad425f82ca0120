// Obfuscated name of media3's ExtractorsFactory: b = createExtractors.
package y1;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public interface s_2 extends ExtractorsFactory {
    o_2[] b();

    @Override
    default Extractor[] createExtractors() {
        return b();
    }
}
