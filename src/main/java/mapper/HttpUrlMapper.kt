/*
 * Converts an OkHttp HttpUrl to its string form; this never returns null.
 */
package mapper

import coil.request.Options
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(input: HttpUrl, mapperContext: Options): String {
        return input.toString()
    }

}
