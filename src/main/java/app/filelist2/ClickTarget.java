/*
 * Callback a list item uses to report a toggle at an adapter position.
 */
package app.filelist2;

public interface ClickTarget {
    void onToggle(int position);
}
