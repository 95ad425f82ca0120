/*
 * Removes deprecated app events and event parameters according to rules read from the
 * restrictive-data setting of the fetched app settings. enable marks the filter initialized and
 * loads the rules. Until then, both removal methods return without touching their input. Each
 * top-level JSON key names an event, which either joins a set of whole events to drop or becomes a
 * rule listing parameter names to remove. The public methods check CrashShieldHandler before doing
 * any work and hand any caught Throwable to it instead of throwing.
 */
package analytics.deprecated

import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONObject
import app.dialog.y_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object DeprecatedEventFilter {
    private var initialized = false
    private val deprecatedRules: ArrayList<DeprecatedEventRule> = ArrayList()
    private val deprecatedEvents: HashSet<String> = HashSet()
    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            // The flag is set before loading, so if loading finds nothing the removal methods
            // still run against empty collections and change nothing.
            initialized = true
            loadRules()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    private fun loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // When no settings come back, or the setting string is null or empty, the method
            // returns and any previously loaded rules stay as they are.
            val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return
            val rulesString = appSettings.restrictiveDataSetting
            if (rulesString != null && rulesString.isNotEmpty()) {
                val rulesJSON = JSONObject(rulesString)
                deprecatedRules.clear()
                var key: String
                var keysIterator = rulesJSON.keys()
                while (keysIterator.hasNext()) {
                    key = keysIterator.next()
                    val dataJSON = rulesJSON.getJSONObject(key)
                    if (dataJSON != null) {
                        // An entry is either a whole deprecated event or a parameter rule, never
                        // both. For example, {"buy":{"is_deprecated_event":true}} adds buy to the
                        // set, while {"view":{"deprecated_param":["a"]}} yields a rule for view.
                        if (dataJSON.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val jsonParamArray = dataJSON.optJSONArray("deprecated_param")
                            val params = ArrayList<String>()
                            val deprecatedEventRule = DeprecatedEventRule(key, params)
                            // Without deprecated_param the rule keeps its empty list and removes
                            // nothing.
                            if (jsonParamArray != null) {
                                deprecatedEventRule.deprecateParams =
                                    y_2.g(jsonParamArray)
                            }
                            deprecatedRules.add(deprecatedEventRule)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    class DeprecatedEventRule(val eventName: String, var deprecateParams: List<String>)

    @JvmStatic
    fun removeDeprecatedParams(parameters: HashMap<String, String?>, eventName: String) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Both the keys and the rules are iterated as copies, so removing from parameters
            // inside the loop is allowed. With parameters {a, b} and a matching rule listing [a],
            // only b remains.
            val keySet: List<String> = ArrayList(parameters.keys)
            for (rule in ArrayList(deprecatedRules)) {
                if (rule.eventName != eventName) {
                    continue
                }
                for (param in keySet) {
                    if (rule.deprecateParams.contains(param)) {
                        parameters.remove(param)
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Removing through the iterator avoids a ConcurrentModificationException, and events
            // are matched by name alone.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }
}
