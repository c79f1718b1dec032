package pagesize;

/**
 * The page size, in millimetres, of a PDF made from images.
 */
public enum PageSize {
    DEFAULT(210.0F, 297.0F);

    public final float width;
    public final float height;

    PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
