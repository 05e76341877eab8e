package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import org.junit.Test;

import reader.TokenReader;

public class NumberAdapterTest {

    private static Object read(TypeAdapter adapter, String json) {
        return adapter.read(new TokenReader(new StringReader(json)));
    }

    @Test
    public void kindZeroReadsDoublesAndOtherKindsFloats() {
        NumberAdapter doubles = new NumberAdapter(0);
        assertEquals(1.5, read(doubles, "1.5"));
        assertNull(read(doubles, "null"));
        assertEquals(3.4E39, read(doubles, "3.4e39"));

        NumberAdapter floats = new NumberAdapter(1);
        assertEquals(1.5F, read(floats, "1.5"));
        assertNull(read(floats, "null"));
        assertEquals(Float.POSITIVE_INFINITY, read(floats, "3.4e39"));
    }

    @Test
    public void nullSafeReadsNullItselfAndHandsOnOtherValues() {
        TypeAdapter strict = new TypeAdapter() {
            @Override
            public Object read(TokenReader reader) {
                return reader.nextDouble() * 2;
            }
        };
        assertNull(read(strict.nullSafe(), "null"));
        assertEquals(3.0, read(strict.nullSafe(), "1.5"));
    }
}
