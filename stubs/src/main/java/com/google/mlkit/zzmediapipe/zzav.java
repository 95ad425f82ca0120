// Stand-in for ML Kit's shaded Guava ImmutableList (ML Kit is not served by any registry): an
// unmodifiable list handing on to Guava's ImmutableList; s, t, v and w are its of(...) factories.
package com.google.mlkit.zzmediapipe;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class zzav<E> extends AbstractList<E> {
    private final ImmutableList<E> elements;

    zzav(List<E> elements) {
        this.elements = ImmutableList.copyOf(elements);
    }

    @SafeVarargs
    private static <E> zzav<E> of(E... elements) {
        return new zzav<>(Arrays.asList(elements));
    }

    @SafeVarargs public static <E> zzav<E> s(E... elements) { return of(elements); }
    public static <E> zzav<E> t() { return of(); }
    @SafeVarargs public static <E> zzav<E> v(E... elements) { return of(elements); }
    @SafeVarargs public static <E> zzav<E> w(E... elements) { return of(elements); }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
