/*
 * Outcomes reported during the consent flow: an info update that succeeded or failed, and a form
 * dismissal with or without an error.
 */
package app.consent;

public enum ConsentEvent {
    INFO_UPDATED,
    INFO_UPDATE_FAILED,
    DISMISSED,
    DISMISSED_WITH_ERROR
}
