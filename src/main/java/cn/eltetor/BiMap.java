package cn.eltetor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtCompatible;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A map that also offers an inverse view with keys and values swapped.
 */
@ApiStability
@GwtCompatible
public interface BiMap<K, V> extends Map<K, V> {
    // Modification Operations

    @Override
    @CheckForNull
    @CanIgnoreReturnValue
    V put(@ParamAnnotation K key, @ParamAnnotation V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    /**
     * Unlike put, this may overwrite an existing mapping when the value already belongs to another
     * key.
     */
    @CheckForNull
    @CanIgnoreReturnValue
    V forcePut(@ParamAnnotation K key, @ParamAnnotation V value);

    /**
     * Returns the inverse view, mapping each value to its key.
     */
    BiMap<V, K> inverse();

    /**
     * The values set holds no duplicates, since each value maps back to exactly one key.
     */
    @Override
    Set<V> values();
}
