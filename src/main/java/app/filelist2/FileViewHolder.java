/*
 * Holds one file row's binding and the shared FolderState, and redraws the row's selection
 * controls from that state.
 */
package app.filelist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import com.prilaria.tools.all.R;

public final class FileViewHolder extends RecyclerView.ViewHolder
{
   public final FolderState state;
   public final ItemCardBinding binding;

    public FileViewHolder(final FolderState state, ItemCardBinding binding)
    {
      super(binding.root);
      this.state = state;
      this.binding = binding;
    }
    
    /**
     * icon3 shows one of two images chosen by selectionMode, plus the given selected flag; icon1
     * is visible only when selection mode is off and showIcon is on, and hidden in the other three
     * combinations.
     */
    public final void bindSelected(boolean selected)
    {
      ItemCardBinding binding = this.binding;
      binding.icon3.setImageResource(
        state.selectionMode ? R.drawable.n3 : 
        R.drawable.g7);
      
      binding.icon3.setSelected(selected);
      FolderState state = this.state;
      
      View icon1 = binding.icon1;
      
      int visibility = View.VISIBLE;
      
      if (!state.selectionMode)
      {
        if (state.showIcon)
          visibility = View.VISIBLE;
        else
        visibility = View.GONE;
      }
      else visibility = View.GONE;
      
      icon1.setVisibility(visibility);
    }
}
