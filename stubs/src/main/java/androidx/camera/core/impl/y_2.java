// Obfuscated name of CameraX's SurfaceCombination: a = addSurfaceConfig; it hands on to a real
// SurfaceCombination.
package androidx.camera.core.impl;

public final class y_2 {
    public final SurfaceCombination combination;

    public y_2(SurfaceCombination combination) {
        this.combination = combination;
    }

    public boolean a(SurfaceConfig config) {
        return combination.addSurfaceConfig(config);
    }
}
