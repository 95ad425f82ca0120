// The obfuscated member name under which the screens call Material's NavigationBarView (the bottom
// navigation): j = setSelectedItemId. It hands on to the real member.
package com.google.android.material.navigation

fun NavigationBarView.j(itemId: Int) {
    selectedItemId = itemId
}
