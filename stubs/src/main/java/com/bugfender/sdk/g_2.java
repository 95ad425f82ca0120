// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a request
// error: the server is unreachable.
package com.bugfender.sdk;

public class g_2 extends h_2 {
    public g_2(String message) { super(message); }
}
