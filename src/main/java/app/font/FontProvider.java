/*
 * Loads typefaces from a font provider and caches them by family name, either synchronously
 * through fetchFont or asynchronously through requestFont. requestFont records each caller's
 * consumer in a shared map under a lock, so concurrent requests for one family share a single
 * fetch. That fetch runs on a one-thread pool, and its result is posted to the first caller's
 * handler, where every waiting consumer receives it. fetchFont checks the cache, turns provider
 * and per-font status codes into a failure reason, and builds and caches a typeface only when no
 * reason is found.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.FontRequest;
import android.provider.FontsContract;
import android.provider.FontsContract.FontRequestCallback;
import android.util.LruCache;

import collection.RequestMap;

import provider.FontFamilyResult;

import typeface.TypefaceFactory;

import app.util.FontUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public abstract class FontProvider {

    /**
     * Built in the static block with no core threads, at most one thread and an unbounded queue,
     * so queued fetches run one at a time and the thread ends after 10000 ms idle.
     */
    public static final ThreadPoolExecutor executor;

    /**
     * Maps family name to Typeface and holds up to 16 entries, since each entry counts as one by
     * default; entries are added only after a successful build, so a failed family is fetched
     * again on the next call.
     */
    public static final LruCache cache = new LruCache(16);

    public static final Object lock = new Object();

    /**
     * Maps each family name to the consumers waiting for it; it is guarded by lock, and a key is
     * present only while a fetch for that family is in flight.
     */
    public static final RequestMap pending = new RequestMap();

    static {
        RejectionHandler rejectionHandler = new RejectionHandler();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), rejectionHandler);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static FontResult fetchFont(String family, Context ctx, FontRequest request, int style) {
        Typeface cachedTypeface = (Typeface) cache.get(family);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        FontFamilyResult fontResult;
        try {
            fontResult = FontUtils.fetchFonts(ctx, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        int status = fontResult.statusCode;
        int errorCode = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        Object fonts = fontResult.fonts;
        // status 1 maps to -2, other non-zero statuses to -3; for status 0 the first
        // non-zero entry result decides (negative ones become -3), no entries gives 1
        if (status != FontsContract.FontFamilyResult.STATUS_OK) {
            if (status != FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES) {
                errorCode = FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
            } else {
                errorCode = FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
            }
        } else {
            FontEntry[] entries = (FontEntry[]) fonts;
            if (entries != null && entries.length != 0) {
                int length = entries.length;
                int j = 0;
                while (true) {
                    if (j < length) {
                        // For result codes {0, 2, 0}, the loop passes the first entry and stops at
                        // 2, so the request fails with reason 2.
                        int stat = entries[j].resultCode;
                        if (stat != FontsContract.Columns.RESULT_CODE_OK) {
                            if (stat >= 0) {
                                errorCode = stat;
                            } else {
                                errorCode = FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                            }
                            break;
                        } else {
                            j++;
                        }
                    } else {
                        // Every entry reported OK, which is the only path that leads to building a
                        // typeface.
                        errorCode = 0;
                        break;
                    }
                }
            } else {
                errorCode = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
            }
        }
        if (errorCode != 0) {
            return new FontResult(errorCode);
        }
        // Even when every code is OK, a null typeface from the factory still ends as a load error.
        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(ctx, (FontEntry[]) fonts, style);
        if (typeface != null) {
            cache.put(family, typeface);
            return new FontResult(typeface);
        }
        return new FontResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }

    /**
     * Fetches the family on the executor and hands the result to the consumer on the handler. A
     * request for a family already under way only joins the consumers waiting for it.
     */
    public static void requestFont(final String family, final Context ctx, final FontRequest request, final int style, Handler handler, Consumer consumer) {
        synchronized (lock) {
            ArrayList<Consumer> waiting = pending.get(family);
            if (waiting != null) {
                waiting.add(consumer);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(consumer);
            pending.put(family, waiting);
        }
        Callable<FontResult> fetch = () -> fetchFont(family, ctx, request, style);
        Consumer reply = result -> {
            ArrayList<Consumer> waiting;
            synchronized (lock) {
                // Removing the entry before notifying means a later request starts a new fetch,
                // which can then be served from the cache.
                waiting = pending.remove(family);
            }
            for (Consumer each : waiting) {
                each.accept(result);
            }
        };
        executor.execute(new DispatchRunnable(handler, fetch, reply, 2));
    }
}
