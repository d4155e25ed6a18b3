package cn.eltetor;

/**
 * A matcher matches everything as true.
 */
public class AlwaysTrueMatcher implements IntegerCallback {
    /**
     * Accepts every symbol, including null.
     */
    @Override
    public boolean match(Integer symbol) {
        return true;
    }

    @Override
    public String toString() {
        return StringFormatter.format("[Matcher]: always true.");
    }
}
