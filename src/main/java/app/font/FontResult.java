package app.font;

import android.graphics.Typeface;

/**
 * What a font fetch gives back: the typeface with status 0, or a non-zero status and no typeface.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
