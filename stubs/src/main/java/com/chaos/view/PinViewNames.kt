// Obfuscated member name of the pin-view library's PinView that the code calls: g() is getItemCount();
// it hands on to the real PinView.
package com.chaos.view

fun PinView.g(): Int = itemCount
