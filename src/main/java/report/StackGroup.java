/*
 * Immutable named group of frames, with an Integer importance that may be null.
 */
package report;

import java.util.List;

public final class StackGroup {
    public final String name;
    public final Integer importance;
    public final List frames;

    public StackGroup(String name, Integer importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
