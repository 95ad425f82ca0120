// Stand-in for CameraX's VideoEncoderConfig, under the name the CameraX copy in app/media uses: no
// member of it is called, so it declares none.
package app.media;

public interface VideoEncoderConfig {
}
