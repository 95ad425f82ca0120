// Stands in for androidx.lifecycle.LifecycleOwner under the obfuscated name the binding classes use.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
