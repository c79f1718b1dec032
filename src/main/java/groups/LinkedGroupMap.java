/*
 * Stores each key's group both in a hash map and in a circular doubly linked list, with head as
 * the sentinel. get moves its group to just after head and takes that group's newest value. put
 * adds a new group just before head and leaves existing groups where they are. removeLast walks
 * from head.prev toward head.next, discarding empty groups, until some group yields a value. A key
 * that is not kept, because an equal key is already stored or its group is discarded, is passed to
 * offer.
 */
package groups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pool.SizeKey;

// Values grouped by key; the group used last moves to the front, removeLast takes from the group used least recently.
public final class LinkedGroupMap {
    public final int kind;
    public Object value;
    /**
     * Sentinel with a null key. Its links start at itself, so an empty list is head alone.
     */
    public final Group head = new Group(null);
    public final Map keyToGroup = new HashMap();

    public LinkedGroupMap(int kind) {
        this.kind = kind;
    }

    public final void put(SizeKey key, Object item) {
        Group group = (Group) this.keyToGroup.get(key);
        if (group == null) {
            group = new Group(key);
            // A new group goes at the tail end, making it the first candidate for removeLast until
            // a get moves it forward.
            group.linkBefore(this.head);
            this.keyToGroup.put(key, group);
        } else {
            // The incoming key equals one already stored and will not be kept, so it is offered
            // back.
            key.offer();
        }
        group.values.add(item);
    }

    public final Object get(SizeKey key) {
        Group group = (Group) this.keyToGroup.get(key);
        if (group == null) {
            // A get on an unknown key still registers an empty group. This call then returns null,
            // and removeLast later drops the group.
            group = new Group(key);
            this.keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        // Unlinking a fresh group is harmless, since its links point to itself.
        group.unlink();
        group.linkAfter(this.head);
        // Takes the most recently added value of the group, or null if the group is empty.
        return group.removeLast();
    }

    public final Object removeLast() {
        Group last = this.head.prev;
        // For example, with A after head and B before it, and B empty: B is unlinked, removed from
        // the map and its key offered, then A is tried.
        while (last != this.head) {
            Object removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            last.unlink();
            this.keyToGroup.remove(last.key);
            last.key.offer();
            // Still valid after unlink, because unlink rewires the neighbours but leaves this
            // group's own links alone.
            last = last.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (Group current = this.head.next; current != this.head; current = current.next) {
            hadAtLeastOneItem = true;
            builder.append('{').append(current.key).append(':').append(current.values.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", " after the last entry.
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }

    public static final class Group {
        public final SizeKey key;
        public final List values = new ArrayList();
        /**
         * Self-links make a lone group a valid one-element circle, which the sentinel relies on.
         */
        public Group next = this;
        public Group prev = this;

        public Group(SizeKey key) {
            this.key = key;
        }

        public final Object removeLast() {
            int size = this.values.size();
            return size > 0 ? this.values.remove(size - 1) : null;
        }

        public final void unlink() {
            this.prev.next = this.next;
            this.next.prev = this.prev;
        }

        public final void linkAfter(Group anchor) {
            this.prev = anchor;
            this.next = anchor.next;
            this.next.prev = this;
            this.prev.next = this;
        }

        public final void linkBefore(Group anchor) {
            this.prev = anchor.prev;
            this.next = anchor;
            this.next.prev = this;
            this.prev.next = this;
        }
    }
}
