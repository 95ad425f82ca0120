/*
 * A VideoEncoderConfig implementation that declares no members of its own.
 */
package app.media;

public final class EmptyVideoEncoderConfig implements VideoEncoderConfig {
}
