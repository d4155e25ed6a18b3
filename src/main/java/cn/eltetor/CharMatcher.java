package cn.eltetor;

import org.jspecify.annotations.NullMarked;

/**
 * Determines a true or false value for any Java {@code char} value.
 */
@NullMarked
public abstract class CharMatcher  {

    /**
     * Determines a true or false value for the given character.
     */
    public abstract boolean matches(char c);

    /**
     * Returns a matcher for the given character.
     */
    public static CharMatcher of(char c) {
        // Each call returns a new matcher; instances are never cached or shared.
        return new SingleCharMatcher(c);
    }

}
