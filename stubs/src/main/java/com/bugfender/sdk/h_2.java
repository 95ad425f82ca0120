// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the base of its
// request errors.
package com.bugfender.sdk;

public class h_2 extends Exception {
    public h_2(String message) { super(message); }
    public h_2(Throwable cause) { super(cause); }
}
