package pangle;

/** Starts the Pangle SDK for the ad adapters. */
public final class PangleInitializer {
}
