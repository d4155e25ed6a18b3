package cn.eltetor;

/**
 * Fixes the callback's value type to Integer and adds no methods.
 */
public interface IntegerCallback extends Callback<Integer> {
}
