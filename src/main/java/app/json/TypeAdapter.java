/*
 * Base reader that turns tokens into objects; nullSafe wraps the adapter in a NullSafeAdapter.
 */
package app.json;

import reader.TokenReader;

public abstract class TypeAdapter {

    public abstract Object read(TokenReader reader);

    public final NullSafeAdapter nullSafe() {
        return new NullSafeAdapter(this, 2);
    }
}
