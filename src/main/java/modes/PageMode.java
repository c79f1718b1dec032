package modes;

public enum PageMode {
    DEFAULT,
    SELECTED
}
