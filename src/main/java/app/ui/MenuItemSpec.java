package app.ui;

import com.prilaria.tools.all.R;

import builders.FlagAppender;
import format.MessageBuilder;
import strings.StringDecoder;

public final class MenuItemSpec {
    public final int heightDp;
    public boolean enabled;
    public final int iconResId;
    public final MenuStyle style;
    public final int widthDp;

    public MenuItemSpec(int i, int i2, MenuStyle style) {
        this(i, i2, style, R.drawable.kf, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemSpec)) {
            return false;
        }
        MenuItemSpec menuItemSpec = (MenuItemSpec) obj;
        if (this.widthDp != menuItemSpec.widthDp) {
            return false;
        }
        if (this.heightDp != menuItemSpec.heightDp) {
            return false;
        }
        if (this.style != menuItemSpec.style) {
            return false;
        }
        if (this.iconResId != menuItemSpec.iconResId) {
            return false;
        }
        return this.enabled == menuItemSpec.enabled;
    }

    public final int hashCode() {
        return ((((this.style.hashCode() + (((this.widthDp * 31) + this.heightDp) * 31)) * 31) + this.iconResId) * 31) + (this.enabled ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        MessageBuilder.appendField(sb, this.widthDp, "");
        MessageBuilder.appendField(sb, this.heightDp, "");
        sb.append(this.style);
        sb.append(StringDecoder.decode(""));
        MessageBuilder.appendField(sb, this.iconResId, "");
        return FlagAppender.appendFlag(sb, this.enabled, ')');
    }

    public MenuItemSpec(int i, int i2, MenuStyle menuStyle, int i3, boolean z) {
        this.widthDp = i;
        this.heightDp = i2;
        this.style = menuStyle;
        this.iconResId = i3;
        this.enabled = z;
    }
}
