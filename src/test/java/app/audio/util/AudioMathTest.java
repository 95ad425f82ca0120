package app.audio.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AudioMathTest {
    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Test
    public void doubleBlockGivesTheCmacSubkey() {
        // RFC 4493 section 4: L = AES-128(K, 0) doubles to K1.
        assertArrayEquals(hex("fbeed618357133667c85e08f7236a8de"),
                AudioMath.doubleBlock(hex("7df76b0c1ab899b33e42f047b91b546f")));
    }

    @Test
    public void framesToNanosAtTheSampleRate() {
        assertEquals(1_000_000_000L, AudioMath.framesToNanos(48000, 48000));
    }

    @Test(expected = IllegalArgumentException.class)
    public void framesToNanosRejectsAZeroSampleRate() {
        AudioMath.framesToNanos(0, 10);
    }
}
