// Stand-in for Tink's PRF primitive type (com.google.crypto.tink.prf.Prf), under the name the Tink
// copy in app/audio gives it; the copy implements none of its members, so it declares none.
package app.playback;

public interface CmacPrimitive {
}
