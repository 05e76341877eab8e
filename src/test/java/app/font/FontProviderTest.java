package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.provider.FontRequest;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FontUtils;
import fontprovider.StandInFontProvider;
import holder.FontHolder;

@RunWith(RobolectricTestRunner.class)
public class FontProviderTest {
    private static final String AUTHORITY = "net.orangedog.notifications.fonts";
    private final Application context = RuntimeEnvironment.getApplication();
    private final FontRequest request = new FontRequest(AUTHORITY, context.getPackageName(), StandInFontProvider.FAMILY);

    @Before
    public void setUpProvider() {
        // installed as the device's provider: known to the package manager and the resolver
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = context.getPackageName();
        info.name = StandInFontProvider.class.getName();
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        Robolectric.setupContentProvider(StandInFontProvider.class, AUTHORITY);
        FontProvider.cache.evictAll();
    }

    @Test
    public void fetchesAndCachesTheFamilyAndReportsEachFailure() {
        FontResult loaded = FontProvider.fetchFont("sans", context, request, Typeface.NORMAL);
        assertNotNull(loaded.typeface);
        // served from the cache: the request names no provider at all
        assertSame(loaded.typeface, FontProvider.fetchFont("sans", context, new FontRequest("nobody.serves.this", "none", "sans"), Typeface.NORMAL).typeface);

        assertEquals(1, FontProvider.fetchFont("unknown", context, new FontRequest(AUTHORITY, context.getPackageName(), "No Such Family"), Typeface.NORMAL).status);
        assertEquals(-1, FontProvider.fetchFont("missing", context, new FontRequest("nobody.serves.this", context.getPackageName(), "sans"), Typeface.NORMAL).status);
        assertEquals(-2, FontProvider.fetchFont("foreign", context, new FontRequest(AUTHORITY, "other.package", StandInFontProvider.FAMILY), Typeface.NORMAL).status);
    }

    @Test
    public void requestsForOneFamilyShareTheFetchAndReplyOnTheHandler() throws Exception {
        List<Object> replies = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        FontProvider.requestFont("async", context, request, Typeface.NORMAL, handler, replies::add);
        FontProvider.requestFont("async", context, request, Typeface.NORMAL, handler, replies::add);
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, replies.size());
        assertSame(replies.get(0), replies.get(1));
        assertNotNull(((FontResult) replies.get(0)).typeface);
    }

    @Test
    public void dispatchReachesTheListenerAndPostsNullForAFailingTask() {
        Typeface[] received = new Typeface[1];
        FontUtils listener = new FontUtils() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                received[0] = typeface;
            }
        };
        new DispatchRunnable(null, new FontHolder(listener), Typeface.DEFAULT, 0).run();
        assertSame(Typeface.DEFAULT, received[0]);

        Object[] reply = {"none yet"};
        Callable<Object> failing = () -> {
            throw new IOException("no font");
        };
        new DispatchRunnable(new Handler(Looper.getMainLooper()), failing, (Consumer) value -> reply[0] = value, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reply[0]);
    }
}
