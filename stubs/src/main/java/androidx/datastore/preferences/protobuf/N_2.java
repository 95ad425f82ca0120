// Stands in for the outlined string concatenation (R8's helper) that the data-binding mapper calls
// under this obfuscated name: a(value, prefix) = prefix + value.
package androidx.datastore.preferences.protobuf;

public final class N_2 {
    private N_2() {
    }

    public static String a(Object value, String prefix) {
        return prefix + value;
    }
}
