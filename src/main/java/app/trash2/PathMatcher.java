/*
 * A callback on two path strings that calls FileTasks.transferFile and records the successes in
 * target. Mode 0 passes true and counts into an IntRef; any other mode passes false and appends
 * the source path to a List. TrashManager.moveFilesToBin uses mode 0 to learn whether any file was
 * moved.
 */
package app.trash2;

import app.fileinfo.FileTasks;

import java.io.Serializable;
import java.util.List;

import strings.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

public final class PathMatcher implements Function2 {
    public final int mode;
    /**
     * Must be an IntRef for mode 0 and a List for any other mode; otherwise the cast in matches
     * throws ClassCastException on the first success.
     */
    public final Object target;

    public PathMatcher(Serializable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object n1, Object n2) {
        // Both branches delegate to matches, which does the real mode switch.
        switch (mode) {
            case 0:
                return matches((String) n1, (String) n2);
            default:
                return matches((String) n1, (String) n2);
        }
    }

    public final Boolean matches(String path, String destination) {
        boolean matched;
        switch (mode) {
            case 0:
                matched = FileTasks.transferFile(path, destination, true);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (matched) {
                    IntRef counter = (IntRef) target;
                    // Example: of three files, two transfers succeed, so element ends at 2.
                    ++counter.element;
                }
                return matched;
            default:
                matched = FileTasks.transferFile(path, destination, false);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");

                if (matched) {
                    List collected = (List) target;
                    collected.add(path);
                }

                return matched;
        }
    }
}
