/*
 * Reads a nullable number token as a Double or a Float, chosen by the kind given at construction.
 */
package app.json;

import reader.TokenReader;

public final class NumberAdapter extends TypeAdapter {
    public final int kind;

    public NumberAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(TokenReader reader) {
        Object number = null;
        // token 9 is a null value; kind 0 reads a double, any other kind a float
        switch (this.kind) {
            case 0:
                if (reader.peek() == 9) {
                    // The null token must still be consumed so the reader moves past it, and the
                    // method then returns null.
                    reader.nextNull();
                } else {
                    number = reader.nextDouble();
                }
                return number;
            default:
                if (reader.peek() == 9) {
                    reader.nextNull();
                } else {
                    // Narrowing the double to float rounds off extra digits and turns values
                    // beyond float range into infinity.
                    number = Float.valueOf((float) reader.nextDouble());
                }
                return number;
        }
    }
}
