// Obfuscated name of media3's Consumer (androidx.media3.common.util.Consumer).
package b1;

import androidx.media3.common.util.Consumer;

public interface f_2<T> extends Consumer<T> {
}
