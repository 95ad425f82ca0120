// Stand-in, under the name app.startup's merged copy uses, for firebase-encoders'
// FieldDescriptor.Builder: addProperty = withProperty, build = build; it hands on to the real one.
package events;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;

public final class Event {
    public static final class Builder {
        private final FieldDescriptor.Builder builder;

        public Builder(String name) {
            builder = FieldDescriptor.builder(name);
        }

        public <T extends Annotation> Builder addProperty(T property) {
            builder.withProperty(property);
            return this;
        }

        public FieldDescriptor build() {
            return builder.build();
        }
    }
}
