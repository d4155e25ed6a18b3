/*
 * An empty abstract generic class marked GWT-compatible with emulation.
 */
package cn.eltetor;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
@ApiStability
public abstract class EmulatedMap<K, V> {
}
