/*
 * Accepts a Format only when its sample MIME type is exactly one of eight subtitle types; matching
 * is case-sensitive, and a null MIME type is rejected, because Objects.equals compares null
 * without throwing.
 */
package app.subtitle;

import java.util.Objects;

public final class SubtitleMimeFilter implements SubtitleParser.FormatSupport {
    public final boolean accepts(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        String str = mimeType;

        return Objects.equals(str, "text/x-ssa")
                || Objects.equals(str, "text/vtt")
                || Objects.equals(str, "application/x-mp4-vtt")
                || Objects.equals(str, "application/x-subrip")
                || Objects.equals(str, "application/x-quicktime-tx3g")
                || Objects.equals(str, "application/pgs")
                || Objects.equals(str, "application/dvbsubs")
                || Objects.equals(str, "application/ttml+xml");
    }
}
