// Obfuscated name of media3's Decoder interface, as the copies in app/subtitle name it. It can't
// extend the real androidx.media3.decoder.Decoder: the decoder that implements it already does so
// through the raw SimpleDecoder it extends.
package e1;

public interface d_2<I, O, E extends Exception> {
}
