package app.views.bottom;

/** The screen a MultiBottomBar reports its tools and search steps to. */
public interface BottomBarListener {
}
