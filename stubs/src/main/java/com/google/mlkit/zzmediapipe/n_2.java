// Stand-in for ML Kit's shaded ImmutableMap.Builder (ML Kit is not served by any registry): a =
// put,
// b = build; entries keep their insertion order.
package com.google.mlkit.zzmediapipe;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public n_2<K, V> a(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public zzay<K, V> b() {
        return new zzay<>(entries);
    }
}
