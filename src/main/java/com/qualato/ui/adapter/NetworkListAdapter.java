/*
 * Shows SelectableCompany items as tappable text rows and leaves exactly one item marked selected
 * after each tap. Each row binds its model through data binding. Tapping its title clears the flag
 * on every item, sets it on the item at the row's current adapter position and reports that item
 * to the ItemSelectionListener.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.SelectableCompany;
import com.qualato.databinding.SimpleTextBinding;
import com.qualato.callback.ItemSelectionListener;

import java.util.ArrayList;

public class NetworkListAdapter extends RecyclerView.Adapter<NetworkListAdapter.NetworkItemHolder> {

    /**
     * Kept as the caller's own list, not a copy; taps rewrite the selected flags of its items.
     */
    private ArrayList<SelectableCompany> items;
    private Context context;
    private ItemSelectionListener selectionListener;


    public NetworkListAdapter(Context context, ArrayList<SelectableCompany> items, ItemSelectionListener selectionListener) {
        this.items = items;
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @TargetApi(23)
    public void onBindViewHolder(NetworkItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public NetworkItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_network, parent, false);
        return new NetworkItemHolder(view);
    }

    public class NetworkItemHolder extends RecyclerView.ViewHolder {

        private final SimpleTextBinding binding;

        public NetworkItemHolder(View itemView) {
            super(itemView);

            // Attaches the generated binding to the inflated item_list_network view.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(SelectableCompany model) {

            binding.setModel(model);
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // only the tapped item stays selected
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelected(false);
                    }

                    // The position is read at tap time, not captured at bind time, so it matches
                    // the row's current place in items.
                    items.get(getAdapterPosition()).setSelected(true);
                    selectionListener.onItemSelected(items.get(getAdapterPosition()));
                }
            });
        }
    }


}
