// Obfuscated name of Guava's ListenableFuture.
package com.google.common.util.concurrent;

public interface d_2<V> extends ListenableFuture<V> {
}
