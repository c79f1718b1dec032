package pangle;

/** The Pangle SDK as the ad adapters reach it. */
public final class PangleLoader {
}
