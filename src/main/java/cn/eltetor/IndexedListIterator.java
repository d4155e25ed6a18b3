/*
 * Read-only bidirectional list iterator over positions 0 to size-1; subclasses give only get(i).
 * The cursor sits between elements: next reads at the cursor, previous reads just before it.
 */
package cn.eltetor;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    /**
     * Cursor in 0..size: next returns get(index) and previous returns get(index - 1).
     */
    public int index;

    public abstract Object get(int i);

    /**
     * position is the starting cursor and must lie in 0..size inclusive.
     */
    public IndexedListIterator(int size, int position) {
        // Throws IndexOutOfBoundsException if position is below 0 or above size; position equal to
        // size starts at the end.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: size 3, index 2 gives get(2), the cursor moves to 3, and hasNext turns false.
        int i = this.index;
        this.index = i + 1;
        return get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back first, so next followed by previous returns the same element
        // twice.
        int i = this.index - 1;
        this.index = i;
        return get(i);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }
}
