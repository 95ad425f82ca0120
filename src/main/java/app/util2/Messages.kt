package app.util2

import app.util.MiscUtils

/** The lenient message formatting that CommonUtils' checks name Messages: MiscUtils.lenientFormat. */
object Messages {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = MiscUtils.lenientFormat(template, *args)
}
