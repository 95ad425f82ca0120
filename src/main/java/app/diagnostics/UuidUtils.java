/*
 * Builds name-based UUIDs from a SHA-1 hash of a namespace UUID followed by a name, with helpers
 * that convert between a long and 8 bytes. The name is a freshly generated random UUID string, so
 * createNameUuid returns a different UUID on every call, even for the same src.
 */
package app.diagnostics;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class UuidUtils {

    static long readLong(byte[] data, int offset, ByteOrder order) {
        long x = 0;
        if (order == ByteOrder.BIG_ENDIAN) {
            // Big-endian reading makes the byte at offset the most significant, so bytes 00 00 00
            // 00 00 00 00 01 read as 1.
            for (int i = offset; i < offset + 8; i++) {
                x = (x << 8) | ((long) (data[i] & 255));
            }
        } else {
            for (int i2 = (offset + 8) - 1; i2 >= offset; i2--) {
                x = (x << 8) | ((long) (data[i2] & 255));
            }
        }
        return x;
    }

    static byte[] writeLong(long value, ByteOrder order) {
        byte[] result = new byte[8];
        if (order == ByteOrder.BIG_ENDIAN) {
            for (int i = 7; i >= 0; i--) {
                // Fills from the last index, so 0x0102 yields {0,0,0,0,0,0,1,2}.
                result[i] = (byte) ((int) (value & 255));
                value >>= 8;
            }
        } else {
            for (int i2 = 0; i2 < 8; i2++) {
                result[i2] = (byte) ((int) (255 & value));
                value >>= 8;
            }
        }
        return result;
    }

    public static UUID createNameUuid(UUID src) {
        byte[] name = UUID.randomUUID().toString().getBytes(Charset.forName("UTF-8"));
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            if (src == null) {
                // A null namespace still contributes 16 bytes, keeping the same input width as a
                // real namespace.
                md.update(new byte[16]);
            } else {
                md.update(writeLong(src.getMostSignificantBits(), ByteOrder.BIG_ENDIAN));
                md.update(writeLong(src.getLeastSignificantBits(), ByteOrder.BIG_ENDIAN));
            }
            md.update(name);
            byte[] sha1Bytes = md.digest();
            // Version 5 and IETF variant bits.
            sha1Bytes[6] = (byte) (((byte) (sha1Bytes[6] & 15)) | 80);
            sha1Bytes[8] = (byte) (((byte) (sha1Bytes[8] & 63)) | Byte.MIN_VALUE);
            // Only the first 16 of the 20 digest bytes are used, split into two big-endian longs.
            long msb = readLong(sha1Bytes, 0, ByteOrder.BIG_ENDIAN);
            return new UUID(msb, readLong(sha1Bytes, 8, ByteOrder.BIG_ENDIAN));
        } catch (NoSuchAlgorithmException ex) {
            // SHA-1 is a required MessageDigest algorithm on Java platforms, so the checked
            // exception is rethrown unchecked.
            throw new AssertionError(ex);
        }
    }
}
