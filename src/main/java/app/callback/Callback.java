/*
 * Receives an event as an integer code plus two strings.
 */
package app.callback;

public interface Callback
{
    void onEvent(int event, String s, String msg);
}
