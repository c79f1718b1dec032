package app.params;

/** The bid client the token bidder asks which network wins. */
public interface ParamSource {
}
