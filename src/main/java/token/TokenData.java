/*
 * Immutable token record: the token string, an expiration timestamp as a Long that may be null,
 * and a TokenState.
 */
package token;

public final class TokenData {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final TokenState state;

    public TokenData(String token, Long tokenExpirationTimestamp, TokenState state) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.state = state;
    }
}
