// Stand-in for ML Kit's shaded MoreObjects.ToStringHelper (ML Kit is not served by any registry):
// a = addValue; it hands on to Guava's helper.
package inference.logging;

import com.google.common.base.MoreObjects;

public final class D0_2 {
    private final MoreObjects.ToStringHelper helper;

    D0_2(String className) {
        helper = MoreObjects.toStringHelper(className);
    }

    public D0_2 a(int value) {
        helper.addValue(value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
