/*
 * Expands a short code string into a longer digit string: it keeps the first character, inserts a
 * run of zeros into the six characters after it, and appends an eighth character when present.
 */
package barcode.oned;

public final class UpcEConverter extends UpcEanCommon {

    static final int[][] parityPatterns = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
                                                 {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String convertToUpcE(String upc) {
        char[] upce = new char[6];
        // Reads characters 1 to 6, so the input needs at least 7 characters or getChars throws.
        upc.getChars(1, 7, upce, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upc.charAt(0));
        // The last body digit decides where the zeros are inserted
        char lastChar = upce[5];
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                // For body 123450 this appends 12, 0, 0000 and 345, giving 1200000345 after the
                // first character; body 123453 gives 1230000045 and 123454 gives 1234000005.
                result.append(upce, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upce, 2, 3);
                break;
            case '3':
                result.append(upce, 0, 3);
                result.append("00000");
                result.append(upce, 3, 2);
                break;
            case '4':
                result.append(upce, 0, 4);
                result.append("00000");
                result.append(upce[4]);
                break;
            default:
                // For body 123456 this gives 12345, 0000 and 6, that is 1234500006.
                result.append(upce, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        // Seven characters of input yield 11 of output; an eighth is carried over to make 12, so
        // 01234565 becomes 012345000065.
        if (upc.length() >= 8) {
            result.append(upc.charAt(7));
        }
        return result.toString();
    }
}
