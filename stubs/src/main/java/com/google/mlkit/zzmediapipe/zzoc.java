// Stand-in for ML Kit's internal mediapipe log event kind (ML Kit is not served by any registry), as
// inference.logging.InferenceLogger takes it: a named event.
package com.google.mlkit.zzmediapipe;

public final class zzoc {
    public final String name;

    public zzoc(String name) {
        this.name = name;
    }
}
