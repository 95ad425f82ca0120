// The Facebook SDK's Utility under its obfuscated name app.dialog.y_2: g = convertJSONArrayToList;
// hands on to the real one.
package app.dialog

import com.facebook.internal.Utility
import org.json.JSONArray

object y_2 {
    @JvmStatic
    fun g(array: JSONArray): List<String> = Utility.convertJSONArrayToList(array)
}
