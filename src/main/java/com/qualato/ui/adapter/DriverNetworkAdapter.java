/*
 * Lists company networks as cards, with the chosen one held in each item's updating flag. Binding
 * a row whose item is flagged, or tapping its card, runs selectItem. That method clears the flag
 * on every item, sets it on that row's item and records the position in selectedPosition. Nothing
 * is saved or reported, so callers read the choice through getSelectedPosition or the items'
 * flags.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.company.CompanyResponse;
import com.qualato.databinding.CardItemBinding;

import java.util.ArrayList;

public class DriverNetworkAdapter extends RecyclerView.Adapter<DriverNetworkAdapter
        .DriverNetworkViewHolder> {
    private Context context;
    private ArrayList<CompanyResponse> items;
    /**
     * Defaults to 0 before any selection, so it points at the first row even when no item is
     * flagged.
     */
    private int selectedPosition;

    public DriverNetworkAdapter(Context context, ArrayList<CompanyResponse> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(DriverNetworkViewHolder holder, int position) {

        holder.bind(items.get(position));

        // An item that arrives flagged is selected again on bind, which also clears any other
        // flagged item.
        if (items.get(position).isUpdating()) {
            holder.selectItem();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same row.
        return position;
    }

    @Override
    public DriverNetworkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout
                .item_list_driver_network, viewGroup, false);
        return new DriverNetworkViewHolder(itemView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class DriverNetworkViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding binding;

        public DriverNetworkViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void selectItem() {
            // Clearing every flag first leaves exactly one flagged item.
            for (int i = 0; i < items.size(); i++) {
                CompanyResponse item = items.get(i);
                item.setUpdating(false);
            }
            CompanyResponse item = items.get(getAdapterPosition());
            item.setUpdating(true);
            setSelectedPosition(getAdapterPosition());
        }

        public void bind(CompanyResponse item) {
            binding.setModel(item);

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DriverNetworkViewHolder.this.selectItem();
                }
            });
        }
    }
}
