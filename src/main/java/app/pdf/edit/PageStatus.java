package app.pdf.edit;

/**
 * What a touch on a page does: scroll the pages, draw ink, or select text.
 */
public enum PageStatus {
    NONE,
    DRAW,
    SELECT
}
