/*
 * Implements IntegerCallback so that match accepts every symbol, null included, and toString
 * reports that behaviour.
 */
package cn.eltetor;

import cn.hutool.core.util.StrUtil;

/**
 * A matcher matches everything as true.
 */
public class AlwaysTrueMatcher implements IntegerCallback {
    @Override
    public boolean match(Integer symbol) {
        return true;
    }

    @Override
    public String toString() {
        return StrUtil.format("[Matcher]: always true.");
    }
}
