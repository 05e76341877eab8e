// Stand-in for a library's LRU cache (outside code that can't be had): hands on to android.util.LruCache.
package collection;

public final class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
