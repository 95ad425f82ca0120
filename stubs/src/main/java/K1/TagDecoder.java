// Stand-in, under the name report.upload's merged copy uses, for media3's Id3Decoder
// (androidx.media3.extractor.metadata.id3): a TagMatcher is the real FramePredicate, whose evaluate
// hands on to matchesTag.
package K1;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class TagDecoder {
    /** Id3Decoder.FramePredicate. */
    public interface TagMatcher extends Id3Decoder.FramePredicate {
        boolean matchesTag(int majorVersion, int id0, int id1, int id2, int id3);

        @Override
        default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
            return matchesTag(majorVersion, id0, id1, id2, id3);
        }
    }
}
