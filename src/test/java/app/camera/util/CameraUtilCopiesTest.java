package app.camera.util;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Rational;
import android.util.Size;
import androidx.media3.common.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The CameraX and media3 copies in app/camera/util, on real input. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraUtilCopiesTest {
    @Test
    public void aspectRatioMatchesWithin16PixelAlignment() {
        Size max = new Size(640, 480);
        assertTrue(AspectRatioUtil.matchesAspectRatio(new Size(1920, 1088), AspectRatioUtil.RATIO_16_9, max));
        assertFalse(AspectRatioUtil.matchesAspectRatio(new Size(1920, 1090), AspectRatioUtil.RATIO_16_9, max));
        assertFalse(AspectRatioUtil.matchesAspectRatio(new Size(320, 176), AspectRatioUtil.RATIO_16_9, max));
    }

    @Test
    public void ratiosCoveringTheTargetComeFirst() {
        List<Rational> ratios = new ArrayList<>(Arrays.asList(new Rational(1, 1), AspectRatioUtil.RATIO_4_3, AspectRatioUtil.RATIO_16_9));
        Collections.sort(ratios, new AspectRatioUtil.AspectRatioComparator(AspectRatioUtil.RATIO_16_9, null));
        assertEquals(AspectRatioUtil.RATIO_16_9, ratios.get(0));
    }

    @Test
    public void sizesSortByArea() {
        List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(50000, 50000), new Size(640, 480), new Size(1920, 1080)));
        Collections.sort(sizes, new SizeAreaComparator(true));
        assertEquals(Arrays.asList(new Size(50000, 50000), new Size(1920, 1080), new Size(640, 480)), sizes);
    }

    @Test
    public void pcrIsReadFromATransportStreamPacket() {
        long base = 90_000;
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10,
                (byte) (base >> 25), (byte) (base >> 17), (byte) (base >> 9), (byte) (base >> 1), (byte) ((base & 1) << 7), 0};
        assertEquals(base, CameraUtil.parseTimestampUs(new ParsableByteArray(packet), 0, 256));
        assertEquals(-9223372036854775807L, CameraUtil.parseTimestampUs(new ParsableByteArray(packet), 0, 257));
    }

    @Test
    public void locationPrioritiesAreChecked() {
        assertEquals("LOW_POWER", CameraUtil.priorityName(104));
        CameraUtil.checkPriority(100);
        assertThrows(IllegalArgumentException.class, () -> CameraUtil.checkPriority(101));
    }
}
