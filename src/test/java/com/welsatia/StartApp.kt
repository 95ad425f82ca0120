package com.welsatia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.welsatia.server.StubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of README's start command: it starts the stub server (stubs/server), Robolectric
 * starts the Application from the manifest, then this launches the launcher intent, lets the main looper run, follows the activities the app
 * starts, and prints each screen it reaches with the texts it shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            val server = StubServer.start()
            println("[start] stub server at ${server.restUrl()} (socket.io ${server.socketUrl()})")
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("[start] application ${app.javaClass.name} started")
        Device.setUp(app, online = true)
        app.registerActivityLifecycleCallbacks(Screens)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var next: Intent? = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
            ?.let { launcher.setClassName(app, it.activityInfo.name) }
        if (next == null) println("[start] the manifest declares no launcher activity yet: only the Application ran")
        var count = 0
        var shown: ActivityController<Activity>? = null
        while (next != null && count++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, next).setup()
            // Android ends a finished activity once the next one shows.
            shown?.takeIf { it.get().isFinishing }?.pause()?.stop()?.destroy()
            shown = controller
            Device.deliverNetwork(app)
            Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
            next = shadowOf(app).nextStartedActivity
            if (next != null && next.component == null) { println("[start] the app asks Android to open $next"); next = null }
        }
    }

    /**
     * The device's part, which Robolectric leaves out: an ANDROID_ID, and the connectivity callbacks that
     * Android calls once an app registers them (onAvailable on a live network; onLost when it is down).
     */
    object Device {
        private var online = true
        private val told = mutableSetOf<ConnectivityManager.NetworkCallback>()

        fun setUp(app: Application, online: Boolean) {
            this.online = online
            told.clear()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            if (!online) shadowOf((app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)).apply {
                setDefaultNetworkActive(false)
                setActiveNetworkInfo(null)
            }
        }

        fun deliverNetwork(app: Application) {
            val manager = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            for (callback in shadowOf(manager).networkCallbacks) {
                if (!told.add(callback)) continue
                if (online) callback.onAvailable(manager.activeNetwork!!) else callback.onLost(ShadowNetwork.newInstance(1))
            }
        }

        /** Runs the main looper (its clock, 100 ms a step) until done holds or 10 s have passed, letting the network threads answer meanwhile. */
        fun runUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }

    private object Screens : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            show("activity", activity.javaClass.name, activity.window.decorView)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        val view = (f as? DialogFragment)?.dialog?.window?.decorView ?: f.view
                        show(if (f is DialogFragment) "dialog" else "fragment", f.javaClass.name, view)
                    }
                }, true)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

/** The texts of the visible views under view (a screen's views show once its window does). */
private fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
    if (view == null || view.visibility != View.VISIBLE) return into
    if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    return into
}

private fun show(kind: String, name: String, view: View?) =
    println("[start] $kind $name shows: ${texts(view).joinToString(" | ")}")
