/*
 * Carries one topic; StatDao deletes the topic_stat rows that match it.
 */
package p7;

public final class ClearRequest {
    public final String topic;

    public ClearRequest(String topic) {
        this.topic = topic;
    }
}
