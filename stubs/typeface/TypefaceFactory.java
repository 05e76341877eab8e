// Stand-in for a library's typeface builder (outside code that can't be had): opens the font file that
// fits the style through the ContentResolver and builds the Typeface from it.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.font.FontEntry;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * Null when no entry can be opened or read as a font.
     */
    public Typeface createFromFontInfo(Context context, FontEntry[] entries, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry entry : entries) {
            int score = Math.abs(entry.weight - weight) * 2 + (entry.italic == italic ? 0 : 1);
            if (score < bestScore) {
                best = entry;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        File file = null;
        try (InputStream in = context.getContentResolver().openInputStream(best.uri)) {
            if (in == null) {
                return null;
            }
            file = File.createTempFile("font", ".ttf", context.getCacheDir());
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
