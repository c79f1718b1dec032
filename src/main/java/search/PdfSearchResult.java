package search;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages that have hits for a search, the hits of each of them, and the hit shown now.
 */
public final class PdfSearchResult {
    public final List pages = new ArrayList();
    public final List quads = new ArrayList();
    public int currentPage;
    public int currentHit;
}
