package pangle;

/** Makes the Pangle requests of the ad adapters. */
public final class PangleRequester {
}
