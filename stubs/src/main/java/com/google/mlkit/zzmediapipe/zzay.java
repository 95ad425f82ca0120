// Stand-in for ML Kit's shaded Guava ImmutableMap (ML Kit is not served by any registry): an
// unmodifiable map in insertion order handing on to Guava's ImmutableMap; its entry set's i() is
// the iterator.
package com.google.mlkit.zzmediapipe;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class zzay<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> entries;

    zzay(Map<K, V> entries) {
        this.entries = ImmutableMap.copyOf(entries);
    }

    public static final class EntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
        private final ImmutableMap<K, V> entries;

        EntrySet(ImmutableMap<K, V> entries) {
            this.entries = entries;
        }

        public Iterator<Map.Entry<K, V>> i() {
            return iterator();
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return entries.entrySet().iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }
    }

    @Override
    public EntrySet<K, V> entrySet() {
        return new EntrySet<>(entries);
    }
}
