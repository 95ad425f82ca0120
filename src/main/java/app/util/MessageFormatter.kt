package app.util

/** The lenient message formatting that MiscUtils' checks name MessageFormatter: MiscUtils.lenientFormat. */
object MessageFormatter {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = MiscUtils.lenientFormat(template, *args)
}
