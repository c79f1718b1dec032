package app.navigation;

import ld.StringDecoder;

import t1.MessageBuilder;

public final class Span {
    public final int start;
    public final int end;
    public String title;
    public String subtitle;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
        this.title = "";
        this.subtitle = "";
    }

    // Only start and end take part in equality; title and subtitle do not.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Span)) return false;
        Span that = (Span) obj;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        MessageBuilder.appendValue(builder, start, "");
        return com.google.android.gms.ads.nonagon.signalgeneration.a_2.r(builder, end, ')');
    }
}
