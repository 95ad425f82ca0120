/*
 * Names a story and a reason, both required non-null strings, for reporting.
 */
package app.request

data class StoryReportRequest(
    val story: String,
    val reason: String
)
