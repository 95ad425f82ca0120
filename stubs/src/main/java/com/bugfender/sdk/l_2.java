// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a request error
// raised while converting another error.
package com.bugfender.sdk;

public class l_2 extends h_2 {
    public l_2(Throwable cause) { super(cause); }
}
