// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the error of
// its local log storage.
package com.bugfender.sdk;

public class i extends Exception {
    public i(String message) { super(message); }
}
