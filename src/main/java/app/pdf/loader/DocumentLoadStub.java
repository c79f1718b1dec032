/*
 * Declares no members of its own, so every callback falls through to AdLoadListener.
 */
package app.pdf.loader;

import app.ads.AdLoadListener;

public final class DocumentLoadStub extends AdLoadListener {
}
