/*
 * A dialog that cannot be cancelled, showing a formatted message with two inserted strings drawn
 * in one highlight colour, plus a single button. createBinding keeps the root, the button and the
 * text view in a HighlightBinding. initViews builds the message from three string resources, finds
 * each inserted string in the result and colours both ranges. The button's click goes to a
 * ClickHandler built with this dialog and id 1.
 */
package app.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseDialog;
import app.config2.ActionLambda;
import strings.StringDecoder;
import app.ui.binding.HighlightBinding;
import app.ui2.ClickHandler;
import com.prilaria.tools.all.R;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HighlightDialog extends BaseDialog<HighlightBinding> {

    public static final int DEFAULT_MODE = 0;
    public Function1 onLinkClick = new ActionLambda(3);

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bi, container, false);
        // missingId names the view under lookup, so a null result throws with that view's resource
        // name.
        int missingId = R.id.cy;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cy);
        if (button != null) {
            missingId = R.id.ta;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta);
            if (textView != null) {
                return new HighlightBinding((LinearLayout) view, button, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        String id = getString(R.string.a9);
        String cloud = getString(R.string.a7);
        // The two strings are the format arguments of the message, so both normally appear in
        // fullText.
        String fullText = getString(R.string.l7, id, cloud);
        SpannableString spannable = new SpannableString(fullText);

        // Searches from position 0 with exact case and returns the first match. For the text "Use
        // X with Y" with id "X", idStart is 4 and idEnd becomes 5. If the same text appears
        // earlier in the template, that earlier place is the one coloured.
        int idStart = StringsKt.indexOf(spannable, id, 0, false);
        int cloudStart = StringsKt.indexOf(spannable, cloud, 0, false);
        // If either string is not found, nothing is coloured and the text view keeps its layout
        // text, because setText runs only inside this branch.
        if (idStart != -1 && cloudStart != -1) {
            int idEnd = id.length() + idStart;
            int cloudEnd = cloud.length() + cloudStart;
            // One colour object backs two separate spans, since a span instance can mark only one
            // range in a SpannableString.
            int color = ContextCompat.getColor(requireContext(), R.color.qw);
            ForegroundColorSpan idSpan = new ForegroundColorSpan(color);
            ForegroundColorSpan cloudSpan = new ForegroundColorSpan(color);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a
            // range does not take the colour.
            spannable.setSpan(idSpan, idStart, idEnd, 33);
            spannable.setSpan(cloudSpan, cloudStart, cloudEnd, 33);
            getBinding().text.setText(spannable);
        }
    }

    @Override
    public final void setupListeners() {
        HighlightBinding binding = getBinding();
        var handler = new ClickHandler(this, 1);
        binding.button.setOnClickListener(handler);
    }
}
