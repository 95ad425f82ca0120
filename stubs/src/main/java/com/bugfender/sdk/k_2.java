// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a request error
// wrapping an HTTP error.
package com.bugfender.sdk;

public class k_2 extends h_2 {
    public k_2(Throwable cause) { super(cause); }
}
