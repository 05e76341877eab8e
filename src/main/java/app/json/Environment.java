package app.json;

/**
 * The environment a TypeAdapterFactory builds its adapters in.
 */
public final class Environment {
}
