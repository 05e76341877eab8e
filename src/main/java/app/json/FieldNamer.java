/*
 * Declares a strategy that derives a name string from a reflected Field.
 */
package app.json;

import java.lang.reflect.Field;

public interface FieldNamer {
    String translateName(Field field);
}
