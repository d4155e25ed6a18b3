/*
 * Declares code-point and char access, range matching, whitespace tests and subsequences over a
 * text source.
 */
package cn.eltetor;

public interface CharSequenceSource {

    int getCodePoint(int index);

    boolean matchesRange(int start, int end);

    boolean isWhitespace(int codePoint);

    char charAt(int index);

    int length();

    CharSequence subSequence(int start, int end);
}
