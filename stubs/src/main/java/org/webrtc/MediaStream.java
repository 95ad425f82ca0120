// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a remote stream and its tracks.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    public final List<AudioTrack> audioTracks = new ArrayList<>();
}
