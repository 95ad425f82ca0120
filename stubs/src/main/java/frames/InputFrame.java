// Stand-in for the CameraX encoder output configuration that the copy's EncoderCallback hands to
// onInputFrame (CameraX's OutputConfig): no member of it is called, so it declares none.
package frames;

public interface InputFrame {
}
