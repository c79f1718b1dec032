package app.pdf.loader;

public final class DocumentLoadStub extends th.g_2 {
}
