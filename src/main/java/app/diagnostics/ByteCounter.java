package app.diagnostics;

public final class ByteCounter {
    public static final int value = 0;

    private static final int NEWLINE_BYTES = "\n".getBytes().length;

    /**
     * Returns the number of bytes in {@code text} plus the bytes of one line terminator.
     */
    public static int byteCount(String text) {
        return text.getBytes().length + NEWLINE_BYTES;
    }
}
