/*
 * Handles clicks for RatingDialogFragment. Id 0 stores true in a Boolean preference, reads the
 * rating bar's value, passes it to onConfirm and then dismisses. Any other id only dismisses,
 * leaving the preference and the callback untouched.
 */
package app.dialog;

import android.view.View;

import app.fileinfo.PrefsStore;
import strings.StringDecoder;
import kotlin.reflect.KProperty;

public final class RatingClickListener implements View.OnClickListener {
    public final int actionId;
    public final RatingDialogFragment owner;

    public RatingClickListener(RatingDialogFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0 -> {
                KProperty[] kPropertyArr = RatingDialogFragment.delegatedProperties;
                // The store's default is false. The flag is written before the callback runs, so
                // it stays stored even if onConfirm throws.
                PrefsStore store = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
                KProperty ratedProperty = RatingDialogFragment.delegatedProperties[1];
                Boolean rated = true;
                store.setValue(rated);
                // The bar's current value is read at click time as a float and handed to onConfirm
                // unchanged.
                float rating = owner.getBinding().ratingBar.getRating();
                owner.onConfirm.invoke(rating);
                // Dismissal happens after the callback, so the callback still runs with the
                // dialog's binding.
                owner.dismiss();
            }
            default -> {
                KProperty[] kPropertyArr = RatingDialogFragment.delegatedProperties;
                owner.dismiss();
            }
        }
    }
}
