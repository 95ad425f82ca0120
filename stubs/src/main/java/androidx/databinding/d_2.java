// Stands in for androidx.databinding.DataBindingComponent under the obfuscated name the binding
// constructors take; DataBindingComponent extends it, so the mappers hand the real type in.
package androidx.databinding;

public interface d_2 {
}
