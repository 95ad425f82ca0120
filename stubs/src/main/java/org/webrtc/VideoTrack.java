// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// a video track and the sinks attached to it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) { super(id, "video"); }

    public void addSink(VideoSink sink) { if (sink != null && !sinks.contains(sink)) sinks.add(sink); }
    public void removeSink(VideoSink sink) { sinks.remove(sink); }
}
