/*
 * Renders a map of drawer items as a text list and reports the title of a tapped item to a
 * TextSelectionListener. Positions map to entries through an array of keys copied from the map's
 * key set. removeItem rebuilds this array after each removal so positions stay aligned with the
 * map. It then tells RecyclerView the index the key had before it was removed.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.request.DrawerItem;
import com.qualato.databinding.BaseTextItemBinding;
import com.qualato.callback.TextSelectionListener;

import java.util.Arrays;
import java.util.HashMap;

public class AttendantMenuAdapter
        extends RecyclerView.Adapter<AttendantMenuAdapter.AttendantMenuViewHolder> {

    private HashMap<String, DrawerItem> menuItems;
    private Context context;
    private String[] keys;
    private TextSelectionListener listener;

    public AttendantMenuAdapter(
            Context context,
            HashMap<String, DrawerItem> menuItems,
            TextSelectionListener listener) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;

        // Row order follows the key-set iteration order, which for a HashMap is not insertion
        // order.
        keys = menuItems.keySet().toArray(new String[menuItems.size()]);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(AttendantMenuViewHolder holder, int position) {
        String key = keys[position];
        DrawerItem item = menuItems.get(key);
        holder.bind(item);
    }

    public void removeItem(String key) {
        // The index must be found before the removal, while the old key order is still in place.
        int index = Arrays.asList(keys).indexOf(key);
        menuItems.remove(key);
        keys = menuItems.keySet().toArray(new String[menuItems.size()]);
        notifyItemRemoved(index);
    }

    @Override
    public AttendantMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendant_menu, parent, false);
        return new AttendantMenuViewHolder(view);
    }

    public class AttendantMenuViewHolder extends RecyclerView.ViewHolder {

        private final BaseTextItemBinding binding;

        private AttendantMenuViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtItemTitle.setOnClickListener(v -> {
                // Builds a fresh key array from the live map instead of using keys; while the map
                // is unchanged, both give the same order.
                String key = (String) menuItems.keySet().toArray()[getAdapterPosition()];
                listener.onTextSelected(menuItems.get(key).getTitle());
            });
        }

        public void bind(DrawerItem item) {
            binding.setItemData(item);
        }

    }

}
