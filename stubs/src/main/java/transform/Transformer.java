// Stand-in, under the name app.startup's merged copy uses, for the data transport's Transformer
// (com.google.android.datatransport); an Operation is the real one.
package transform;

public final class Transformer {
    /** com.google.android.datatransport.Transformer. */
    public interface Operation extends com.google.android.datatransport.Transformer<Object, Object> {
    }
}
