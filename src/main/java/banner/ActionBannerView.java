/*
 * Shows the trash banner text in a centered, padded, full-width text view inside a FrameLayout,
 * and forwards clicks anywhere on the frame to a Kotlin callback.
 */
package banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilaria.tools.all.R;

import kotlin.jvm.functions.Function0;

public final class ActionBannerView extends FrameLayout {
    public final AppCompatTextView messageView;

    public ActionBannerView(Context context) {
        super(context);
        this.messageView = new AppCompatTextView(context);
        this.messageView.setText(R.string.trash_banner_text);
        this.messageView.setGravity(Gravity.CENTER);
        // 16 is scaled by screen density and truncated. For example, density 2.625 gives 42 px and
        // density 1.75 gives 28 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        this.messageView.setPadding(padding, padding, padding, padding);
        addView(this.messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each call replaces the previous click listener on this view.
     */
    public final void setClickListener(Function0 listener) {
        setOnClickListener(view -> listener.invoke());
    }
}
