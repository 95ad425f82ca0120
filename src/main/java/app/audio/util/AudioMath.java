/*
 * Stateless static helpers for range clamping, 16-byte block doubling, frame and byte unit
 * conversion, and planar distances; maxCornerDistance builds on distance, and the two conversions
 * share the same positive-divisor precondition.
 */
package app.audio.util;

import app.util.Preconditions;

import java.util.concurrent.TimeUnit;

public final class AudioMath {
    /**
     * The lower bound is tested first, so if min is greater than max the result is min for values
     * below min and max for all others.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // Shifts the 16-byte block left by one bit and reduces with 0x87 when the top bit was set.
    public static byte[] doubleBlock(byte[] block) {
        int i = 0;
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        while (i < 16) {
            // Masking with 254 drops the sign-extended high bits of the shifted byte, keeping only
            // its own seven low bits moved up one place.
            result[i] = (byte) ((block[i] << 1) & 254);
            if (i < 15) {
                // Carries the top bit of the next byte into the lowest bit of this one; byte 15
                // has no next byte, so it gets no carry here.
                result[i] = (byte) ((((byte) ((block[i + 1] >> 7) & 1)) ^ result[i]) & 255);
            }
            i++;
        }
        // The arithmetic shift of byte 0 yields -1 when its top bit is set and 0 otherwise, so the
        // mask gives 0x87 or 0; a block starting with 0x80 gets 0x87 XORed into its last byte.
        result[15] = (byte) (((byte) (block[0] >> 7 & 135)) ^ result[15]);
        return result;
    }

    public static long framesToNanos(int sampleRate, long frames) {
        Preconditions.checkArgument("sampleRate must be greater than 0.", ((long) sampleRate) > 0);
        // Multiplies before dividing to keep precision, e.g. 24000 frames at 48000 Hz gives
        // 500000000 ns; the product must fit in a long, which limits frames to about 9.2 billion.
        return (frames * TimeUnit.SECONDS.toNanos(1L)) / sampleRate;
    }

    public static long bytesToFrames(int bytesPerFrame, long bytes) {
        Preconditions.checkArgument("bytesPerFrame must be greater than 0.", ((long) bytesPerFrame) > 0);
        // Integer division drops a trailing partial frame, e.g. 10 bytes at 4 bytes per frame
        // gives 2 frames.
        return bytes / ((long) bytesPerFrame);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot works in double without intermediate overflow, and the result is then
        // narrowed to float.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // Largest distance from (x, y) to any corner of the rectangle (0, 0)-(width, height).
    public static float maxCornerDistance(float x, float y, float width, float height) {
        float distance = distance(x, y, 0.0f, 0.0f);
        float distance2 = distance(x, y, width, 0.0f);
        float distance3 = distance(x, y, width, height);
        float distance4 = distance(x, y, 0.0f, height);
        // Each distance wins only if strictly greater than every later one, otherwise the next is
        // tried, so ties go to the later corner; for (1, 1) in a 4 by 3 rectangle the corners give
        // about 1.41, 3.16, 3.61 and 2.24, and 3.61 is returned.
        return (!(distance > distance2) || !(distance > distance3) || !(distance > distance4)) ? (!(distance2 > distance3) || !(distance2 > distance4)) ? distance3 > distance4 ? distance3 : distance4 : distance2 : distance;
    }
}
