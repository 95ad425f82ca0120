/*
 * Declares, on top of the four extended media3 listener interfaces, a further set of callbacks
 * whose parameters are decoder counters, formats with reuse evaluations, audio track
 * configurations, exceptions, names, counts and times, a player with its looper, and a list of
 * media period ids. An implementer must also meet every method inherited from those interfaces
 * that lacks a default.
 */
package audio.events;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.util.List;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * Brings the player listener and the source, bandwidth and drm callback interfaces together in one
 * type. None of the methods declared here has a default, so an implementer must provide them all.
 */
public interface AudioSinkListener extends Player.Listener, MediaSourceEventListener,
        BandwidthMeter.EventListener, DrmSessionEventListener {
    /**
     * Receives a whole list of media period ids together with one separate id.
     */
    void C(List<androidx.media3.exoplayer.source.MediaSource.MediaPeriodId> periods, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId period);

    void J();

    /**
     * Receives a b_2, the interface whose empty default callbacks the event objects in this
     * package call.
     */
    void S(g1.b_2 listener);

    void a(androidx.media3.exoplayer.DecoderCounters counters);

    void c(String name);

    /**
     * Receives the player together with a looper passed alongside it.
     */
    void c0(Player player, Looper looper);

    void d(androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation);

    void e(int count, long time);

    void f(AudioSink.AudioTrackConfig config);

    void g(androidx.media3.exoplayer.DecoderCounters counters);

    void h(String name);

    void i(androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation);

    void j(long value, int count, long otherValue);

    void l(AudioSink.AudioTrackConfig config);

    void m(int count, long time);

    void n(androidx.media3.exoplayer.DecoderCounters counters);

    void r(Exception error);

    void release();

    void t(long time);

    void u(Exception error);

    void v(Exception error);

    void w(androidx.media3.exoplayer.DecoderCounters counters);

    /**
     * The second parameter is a plain Object, so a value of any type can be passed with the time.
     */
    void x(long time, Object output);

    void y(long time, long otherTime, String name);

    void z(long time, long otherTime, String name);
}
