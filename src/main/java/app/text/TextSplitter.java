package app.text;

import java.util.ArrayList;
import java.util.List;

public final class TextSplitter
{

    /**
     * The pieces between spaces, no-break spaces included: "1.5 MB" gives "1.5" and "MB".
     */
    public List split(String text)
    {
        List pieces = new ArrayList();
        for (String piece : text.split("[\\s\\u00A0\\u2007\\u202F]+"))
        {
            if (!piece.isEmpty())
            {
                pieces.add(piece);
            }
        }
        return pieces;
    }
}
