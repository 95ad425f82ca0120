// Stand-in for an internal class of the Bugfender SDK (not served by any registry); an HTTP error
// with its status code.
package com.bugfender.sdk;

public class p1_2 extends Exception {
    private final int code;

    public p1_2(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The HTTP status code, or a negative network error code. */
    public int a() { return code; }
}
