package app.viewer;

/** What a viewer's side seek bar reports to (see ViewerSeekListener). */
public interface ViewerHost {
}
