package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.FontRequest;
import android.provider.FontsContract;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.orangedog.notifications.R;

import app.core.AppContext;
import app.font.FontEntry;

import provider.FontFamilyResult;

/**
 * Null checks and helpers shared by the tiles, the states and the font loader. An instance is the
 * callback that receives a loaded typeface.
 */
public abstract class FontUtils
{

    public abstract void onTypefaceRetrieved(Typeface typeface);

    public static void checkNotNullParameter(Object value, String name)
    {
        if (value == null)
        {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression)
    {
        if (value == null)
        {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
    }

    public static List listOf(Object[] items)
    {
        return Arrays.asList(items);
    }

    /**
     * Shows the drawable in the main image and colours the percent texts with the style's
     * android:textColor.
     */
    public static void applyTheme(RemoteViews views, int drawable, int style)
    {
        TypedArray attributes = AppContext.getContext().obtainStyledAttributes(style, new int[]{android.R.attr.textColor});
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        views.setImageViewResource(R.id.mainImage, drawable);
        views.setTextColor(R.id.percentValue, color);
        views.setTextColor(R.id.percentSymbols, color);
    }

    /**
     * The locked look of a feature that is not paid for: a faded title and a dimmed image.
     */
    public static void applyLockStyle(RemoteViews views)
    {
        views.setTextColor(R.id.title, AppContext.getContext().getResources().getColor(R.color.white_40));
        views.setInt(R.id.mainImage, "setImageAlpha", 102);
    }

    public static void handleError(Object source)
    {
        Log.e("FontUtils", "Failed in " + source);
    }

    /**
     * Asks the request's font provider for the font files that match its query. Status 1 means the
     * provider belongs to another package than the request names.
     */
    public static FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException
    {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(request.getProviderAuthority(), 0);
        if (provider == null)
        {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + request.getProviderAuthority());
        }
        if (!provider.packageName.equals(request.getProviderPackage()))
        {
            return new FontFamilyResult(FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES, null);
        }
        Uri base = new Uri.Builder().scheme("content").authority(request.getProviderAuthority()).build();
        String[] columns = {FontsContract.Columns._ID, FontsContract.Columns.WEIGHT, FontsContract.Columns.ITALIC, FontsContract.Columns.RESULT_CODE};
        List entries = new ArrayList();
        try (Cursor cursor = context.getContentResolver().query(base, columns, "query = ?", new String[]{request.getQuery()}, null))
        {
            while (cursor != null && cursor.moveToNext())
            {
                entries.add(new FontEntry(ContentUris.withAppendedId(base, cursor.getLong(0)), cursor.getInt(1), cursor.getInt(2) == 1, cursor.getInt(3)));
            }
        }
        return new FontFamilyResult(FontsContract.FontFamilyResult.STATUS_OK, entries.toArray(new FontEntry[0]));
    }
}
