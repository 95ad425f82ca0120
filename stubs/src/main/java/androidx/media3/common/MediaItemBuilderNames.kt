// Obfuscated member of media3's MediaItem.Builder that the story players call after setUri, with no
// argument; media3's Builder has no such setter, so it hands the builder on as it is.
package androidx.media3.common

fun MediaItem.Builder.d(): MediaItem.Builder = this
