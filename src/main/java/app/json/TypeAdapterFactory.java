package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    /**
     * Builds an adapter for the given type using the Gson instance.
     */
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
