// Stand-in for ML Kit's shaded ImmutableList.Builder (ML Kit is not served by any registry): b =
// add,
// c = build.
package com.google.mlkit.zzmediapipe;

import java.util.ArrayList;
import java.util.List;

public final class k_2<E> {
    private final List<E> elements = new ArrayList<>();

    public k_2<E> b(E element) {
        elements.add(element);
        return this;
    }

    public zzav<E> c() {
        return new zzav<>(elements);
    }
}
