/*
 * Wraps one int as a value key whose equality and hash depend only on that int. Builder produces
 * keys: it yields 1 until reset sets it to 0.
 */
package face.mesh;

import com.google.android.gms.common.internal.Objects;

import inference.logging.D0_2;
import inference.logging.e1_2;

import java.util.Arrays;

public final class CacheKey {
    private final int _value;

    public static final class Builder {
        /**
         * Starts at 1, so build with no reset gives a key of 1, and build after reset gives 0.
         */
        private int _value = 1;

        public final CacheKey build() {
            return new CacheKey(this._value);
        }

        public final void reset() {
            this._value = 0;
        }
    }

    CacheKey(int value) {
        this._value = value;
    }

    public final int getValue() {
        return this._value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // The second comparison is between two nulls and always holds, so two keys are equal
        // exactly when their ints match.
        return Objects.equal(this._value, cacheKey._value) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a two-slot array with a null in the second slot, so keys with equal ints hash
        // alike, as equals requires.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this._value), null});
    }

    @Override
    public final String toString() {
        D0_2 helper = e1_2.a();
        helper.a(this._value);
        return helper.toString();
    }
}
