// Stand-in for an internal class of the Bugfender SDK (not served by any registry); one log entry,
// read from a JSON line.
package com.bugfender.sdk;

import java.util.Date;

public class g1_2 {
    private final String tag, method, file, text, thread, className, type;
    private final Date date;
    private final int level, line;

    public g1_2(String tag, Date date, String method, int level, int line, String file, String text,
                String thread, String className, String type) {
        this.tag = tag;
        this.date = date;
        this.method = method;
        this.level = level;
        this.line = line;
        this.file = file;
        this.text = text;
        this.thread = thread;
        this.className = className;
        this.type = type;
    }

    public String a() { return tag; }
    public Date b() { return date; }
    public String c() { return method; }
    public int d() { return level; }
    public int e() { return line; }
    public String f() { return file; }
    public String g() { return text; }
    public String h() { return thread; }
    public String i() { return className; }
    public String j() { return type; }
}
