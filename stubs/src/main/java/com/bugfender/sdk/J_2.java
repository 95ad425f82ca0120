// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the server's
// answer to an upload: status and body.
package com.bugfender.sdk;

public class J_2 {
    private final int status;
    private final String body;

    public J_2(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public int a() { return status; }

    public String b() { return body; }
}
