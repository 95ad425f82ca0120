/*
 * Declares a two-way conversion between arbitrary objects and strings.
 */
package app.diagnostics;

public interface Converter<I,O> {

    public String encode(final Object data);
    public Object decode(final String data);
}
