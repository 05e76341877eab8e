// Stand-in for a library's map (outside code that can't be had): font family -> the consumers waiting for it.
package collection;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.function.Consumer;

public final class RequestMap extends HashMap<String, ArrayList<Consumer>> {
}
