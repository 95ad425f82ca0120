package com.welsatia

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.helpers.SocketManager
import app.ban.LiveChatManager
import com.welsatia.server.StubServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.login.LoginFragment
import com.welsatia.ui.fragments.loginEmail.LoginEmailFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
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

        private val started = mutableListOf<ActivityController<out Activity>>()

        /** Android starts an activity: created, started, resumed; tearDown ends it. */
        fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
            Robolectric.buildActivity(type, intent).setup().also { started += it }

        /** The end of a run, as the process's end would make it: the socket closes, Koin's context and the app's static state go. */
        fun tearDown() {
            started.onEach { runCatching { it.pause().stop().destroy() } }.clear()
            GlobalContext.getOrNull()?.getOrNull<SocketManager>()?.close()
            stopKoin()
            KotPrefShared.clear()
            MainActivity.warningState.value = false
            // A call, the coin shop or the earnings screen left open holds the user busy, and incoming calls are then refused.
            SocketManager.userBusy.value = false
            SocketManager.incomingCallShown.value = false
            LiveChatManager.setChatVisible(false)
            com.welsatia.app.BaseApp.filterModel = null
            // The nearby cache's database (AppDatabase.INSTANCE) belongs to the ended process's files. It closes once
            // the writes already handed to its serial transaction executor (explore's cache) are done.
            com.welsatia.data.room.AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
                (it.get(null) as com.welsatia.data.room.AppDatabase?)
                    ?.apply { java.util.concurrent.FutureTask {}.also(transactionExecutor::execute).get(10, java.util.concurrent.TimeUnit.SECONDS) }?.close()
                it.set(null, null)
            }
        }

        /**
         * The start as Android and the user make it: the launcher intent, then each activity the app
         * starts, as a user with signIn's e-mail and password signs in at the Login screens (without one
         * the user stays there). Returns the main screen once it shows, or null.
         */
        fun launch(app: Application, signIn: Pair<String, String>?): MainActivity? {
            // The user allows notifications when Login asks.
            if (signIn != null) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            var next: Intent? = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
                ?.let { launcher.setClassName(app, it.activityInfo.name) }
            if (next == null) println("[start] the manifest declares no launcher activity yet: only the Application ran")
            var count = 0
            var shown: ActivityController<Activity>? = null
            while (next != null && count++ < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                val controller = open(type, next)
                // Android ends a finished activity once the next one shows.
                shown?.takeIf { it.get().isFinishing }?.pause()?.stop()?.destroy()
                shown = controller
                Device.deliverNetwork(app)
                val activity = controller.get()
                if (activity is MainActivity) return activity.also { Device.runUntil(3_000) { false } }
                if (activity is LoginActivity && signIn != null) SignIn.through(activity, signIn.first, signIn.second)
                Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
                next = shadowOf(app).nextStartedActivity
                if (next != null && next.component == null) { println("[start] the app asks Android to open $next"); next = null }
            }
            return null
        }
    }

    /**
     * Given a seeded user's e-mail and password (system properties welsatia.email, welsatia.password),
     * it signs in through the Login screens and then opens each bottom tab of the main screen in turn.
     */
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("[start] application ${app.javaClass.name} started")
        Device.setUp(app, online = true)
        app.registerActivityLifecycleCallbacks(Screens)
        val email = System.getProperty("welsatia.email")
        val main = launch(app, email?.let { it to System.getProperty("welsatia.password").orEmpty() }) ?: return
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        for (i in 0 until tabs.menu.size()) {
            println("[start] tab ${tabs.menu.getItem(i).title}")
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            Device.runUntil(3_000) { false }
        }
    }

    /** The user's part at the Login screens: e-mail, then password, typed and submitted as a user does. */
    object SignIn {
        fun through(login: FragmentActivity, email: String, password: String) {
            touch(shown<LoginFragment>(login).binding.primaryButton)
            shown<LoginEmailFragment>(login).binding.apply { inputField.setText(email); touch(submitButton) }
            shown<LoginPasswordFragment>(login).binding.apply { inputField.setText(password); touch(submitButton) }
        }

        /** A tap: the app's buttons act on touch events, not on performClick. */
        fun touch(view: View) {
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
            }
            Device.runUntil(1_000) { false }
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
            // Android creates the content providers the manifest declares as the app starts (Firebase's start among them).
            for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty()) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            }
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

        /** The network goes down: Android tells each registered callback that it is lost. */
        fun goOffline(app: Application) {
            online = false
            val manager = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            shadowOf(manager).apply { setDefaultNetworkActive(false); setActiveNetworkInfo(null) }
            for (callback in shadowOf(manager).networkCallbacks) callback.onLost(ShadowNetwork.newInstance(1))
        }

        /**
         * Runs the main looper (its clock, 100 ms or step ms a step) until done holds or 10 s (or wait ms) have passed,
         * letting the network threads answer meanwhile. A step of 1 holds a screen's own timers while it waits on the network.
         */
        fun runUntil(wait: Long = 10_000, step: Long = 100, done: () -> Boolean) {
            val end = System.currentTimeMillis() + if (done()) 0 else wait
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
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

/** The resumed fragment of type T in activity (at any depth), once it shows. */
inline fun <reified T : Fragment> shown(activity: FragmentActivity): T = shown(activity, T::class.java)

fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
    fun find(fm: FragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) ?: find(f.childFragmentManager) }
    StartApp.Device.runUntil { find(activity.supportFragmentManager) != null }
    return find(activity.supportFragmentManager) ?: error("${type.simpleName} did not show")
}

