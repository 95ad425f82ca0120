// Obfuscated member of Material's NavigationBarView that the glue in package callbacks calls:
// j(itemId) is setSelectedItemId; it hands on to the real view.
package callbacks

import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.j(itemId: Int) {
    selectedItemId = itemId
}
