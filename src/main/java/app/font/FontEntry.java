package app.font;

import android.net.Uri;

/**
 * One font file a provider offers, with the provider's result code for it.
 */
public final class FontEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontEntry(Uri uri, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
