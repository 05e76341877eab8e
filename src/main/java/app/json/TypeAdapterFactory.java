package app.json;

import reflect.TypeInfo;

public interface TypeAdapterFactory {
    /**
     * Builds an adapter for the given type using the environment.
     */
    TypeAdapter create(Environment environment, TypeInfo typeInfo);
}
