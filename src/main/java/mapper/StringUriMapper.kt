package mapper

import W2.l_2
import android.net.Uri
import androidx.core.net.toUri

// String -> Uri
class StringUriMapper : Mapper<String, Uri> {
    override fun map(input: String, mapperContext: l_2): Uri {
        // Never returns null; any string parses and validity is not checked.
        return input.toUri()
    }
}
