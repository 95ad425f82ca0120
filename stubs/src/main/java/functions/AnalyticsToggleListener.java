// Stand-in, under the name the ML Kit copy in inference/logging uses, for the Transformer of
// Google's
// datatransport (com.google.android.datatransport.Transformer) that turns a log event into the bytes
// sent; it hands on to the real interface.
package functions;

import com.google.android.datatransport.Transformer;

public interface AnalyticsToggleListener extends Transformer<Object, Object> {
}
