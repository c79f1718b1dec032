/*
 * Describes one menu entry: icon and title resource ids, a style, a state icon and a selected
 * flag. equals, hashCode and toString are value-based over all five fields. Because selected can
 * change, an item's equality and hash change with it, so it should not be mutated while it is a
 * key in a hash-based collection.
 */
package app.ui;

import com.prilaria.tools.all.R;

import strings.StringDecoder;

public final class MenuItemSpec {
    public final int title;
    /**
     * The only mutable field; changing it changes the results of equals and hashCode.
     */
    public boolean selected;
    public final int stateIconRes;
    public final MenuStyle style;
    public final int iconRes;

    /**
     * Defaults the state icon to R.drawable.kf and selected to false.
     */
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
        if (this.iconRes != menuItemSpec.iconRes) {
            return false;
        }
        if (this.title != menuItemSpec.title) {
            return false;
        }
        // Styles are compared by identity.
        if (this.style != menuItemSpec.style) {
            return false;
        }
        if (this.stateIconRes != menuItemSpec.stateIconRes) {
            return false;
        }
        return this.selected == menuItemSpec.selected;
    }

    public final int hashCode() {
        // Folds the fields with factor 31, and selected adds 1231 or 1237 as Boolean.hashCode
        // does; for iconRes 1 and title 2 the inner part is (1*31+2)*31 = 1023 before the style's
        // hash is added.
        return ((((this.style.hashCode() + (((this.iconRes * 31) + this.title) * 31)) * 31) + this.stateIconRes) * 31) + (this.selected ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.iconRes).append("");
        sb.append(this.title).append("");
        sb.append(this.style);
        sb.append(StringDecoder.decode(""));
        sb.append(this.stateIconRes).append("");
        return sb.append(this.selected).append(')').toString();
    }

    public MenuItemSpec(int i, int i2, MenuStyle menuStyle, int i3, boolean z) {
        this.iconRes = i;
        this.title = i2;
        this.style = menuStyle;
        this.stateIconRes = i3;
        this.selected = z;
    }
}
