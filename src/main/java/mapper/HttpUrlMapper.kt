package mapper

import W2.l_2
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(input: HttpUrl, mapperContext: l_2): String {
        // Always non-null: the URL's string form, so this mapper never declines input.
        return input.toString()
    }

}
