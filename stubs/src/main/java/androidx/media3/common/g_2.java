// Obfuscated name of media3's FlagSet: d = size, c = get, a = contains; it hands on to a real
// FlagSet.
package androidx.media3.common;

public final class g_2 {
    private final FlagSet flags;

    public g_2(FlagSet flags) {
        this.flags = flags;
    }

    public int d() { return flags.size(); }

    public int c(int index) { return flags.get(index); }

    public boolean a(int flag) { return flags.contains(flag); }
}
