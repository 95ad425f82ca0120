// Stand-in for an internal class of the Bugfender SDK (not served by any registry); one stored key-
// value entry.
package com.bugfender.sdk;

public class I_2 {
    private final String key;
    private final Object value;

    public I_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String a() { return key; }
    public Object b() { return value; }
}
