package app.json;

import reader.TokenReader;

/**
 * Reads null for a null token and hands every other value to the wrapped adapter.
 */
public final class NullSafeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;
    public final int mode;

    public NullSafeAdapter(TypeAdapter delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public final Object read(TokenReader reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }
}
