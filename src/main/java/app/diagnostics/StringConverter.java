/*
 * Identity converter for strings; encode casts its argument, so a non-String throws
 * ClassCastException.
 */
package app.diagnostics;

public final class StringConverter implements Converter<String, String> {

    @Override
    public final Object decode(String data) {
        return data;
    }

    @Override
    public final String encode(Object o) {
        return (String) o;
    }
}
