/*
 * Shared support for digit barcode readers: fixed guard width patterns, a table of four-width
 * patterns indexed 0 to 9 with reversed copies, and a check-digit calculation. checkChecksum
 * splits off the final digit and compares it with computeChecksum over the rest, which returns the
 * amount that brings a weighted digit sum up to a multiple of ten.
 */
package barcode.oned;

import com.google.zxing.FormatException;

import java.util.ArrayList;

public abstract class UpcEanCommon extends OneDBarcodeBase {

    static final int[] startGuard = {1, 1, 1};
    static final int[] middleGuard = {1, 1, 1, 1, 1};
    static final int[] endGuard = {1, 1, 1, 1, 1, 1};

    static final int[][] leftPatterns = new int[][]{
        {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1},
        {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2},
        {1, 2, 1, 3}, {3, 1, 1, 2}};

    /**
     * Filled by the static block; indexes 0 to 9 share leftPatterns' own row arrays rather than
     * copies, and 10 to 19 hold new reversed arrays, so index 10 is {1, 1, 2, 3}.
     */
    static final int [][] allPatterns = new int[20][];

    static {
        // The second half holds each pattern with its widths reversed
        System.arraycopy(leftPatterns, 0, allPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = leftPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            allPatterns[i] = reversedWidths;
        }
    }

    protected UpcEanCommon() {
        new ArrayList<>();
        new ArrayList<>();
    }

    static boolean checkChecksum(String str) throws FormatException {
        int length = str.length();
        // An empty string has no check digit, so it fails here instead of reaching charAt.
        if (length == 0) {
            return false;
        }
        // Character.digit returns -1 for a non-digit final character, while non-digits elsewhere
        // make computeChecksum throw FormatException.
        int s = Character.digit(str.charAt(length - 1), 10);
        return computeChecksum(str.subSequence(0, length - 1)) == s;
    }

    static int computeChecksum(CharSequence s) throws FormatException {
        int len = s.length();
        int sum = 0;
        // Digits at odd positions from the right count three times
        for (int i = len - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            // Subtracting '0' maps digit characters to 0 through 9 and any other character outside
            // that range.
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = len - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        // For 12345, digits 5, 3 and 1 sum to 9 and triple to 27; adding 4 and 2 gives 33; (1000 -
        // 33) % 10 is 7, so checkChecksum("123457") returns true.
        return (1000 - sum) % 10;
    }

}
