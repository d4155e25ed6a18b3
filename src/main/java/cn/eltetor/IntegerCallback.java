/*
 * Names a Hutool Matcher over Integer values as its own callback type.
 */
package cn.eltetor;

import cn.hutool.core.lang.Matcher;

public interface IntegerCallback extends Matcher<Integer> {
}
