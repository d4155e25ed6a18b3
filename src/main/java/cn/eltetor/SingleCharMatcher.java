/*
 * A CharMatcher that accepts a character only when it equals the one fixed at construction.
 */
package cn.eltetor;

/**
 * Matches one given character only.
 */
final class SingleCharMatcher extends CharMatcher {

    private final char match;

    SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
