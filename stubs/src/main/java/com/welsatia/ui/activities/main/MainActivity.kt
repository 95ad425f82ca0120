// TEMPORARY build shell, not a stand-in of outside code: the app's own MainActivity
// (src/main/java/com/welsatia/ui/activities/main/MainActivity.kt) extends BaseActivity with MainViewModel,
// whose closure (SocketManager, the screens) is still outside app/sources.include. Two files in the
// build (app/ban/AppUtils.kt, app/ui3/AppUtilsKt.kt) only need the type as a receiver. The app's own
// source, when compiled, takes precedence over this class; delete this file when MainActivity.kt
// enters app/sources.include with the screens block.
package com.welsatia.ui.activities.main

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
