// Stand-in for the device's font provider (a system service that can't be had here): serves a copy of
// DejaVu Sans under its family name and answers any other family with "font not found".
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class StandInFontProvider extends ContentProvider {
    public static final String FAMILY = "DejaVu Sans";
    private static final long FONT_ID = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The family is the one selection argument; the answer is one row for it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean known = selectionArgs != null && selectionArgs.length == 1 && FAMILY.equals(selectionArgs[0]);
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.newRow()
                .add(Columns._ID, FONT_ID)
                .add(Columns.WEIGHT, 400)
                .add(Columns.ITALIC, 0)
                .add(Columns.RESULT_CODE, known ? Columns.RESULT_CODE_OK : Columns.RESULT_CODE_FONT_NOT_FOUND);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!uri.getLastPathSegment().equals(String.valueOf(FONT_ID))) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(getContext().getCacheDir(), "DejaVuSans.ttf");
        if (!file.exists()) {
            try (InputStream in = StandInFontProvider.class.getResourceAsStream("DejaVuSans.ttf")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
