/*
 * Multiset that counts how often each element was added and keeps copy-on-write snapshots for
 * reading. Under one lock, add and remove rebuild the ordered items list and, when an element's
 * count moves between zero and one, the uniqueItems set, replacing each with a new unmodifiable
 * copy; counts tracks multiplicity. iterator and getUniqueItems return the current snapshot, so
 * callers read it without the lock while later changes build new collections.
 */
package cn.eltetor;

import androidx.annotation.GuardedBy;
import androidx.media3.common.util.UnstableApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@UnstableApi
public final class RefCountedSet<E> implements Iterable<E> {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public final Map<E, Integer> counts = new HashMap<>();

    @GuardedBy("lock")
    public List<E> items = Collections.emptyList();

    @GuardedBy("lock")
    public Set<E> uniqueItems = Collections.emptySet();

    public int countOf(E value) {
        int intValue;
        synchronized (this.lock) {
            // An element never added, or fully removed, reports 0.
            intValue = this.counts.containsKey(value) ? this.counts.get(value).intValue() : 0;
        }
        return intValue;
    }

    public void add(E item) {
        synchronized (this.lock) {
            // Copying instead of mutating keeps iterators and sets handed out earlier unchanged.
            List<E> mutableList = new ArrayList<>(this.items);
            mutableList.add(item);
            this.items = Collections.unmodifiableList(mutableList);
            Integer valueOf = this.counts.get(item);
            // Only the first occurrence enters uniqueItems. Example: add a, add a, remove a leaves
            // items [a], count 1 and uniqueItems {a}.
            if (valueOf == null) {
                Set<E> mutableSet = new HashSet<>(this.uniqueItems);
                mutableSet.add(item);
                this.uniqueItems = Collections.unmodifiableSet(mutableSet);
            }
            this.counts.put(item, Integer.valueOf(valueOf == null ? 1 : 1 + valueOf.intValue()));
        }
    }

    public Set<E> getUniqueItems() {
        Set<E> set;
        synchronized (this.lock) {
            set = this.uniqueItems;
        }
        return set;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> it;
        synchronized (this.lock) {
            it = this.items.iterator();
        }
        return it;
    }

    public void remove(E item) {
        synchronized (this.lock) {
            Integer valueOf = this.counts.get(item);
            // Removing an element with no count does nothing.
            if (valueOf != null) {
                List<E> mutableList = new ArrayList<>(this.items);
                // List.remove(Object) drops the first equal occurrence, so the earliest copy goes.
                mutableList.remove(item);
                this.items = Collections.unmodifiableList(mutableList);
                // The last occurrence removes both the count entry and the element from
                // uniqueItems.
                if (valueOf.intValue() == 1) {
                    this.counts.remove(item);
                    Set<E> mutableSet = new HashSet<>(this.uniqueItems);
                    mutableSet.remove(item);
                    this.uniqueItems = Collections.unmodifiableSet(mutableSet);
                } else {
                    this.counts.put(item, Integer.valueOf(valueOf.intValue() - 1));
                }
            }
        }
    }
}
