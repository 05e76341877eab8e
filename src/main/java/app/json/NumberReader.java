/*
 * Declares a single operation that reads a Number from a token reader.
 */
package app.json;

import reader.TokenReader;

public interface NumberReader {
    Number read(TokenReader reader);
}
