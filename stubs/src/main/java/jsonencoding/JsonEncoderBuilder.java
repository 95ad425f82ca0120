// Stand-in for ML Kit's shaded JSON encoder builder (ML Kit is not served by any registry); it hands on to
// firebase-encoders-json's JsonDataEncoderBuilder (prepare = leave null values out).
package jsonencoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonEncoderBuilder {
    public final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public void prepare() {
        builder.ignoreNullValues(true);
    }

    public DataEncoder build() {
        return builder.build();
    }
}
