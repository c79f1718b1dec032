package fetch;

import android.content.ClipDescription;
import android.net.Uri;

// Content handed over by a keyboard: its uri, description and link.
public interface DataFetcher {
    Uri getPrimaryUri();

    Uri getSecondaryUri();

    ClipDescription getDescription();

    Object getEmpty();

    void close();
}
