// Stand-in for an internal class of the Bugfender SDK (not served by any registry); an upload
// request: the address and the JSON body.
package com.bugfender.sdk;

public class H_2 {
    private final String url;
    private final String body;

    public H_2(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String a() { return url; }

    public String b() { return body; }
}
