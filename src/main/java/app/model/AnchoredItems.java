/*
 * Pairs a list of items with one Anchor. Both references are stored exactly as passed.
 */
package app.model;

import java.util.List;

public final class AnchoredItems {
    public final Anchor anchor;
    public final List items;

    public AnchoredItems(List list, Anchor anchor) {
        this.items = list;
        this.anchor = anchor;
    }
}
