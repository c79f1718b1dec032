/*
 * Drives a RecyclerView whose rows all share one layout, chosen by the type given at construction.
 * Type 0 shows Triplet headers, 1 shows Slot rows, 2 shows FileItem cards, and any other value
 * shows MenuItemSpec rows. onCreateViewHolder inflates the layout and builds the matching holder.
 * onBindViewHolder casts that holder and the item at the position to the same kinds, fills the
 * views and attaches a click handler. The listener field is cast to Function1 for type 1 and to
 * Function2 in the default branch, so its kind must match the type. setItems replaces the contents
 * in place.
 */
package ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionHolder;

import app.browser.ClickAdapter;

import com.prilaria.tools.all.R;

import app.ui.binding.HeaderBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.TwoLineBinding;

import app.files.FileItem;
import app.files.MimeTypes;

import geometry.Slot;
import geometry.Triplet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;

import evralin.ItemViewHolder;

import strings.StringDecoder;

import app.topic.sync.ReduceFunction;

import app.trash.FormatUtils;
import app.trash.ViewUtils;

import app.trashbin.TrashItemClickListener;

import app.ui.MenuItemSpec;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed branch selector for both create and bind; a list holding items of the wrong class for
     * it fails with ClassCastException at bind.
     */
    public final int type;

    /**
     * Backing list read by getItemCount and bind; setItems clears and refills it, so it must be
     * mutable.
     */
    public final List items;

    /**
     * Raw Function so one field can hold either arity; a null value passes the casts and is handed
     * on as is to the click handlers.
     */
    public Function listener;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public MultiTypeAdapter(List items, int type) {
        this.type = type;
        this.items = items;
        // Type 3 falls to the default bind branch, where listener is cast to Function2, so this
        // preset is what those rows receive.
        if (type == 3) {
            this.listener = new ReduceFunction(3);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                int resId;
                ItemHolder itemHolder = (ItemHolder) holder;
                Triplet item = (Triplet) this.items.get(position);
                HeaderBinding binding = itemHolder.binding;
                binding.icon.setImageResource(item.second);
                binding.title.setText(item.third);
                // Maps item.first to a background: each of 1 to 6 has its own resource, and
                // anything else, such as 0 or 7, falls back to R.drawable.pk; for example, first =
                // 4 selects R.drawable.po.
                switch (item.first) {
                    case 1:
                        resId = R.drawable.pn;
                        break;
                    case 2:
                        resId = R.drawable.pq;
                        break;
                    case 3:
                        resId = R.drawable.pl;
                        break;
                    case 4:
                        resId = R.drawable.po;
                        break;
                    case 5:
                        resId = R.drawable.pp;
                        break;
                    case 6:
                        resId = R.drawable.pm;
                        break;
                    default:
                        resId = R.drawable.pk;
                        break;
                }
                View root = binding.root;
                root.setBackgroundResource(resId);
                // item.state is the single format argument of the f1 string resource.
                String countText = itemHolder.itemView.getContext().getString(R.string.f1, Integer.valueOf(item.state));
                binding.count.setText(countText);
                // The click handler gets the owning adapter from the holder, plus the bound item.
                root.setOnClickListener(new ClickAdapter(3, itemHolder.adapter, item));
                return;
            }
            case 1: {
                ProfileHolder profileHolder = (ProfileHolder) holder;
                Slot slot = (Slot) this.items.get(position);
                // Cast holds when listener was set through setListener; a null listener passes
                // through.
                Function1 onClick = (Function1) this.listener;
                TwoLineBinding binding = profileHolder.binding;
                binding.endImage.setImageResource(slot.row);
                binding.title.setText(slot.column);
                // startImage visibility follows slot.active.
                ViewUtils.setVisible(binding.startImage, slot.active);
                ClickAdapter clickAdapter = new ClickAdapter(4, onClick, slot);
                binding.root.setOnClickListener(clickAdapter);
                return;
            }
            case 2: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                FileItem file = (FileItem) this.items.get(position);
                ItemCardBinding binding = viewHolder.model;
                binding.name.setText(file.name);
                // Details line: formatted size, then StringDecoder.decode's result, then formatted
                // date.
                String details = FormatUtils.formatSize(file.size) + StringDecoder.decode("") + FormatUtils.formatDate(file.lastModified);
                binding.details.setText(details);
                int iconRes = MimeTypes.iconFor(file.getType());
                binding.icon.setImageResource(iconRes);
                // The mark is shown or hidden from passwordProtected through
                // ViewUtils.toVisibility.
                int visibility = ViewUtils.toVisibility(file.passwordProtected);
                binding.mark.setVisibility(visibility);
                // The handler gets the holder's binding field, not the card binding held in model.
                ClickAdapter clickAdapter = new ClickAdapter(7, viewHolder.binding, file);
                binding.root.setOnClickListener(clickAdapter);
                return;
            }
            default: {
                ActionHolder actionHolder = (ActionHolder) holder;
                MenuItemSpec spec = (MenuItemSpec) this.items.get(position);
                // Reached for type 3 and for any value other than 0, 1 and 2; listener must be a
                // Function2 here.
                Function2 onClick = (Function2) this.listener;
                TwoLineBinding binding = actionHolder.binding;
                binding.startImage.setImageResource(spec.iconRes);
                binding.title.setText(spec.title);
                AppCompatImageView stateImage = binding.endImage;
                stateImage.setImageResource(spec.stateIconRes);
                // The end image takes the state icon and mirrors spec.selected in its selected
                // state.
                stateImage.setSelected(spec.selected);
                // Unlike the other branches, this handler also receives the holder itself.
                TrashItemClickListener clickListener = new TrashItemClickListener(1, onClick, spec, actionHolder);
                binding.root.setOnClickListener(clickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Choice comes from this.type alone; viewType is not read, so every row of one adapter
        // uses the same layout.
        switch (this.type) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the returned item view to parent
                // itself.
                View inflate = inflater.inflate(R.layout.cf, parent, false);
                // viewId always holds the id being looked up, so after a failed lookup it names
                // the missing child. For example, if R.id.se is absent, viewId is still R.id.se
                // when the throw is reached.
                int viewId = R.id.hy;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (icon != null) {
                    viewId = R.id.se;
                    AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (count != null) {
                        viewId = R.id.ta;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (title != null) {
                            // Requires the layout's root to be a ConstraintLayout.
                            ConstraintLayout rootView = (ConstraintLayout) inflate;
                            HeaderBinding binding = new HeaderBinding(rootView, icon, count, title, 0);
                            ItemHolder holder = new ItemHolder(this, binding);
                            return holder;
                        }
                    }
                }
                // Message is StringDecoder.decode's result followed by the missing view's resource
                // name.
                String missing = inflate.getResources().getResourceName(viewId);
                String message = StringDecoder.decode("").concat(missing);
                throw new NullPointerException(message);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Same lookup chain as type 0, but with another layout and ids i1 and jd for the
                // two images; the title shares R.id.ta.
                View inflate = inflater.inflate(R.layout.cm, parent, false);
                int viewId = R.id.i1;
                AppCompatImageView startImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (startImage != null) {
                    viewId = R.id.jd;
                    AppCompatImageView endImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (endImage != null) {
                        viewId = R.id.ta;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (title != null) {
                            ConstraintLayout rootView = (ConstraintLayout) inflate;
                            TwoLineBinding binding = new TwoLineBinding(rootView, startImage, endImage, title, 1);
                            ProfileHolder holder = new ProfileHolder(binding);
                            return holder;
                        }
                    }
                }
                String missing = inflate.getResources().getResourceName(viewId);
                String message = StringDecoder.decode("").concat(missing);
                throw new NullPointerException(message);
            }
            case 2: {
                // Parent is cast to RecyclerView, so this branch needs the adapter attached to
                // one.
                ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
                return new ItemViewHolder(this, binding);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Fills a TwoLineBinding as type 1 does, but from layout ch with ids ik and is,
                // and passes 0 rather than 1 as the last argument.
                View inflate = inflater.inflate(R.layout.ch, parent, false);
                int viewId = R.id.ik;
                AppCompatImageView startImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (startImage != null) {
                    viewId = R.id.is;
                    AppCompatImageView endImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (endImage != null) {
                        viewId = R.id.ta;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (title != null) {
                            ConstraintLayout rootView = (ConstraintLayout) inflate;
                            TwoLineBinding binding = new TwoLineBinding(rootView, startImage, endImage, title, 0);
                            ActionHolder holder = new ActionHolder(binding);
                            return holder;
                        }
                    }
                }
                String missing = inflate.getResources().getResourceName(viewId);
                String message = StringDecoder.decode("").concat(missing);
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Clears, copies, then refreshes every row. Passing this.items itself leaves it empty, because
     * clear runs before addAll.
     */
    public final void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Starts with its own empty ArrayList and, unlike the other constructor, sets no listener even
     * for type 3.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
        this.items = new ArrayList();
    }

    /**
     * Accepts only Function1, the kind the type 1 bind branch casts to.
     */
    public final void setListener(Function1 listener) {
        this.listener = listener;
    }
}
