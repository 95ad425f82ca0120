// Obfuscated name of media3's BandwidthMeter; its EventListener hands on to the real one.
package u1;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public interface d_2 extends BandwidthMeter {
    /** BandwidthMeter.EventListener. */
    interface a_2 extends BandwidthMeter.EventListener {
    }
}
