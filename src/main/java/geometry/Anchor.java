package geometry;

/**
 * The PDF tools, in the order the code switches on: images to PDF, merge, split, scan, lock, unlock, recycle bin.
 */
public enum Anchor {
    DEFAULT,
    MERGE,
    ALPHA,
    SCAN,
    BETA,
    GAMMA,
    TRASH
}
