/*
 * A single click listener whose behavior is picked by kind, with owner and target cast to the
 * types that case needs. The cases toggle select-all in tabbed and document lists, and make
 * single-choice selections in option and language adapters. They can also remove a file row or
 * forward an item to an adapter listener or a plain function. A wrong owner or target type for the
 * given kind throws ClassCastException on click.
 */
package app.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.list.DocumentListFragment;
import app.filelist.FileListAdapter;
import app.language2.LanguageAdapter;
import app.picker.OptionAdapter;

import geometry.Slot;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import geometry.Triplet;
import ui.list.MultiTypeAdapter;

public final class ClickAdapter implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickAdapter(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TabbedFragment fragment = (TabbedFragment) this.owner;
                View icon = (View) this.target;
                // Two-step behavior: while the state flow is not true, a click only sets it true;
                // later clicks toggle the icon and apply that to the visible page.
                // Boolean.TRUE.equals treats null as false.
                if (Boolean.TRUE.equals(fragment.getStateFlow().getValue())) {
                    boolean selected = !icon.isSelected();
                    icon.setSelected(selected);
                    BaseFragmentPagerAdapter pagerAdapter = fragment.adapter;
                    if (pagerAdapter != null) {
                        // The pager adapter may have no fragment for the current item, so a null
                        // page is skipped and only the icon changes.
                        BaseListFragment page = pagerAdapter.getFragmentAt(TabbedFragment.binding(fragment).viewPager.getCurrentItem());
                        if (page != null) {
                            page.setAllSelected(selected);
                        }
                    }
                } else {
                    fragment.getStateFlow().setValue(Boolean.TRUE);
                }
                return;
            }
            case 1: {
                OptionAdapter adapter = (OptionAdapter) this.owner;
                // getAdapterPosition returns -1 (NO_POSITION) while the holder is removed or
                // rebound, so such clicks are ignored.
                int position = ((RecyclerView.ViewHolder) this.target).getAdapterPosition();
                if (position >= 0) {
                    adapter.selected = adapter.options[position];
                    adapter.selectedIndex = position;
                    // The whole list is refreshed so the previously selected row also redraws as
                    // unselected.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                FileListAdapter adapter = (FileListAdapter) this.owner;
                // Found by equals lookup rather than a stored position, so earlier removals that
                // shifted indices do not matter. If the item is already gone, nothing is removed,
                // but the listener still fires.
                int index = adapter.items.indexOf(this.target);
                if (index != -1) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                if (adapter.selectionListener != null) {
                    adapter.selectionListener.invoke();
                }
                return;
            }
            case 3: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                // Case 3 passes the triplet's first element, while case 7 passes the whole target;
                // both do nothing without a listener.
                if (adapter.listener != null) {
                    ((Function1) adapter.listener).invoke(((Triplet) this.target).first);
                }
                return;
            }
            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                if (adapter.listener != null) {
                    ((Function1) adapter.listener).invoke(this.target);
                }
                return;
            }
            // Here owner is the function itself, which receives the slot's anchor.
            case 4:
                ((Function1) this.owner).invoke(((Slot) this.target).anchor);
                return;
            case 5: {
                LanguageAdapter adapter = (LanguageAdapter) this.owner;
                int position = ((RecyclerView.ViewHolder) this.target).getAdapterPosition();
                if (position >= 0) {
                    adapter.selectedIndex = position;
                    // Same pattern as case 1, but it also keeps the locale at that position, so
                    // languages must hold Locale values.
                    adapter.selectedLocale = (Locale) adapter.languages.get(position);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Any other kind, including 6, toggles the icon and selects or clears all documents at
            // once, without case 0's state check.
            default: {
                DocumentListFragment fragment = (DocumentListFragment) this.owner;
                View icon = (View) this.target;
                boolean selected = !icon.isSelected();
                icon.setSelected(selected);
                fragment.setAllSelected(selected);
                return;
            }
        }
    }
}
