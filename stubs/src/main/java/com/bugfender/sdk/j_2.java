// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a request
// error: the key was refused.
package com.bugfender.sdk;

public class j_2 extends h_2 {
    public j_2(String message) { super(message); }
}
