/*
 * Cuts a string so that its encoded size is at most 64512 bytes minus the ellipsis size. It then
 * passes the result, the ellipsis and an empty StringBuilder to StringHelper.buildWithSuffix.
 */
package app.diagnostics;

import app.util2.StringHelper;

import java.nio.charset.Charset;

public final class TextTruncator {

    public static String truncate(String text) {
        int unused = ByteCounter.value;
        int left = "…".getBytes().length;
        StringBuilder result = new StringBuilder();
        String content = "";
        int textLength = 64512 - left;
        if (Charset.defaultCharset().displayName().equals("UTF-8")) {
            int nbytes = 0;
            int i = 0;
            while (true) {
                if (i < text.length()) {
                    char ch = text.charAt(i);
                    int bytesToSkip = 0;
                    if (ch <= 127) {
                        nbytes += 1;
                    } else if (ch <= 2047) {
                        nbytes += 2;
                    } else if (ch <= 55295 || ch > 57343) {
                        nbytes += 3;
                    } else {
                        nbytes += 4;
                        bytesToSkip = 1;
                    }
                    // With UTF-8 the ellipsis is 3 bytes, so the limit is 64509; 70000 ASCII chars
                    // overflow at i = 64509, which keeps the first 64509 chars.
                    if (nbytes > textLength) {
                        text = text.substring(0, i);
                        break;
                    }

                    i += bytesToSkip;
                    i++;
                } else {
                    break;
                }
            }
        } else {
            long byteCount = ByteCounter.byteCount(text);
            // Starts from a proportional guess: 100000 chars encoding to 200000 bytes give about
            // half the byte limit in chars. One char is then dropped per pass until
            // ByteCounter.byteCount fits.
            int length = (int) Math.round((((double) text.length()) * ((double) textLength)) / byteCount);
            while (true) {
                String c = text.substring(0, length);
                content = c;
                text = c;
                if (ByteCounter.byteCount(c) <= textLength) {
                    break;
                }
                length = content.length() - 1;
            }
        }
        return StringHelper.buildWithSuffix(text, "…", result);
    }
}
