// Stands in for androidx.viewbinding.ViewBinding under the obfuscated name; b = getRoot.
package z2;

import android.view.View;

public interface a_2 extends androidx.viewbinding.ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