/** A private field of a screen, which its tests wait on where the screen shows nothing of it. */
internal fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** A tap on the bottom bar's tab id. */
internal fun tab(activity: FragmentActivity, id: Int) {
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
}

/** A tap on the first view under view that acts on clicks. */
internal fun tap(view: View): Boolean = view.hasOnClickListeners() && view.performClick() ||
    view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

/** A tap on the list's row that shows name, once it shows; the profile sheet it opens, once that shows name. */
internal fun openProfile(activity: FragmentActivity, list: androidx.recyclerview.widget.RecyclerView, name: String):
    com.welsatia.ui.dialogs.userprofile.UserProfileFragment {
    fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { v -> texts(v).any { name in it } }
    StartApp.Device.runUntil { row() != null }
    tap(row()!!)
    val sheet = shown<com.welsatia.ui.dialogs.userprofile.UserProfileFragment>(activity)
    StartApp.Device.runUntil { texts(sheet.view).any { name in it } }
    return sheet
}

/** The texts of the visible views under view (a screen's views show once its window does). */
internal fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
    if (view == null || view.visibility != View.VISIBLE) return into
    if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    return into
}

private fun show(kind: String, name: String, view: View?) =
    println("[start] $kind $name shows: ${texts(view).joinToString(" | ")}")

/** A job test's frame: the stub server starts before each test, and every activity started ends after it. */
abstract class JobSetUp {
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected lateinit var server: StubServer

    @org.junit.Before
    fun startServer() {
        server = StubServer.start()
    }

    @org.junit.After
    fun stopGraph() = StartApp.tearDown()

    /** The user joins the weekly club before signing in: the store tells the server of the paid subscription. */
    protected fun member(name: String = "anna") = server.state().storeSubscription("u-$name", "com.welsatia.weekly500")

    /**
     * A seeded user (anna, lea, marc, tom) signs in online: the main screen. With home, at a home screen that loads:
     * the process's first home screen hands over to the start tab and loads nothing, so home is entered again.
     */
    protected fun signIn(name: String = "anna", home: Boolean = false): MainActivity {
        StartApp.Device.setUp(app, online = true)
        val firstStart = com.welsatia.app.BaseApp.openStartTab
        val main = StartApp.launch(app, "$name@example.org" to "$name-pass") ?: error("the main screen did not show")
        if (home && firstStart) {
            tab(main, R.id.navigation_profile)
            shown<com.welsatia.ui.fragments.profile.profilemain.ProfileFragment>(main)
            tab(main, R.id.home_tab)
        }
        return main
    }

    /** The device's DownloadManager: each file queued is fetched (from the loopback server) to its destination. */
    protected fun deliverDownloads() {
        val manager = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        StartApp.Device.runUntil { manager.requestCount > 0 }
        for (id in 0L..manager.requestCount + 1L) {
            val request = manager.getRequest(id)?.let { org.robolectric.Shadows.shadowOf(it) } ?: continue
            java.io.File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(java.net.URL(request.uri.toString()).readBytes())
            request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        }
        StartApp.Device.runUntil(3_000) { false }
    }
}
