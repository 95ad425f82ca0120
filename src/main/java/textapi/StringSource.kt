/*
 * Supplies dialog text pieces plus read-only auth and API base URL strings.
 */
package textapi

interface StringSource {
    fun getTitle() : String
    fun getSubtitle() : String
    fun getMessage() : String
    fun getButtonText() : String
    fun getFooter() : String
    val googleAuthApi: String
    val apiBaseUrl: String
    val apiBaseUrlV3: String
}
