/*
 * Callback contract that reports whether undo and redo are available.
 */
package quarevel;

public interface PageStateListener {
    void onStateChanged(boolean canUndo, boolean canRedo);
}
