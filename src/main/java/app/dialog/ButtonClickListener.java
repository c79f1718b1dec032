/*
 * Wires one button of a NetworkFragment: index 0 runs the fragment's retryAction, and any other
 * index dismisses the fragment without retrying.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final NetworkFragment owner;


    public ButtonClickListener(NetworkFragment networkFragment, int index) {
        this.index = index;
        this.owner = networkFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        NetworkFragment fragment =owner;
        // A nonzero index, e.g. 1, dismisses and returns before the retry action is reached.
        if (index != 0) {
            fragment.dismiss();
            return;
        }

        fragment.retryAction.invoke();
    }
}
