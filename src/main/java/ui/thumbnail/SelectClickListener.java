/*
 * Toggles one position in the shared selection list when its cell is clicked, updates the cell's
 * selected look to match and reports to the optional callback.
 */
package ui.thumbnail;

import android.view.View;

import databinding.ThumbnailBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SelectClickListener implements View.OnClickListener {
   public final List items;
   public final int position;
   public final ThumbnailHolder holder;
   public final Function2 callback;
   public final int index;

   public SelectClickListener(List items, int position, ThumbnailHolder holder, Function2 callback, int index) {
      super();
      this.items = items;
      this.position = position;
      this.holder = holder;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final void onClick(View it) {
      // The new state is the inverse of membership, so a position already in the list becomes
      // unselected.
      boolean selected = !items.contains(position);
      ThumbnailBinding binding = holder.binding;
      binding.getRoot().setSelected(selected);
      binding.selectIcon.setSelected(selected);
      if (selected) {
         items.add(position);
      } else {
         // Boxing makes remove delete the element equal to position; remove(int) would delete by
         // index instead.
         items.remove(Integer.valueOf(position));
      }

      if (callback != null) {
         // The callback gets the index passed at construction and the selection count after the
         // toggle, for example (12, 3) after the third pick.
         callback.invoke(index, items.size());
      }
   }
}
