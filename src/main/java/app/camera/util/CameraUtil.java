/*
 * Groups helpers that share no state. They mark trace sections, turn camera access exception
 * reasons into CameraUnavailableException codes, and edit a 4x4 OpenGL texture matrix in place.
 * They also extract a clock reference from a transport stream packet and validate and name four
 * integer priority values. The trace helpers must be called in begin/end pairs on the same thread,
 * as the platform Trace API requires.
 */
package app.camera.util;

import android.opengl.Matrix;
import android.os.Trace;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

/**
 * A class with miscellaneous utility functions.
 */
public final class CameraUtil {

    /**
     * Thin wrapper for Trace.beginSection which does nothing for API < 18.
     */
    public static void beginTrace(String sectionName) {
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Reasons 1 through 5 keep their value, reason 10001 becomes 6, and any other reason becomes
     * 0; the original exception is kept as the cause.
     */
    public static CameraUnavailableException toCameraUnavailable(CameraAccessExceptionCompat exception) {
        int reasonCode;
        switch (exception.getReason()) {
            case 1:
                reasonCode = 1;
                break;
            case 2:
                reasonCode = 2;
                break;
            case 3:
                reasonCode = 3;
                break;
            case 4:
                reasonCode = 4;
                break;
            case 5:
                reasonCode = 5;
                break;
            case 10001:
                reasonCode = 6;
                break;
            default:
                reasonCode = 0;
        }
        return new CameraUnavailableException(reasonCode, exception);
    }

    /**
     * Thin wrapper for Trace.endSection which does nothing for API < 18.
     */
    public static void endTrace() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static void applyRotation(float thetaDegrees, float[] glMatrix) {
        // Rotate about the center point (0.5, 0.5).
        Matrix.translateM(glMatrix, 0, 0.5f, 0.5f, 0);
        // translateM and rotateM post-multiply, so a point is first shifted by -0.5, then rotated,
        // then shifted back; swapping the order would rotate about the origin instead.
        Matrix.rotateM(glMatrix, 0, thetaDegrees, 0, 0, 1);
        Matrix.translateM(glMatrix, 0, -0.5f, -0.5f, 0);
    }

    public static void applyVerticalFlip(float[] glMatrix) {
        // Vertical flip is easy, just translate to flip point, scale y by -1, and translate back.
        Matrix.translateM(glMatrix, 0, 0f, 0.5f, 0);
        // The net effect maps y to 1 - y: y = 0.25 becomes -0.25, then 0.25, then 0.75.
        Matrix.scaleM(glMatrix, 0, 1f, -1f, 1f);
        Matrix.translateM(glMatrix, 0, -0f, -0.5f, 0);
    }

    // Reads the clock reference from a transport stream packet header, or returns an unset time.
    public static long parseTimestampUs(ParsableByteArray data, int offset, int id) {
        data.setPosition(offset);
        // Fewer than five bytes cannot hold the four-byte header plus the adaptation field length
        // byte; the value returned here and below is the sentinel Long.MIN_VALUE + 1.
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = data.readInt();
        // Packets with this header bit set are rejected.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8 to 20 of the header hold the packet identifier, which must equal id.
        int pid = (header & 0x1FFF00) >> 8;
        if (pid != id) {
            return -9223372036854775807L;
        }

        boolean adaptationFieldExists = (header & 0x20) != 0;
        // The adaptation field length byte must be at least 7, and seven bytes must remain, enough
        // for the flags byte and six clock bytes.
        if (!adaptationFieldExists ||
                data.readUnsignedByte() < 7 ||
                data.bytesLeft() < 7) {
            return -9223372036854775807L;
        }

        int flags = data.readUnsignedByte();
        boolean pcrFlagSet = (flags & 0x10) == 0x10;

        if (!pcrFlagSet) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        data.readBytes(pcrBytes, 0, 6);
        // Joins 33 bits: the four whole bytes land in bits 32 to 1, and the top bit of the fifth
        // byte becomes bit 0.
        return (pcrBytes[0] & 0xFFL) << 25
                | (pcrBytes[1] & 0xFFL) << 17
                | (pcrBytes[2] & 0xFFL) << 9
                | (pcrBytes[3] & 0xFFL) << 1
                | (pcrBytes[4] & 0xFFL) >> 7;
    }

    /**
     * Accepts only 100, 102, 104 and 105, the same four values priorityName names, and throws
     * IllegalArgumentException with the value in its message for anything else.
     */
    public static void checkPriority(final int priority) {
        boolean valid;
        switch (priority) {
            case 100:
            case 102:
            case 104:
            case 105:
                valid = true;
                break;
            default:
                valid = false;
                break;
        }

        if (!valid) {
            throw new IllegalArgumentException(
                    String.format("priority %d must be a Priority.PRIORITY_* constant", priority));
        }
    }

    public static String priorityName(final int priority) {
        switch (priority) {
            case 100:
                return "HIGH_ACCURACY";
            case 102:
                return "BALANCED_POWER_ACCURACY";
            case 104:
                return "LOW_POWER";
            case 105:
                return "PASSIVE";
            default:
                // Any value other than the four accepted by checkPriority throws, here without a
                // message.
                throw new IllegalArgumentException();
        }
    }
}
