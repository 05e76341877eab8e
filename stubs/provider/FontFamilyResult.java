// Stand-in for a library's font fetch result (outside code that can't be had): a status and the font entries.
package provider;

public final class FontFamilyResult {
    public final int statusCode;
    public final Object fonts;

    public FontFamilyResult(int statusCode, Object fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
