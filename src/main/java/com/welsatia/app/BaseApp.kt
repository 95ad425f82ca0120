/*
 * Sets up the application process and keeps process-wide state. onCreate registers the app for its
 * own activity callbacks and initialises Kotpref and Koin. It starts Adjust and Bugfender on a
 * background coroutine and configures RevenueCat Purchases on the calling thread. It then hooks
 * Adjust session tracking and a foreground observer. The companion object holds mutable values
 * that screens share across activities, several of them under alias names, and an Adjust deferred
 * deep link from one campaign marks the user as monetised in KotPrefShared.
 */
package com.welsatia.app

import com.chibatching.kotpref.Kotpref
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.enums.DeepLinkUtmSource
import com.welsatia.R
import com.welsatia.data.model.FilterModel
import com.welsatia.data.model.StoryFilterModel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import core.AdjustHelper
import app.core.BugfenderInitializer
import app.core.ForegroundObserver
import app.di2.AppModule2
import app.di2.CoreModuleHolder
import app.di2.DataModuleDefinition
import app.di2.ModuleHolder
import app.di2.PrefsModuleHolder
import app.di2.RepositoryModuleHolder
import app.di2.SocketModule
import app.di2.appModule
import app.di2.screenViewModelModule
import app.di2.viewModelModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BaseApp : Application() , Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Only markLaunched, also reached through signalFirstLaunch, sets this, and only to true;
         * nothing here resets it, so once set, isDeletedPhotoShown stays true for the rest of the
         * process.
         */
        var appOnBackground = false


        fun markLaunched() {
            appOnBackground = true
        }

        var appActive = false

        /**
         * Held only in memory, so both are null at process start and after the process is
         * recreated, until a screen assigns them.
         */
        var filterModel: FilterModel? = null
        var storyFilterModel: StoryFilterModel? = null
        /**
         * Assigned in onCreate and writable only from inside BaseApp; it is null before
         * Application.onCreate has run.
         */
        var context: BaseApp? = null
            private set

        var sessionToken: String? = null
        var sessionId: String? = null
        /**
         * The !! throws NullPointerException if this is read before onCreate has assigned context.
         */
        val packageName: String
            get() = context!!.baseContext.packageName

        var purchasePackage: Package? = null

        /** True until the first screen has offered the start tab in this process. */
        var openStartTab = true

        // The values above under the names and call forms their other callers use: the deep link's
        // user and story ids are opened by the main screen, markLaunched is sent by the
        // deleted-photo dialog once it has shown.
        var pendingProfileUserId: String?
            get() = sessionToken
            set(value) { sessionToken = value }
        /**
         * These properties store into sessionToken and sessionId, so writing a pending id replaces
         * that session value, and writing the session value replaces the pending id.
         */
        var pendingStoryId: String?
            get() = sessionId
            set(value) { sessionId = value }
        @JvmName("setSessionTokenValue") fun setSessionToken(value: String?) { sessionToken = value }
        @JvmName("setSessionIdValue") fun setSessionId(value: String?) { sessionId = value }
        fun signalFirstLaunch() = markLaunched()
        val isDeletedPhotoShown: Boolean get() = appOnBackground
        fun setActive(active: Boolean) { appActive = active }
        fun isActive() = appActive
        fun getPackageName2() = packageName
        @JvmName("setPurchasePackageValue") fun setPurchasePackage(value: Package?) { purchasePackage = value }

    }

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and
     * Dispatchers.Default keeps SDK setup off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    override fun onCreate() {
       super.onCreate()
        registerActivityLifecycleCallbacks(this)
        context = this
        // Kotpref must be initialised before any Kotpref-backed preference object is read or
        // written.
        Kotpref.init(this.applicationContext)


        // Koin may be started only once per process; BaseViewModel resolves its repository from
        // Koin's global context, so no view model can be built before this call.
        startKoin {
            androidContext(this@BaseApp)
            modules(
                CoreModuleHolder.coreModule, PrefsModuleHolder.prefsModule, ModuleHolder.module,
                RepositoryModuleHolder.module, module(moduleDeclaration = SocketModule()),
                module(moduleDeclaration = DataModuleDefinition()), AppModule2, appModule,
                viewModelModule, screenViewModelModule
            )
        }
        // Setup errors from Adjust or Bugfender are caught and printed so startup survives them.
        // The deferred deep link listener is a property, built during construction and so ready
        // before onCreate runs.
        scope.launch {
            try {
                AdjustHelper()
                val adjustConfig =
                    AdjustConfig(
                        context,
                        getString(R.string.adjust_token),
                        AdjustConfig.ENVIRONMENT_PRODUCTION
                    )
                adjustConfig.setOnDeferredDeeplinkResponseListener(deferredDeeplinkListener)
                adjustConfig.setLogLevel(LogLevel.SUPPRESS)
                Adjust.initSdk(adjustConfig)

                BugfenderInitializer()
                BugfenderInitializer.initBugfender(this@BaseApp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Billing: SubscriptionManager answers only once Purchases is configured.
        Purchases.configure(PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_api_key)).build())
        // Forwards each activity resume and pause to Adjust for its session tracking.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver { isInForeground = it })
    }

    /**
     * Adjust's deferred deep link (the work of app/adapter/AppCallbacks.launchReceivedDeeplink): the
     * monetisation campaign's link marks the user as coming from it, its ad group the UTM source the
     * home screen reports. Returning true lets Adjust open the link itself.
     */
    val deferredDeeplinkListener = OnDeferredDeeplinkResponseListener { link ->
        if (link.getQueryParameter("adj_t") == "1r3vgran_1rykgaww" && link.getQueryParameter("adj_campaign") == "monooffers") {
            // Written only when both the tracker and campaign parameters match exactly; any other
            // link leaves the preferences unchanged.
            KotPrefShared.setUserIsMonetise(true)
            // If adj_adgroup is absent, getQueryParameter returns null and toString() stores the
            // text "null".
            KotPrefShared.setMonetiseUserUtmSource(link.getQueryParameter("adj_adgroup").toString())
            KotPrefShared.setMonetiseUserUtmSourceType(DeepLinkUtmSource.OTHER.text)
        }
        true
    }

    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Updated on create, start, resume and destroy; pause and stop leave it as it is.
     */
    var currentActivity: Activity? = null
    private set
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = activity
    }

    var isInForeground = false
        private set

    val isForeground: Boolean get() = isInForeground

    /**
     * Renamed to avoid the same JVM signature clash, here with the getter generated for the
     * currentActivity property.
     */
    @JvmName("currentActivityValue") fun getCurrentActivity() = currentActivity
}
