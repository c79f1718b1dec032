package pangle;

/** Pangle's privacy settings handed to each ad adapter. */
public final class PangleAdHelper {
}
