package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The CameraX encoder data-space copy: equality by value. */
public class VideoEncoderDataSpaceTest {
    @Test
    public void dataSpacesCompareByValue() {
        assertEquals(VideoEncoderDataSpace.BT709, new DataSpaceImpl(1, 3, 2));
        assertEquals(VideoEncoderDataSpace.BT709.hashCode(), new DataSpaceImpl(1, 3, 2).hashCode());
        assertNotEquals(VideoEncoderDataSpace.BT2020_HLG, VideoEncoderDataSpace.BT2020_PQ);
    }
}
