/*
 * Shows a grid of colours and keeps the chosen one in the items' enabled flags. When a row is
 * bound while no item is enabled, the adapter seeds a selection. It uses the colour saved in
 * UserPreferences if one is stored and matches an item, and otherwise the first item. Whenever the
 * bound item is enabled, or an icon is tapped, the holder's selectItem clears every flag, enables
 * that item and records its position.
 */
package com.qualato.ui.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.BindableState;
import com.qualato.databinding.BaseIconBinding;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    private Context context;
    private ArrayList<BindableState> items;
    /**
     * Starts at 0, and only selectItem or the setter change it, so it matches a seeded item only
     * once that item's row has been bound.
     */
    private int selectedPosition;

    public ColorListAdapter(Context context, ArrayList<BindableState> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(ColorViewHolder holder, int position) {

        holder.bind(items.get(position));

        // The saved-colour branch and the first-item default exclude each other: if a colour is
        // saved but matches no item, this bind enables nothing and item 0 is not chosen either.
        if (!hasSelection() && !TextUtils.isEmpty(UserPreferences.getVehicleColor(context))) {
            // parseColor reads "#RRGGBB" or "#AARRGGBB" into an ARGB int, so "#FF0000" becomes
            // 0xFFFF0000; each item's getPosition is compared against that colour value.
            int color = Color.parseColor(UserPreferences.getVehicleColor(context));
            // Only the row being bound is checked, so the saved colour is found when its own row
            // binds.
            if ((items.get(position).getPosition() == color)) {
                BindableState item = items.get(position);
                item.setEnabled(true);
            }
        } else if (!hasSelection()) {
            // Index 0 exists here because onBindViewHolder only runs when getItemCount is above
            // zero.
            BindableState mItem = items.get(0);
            mItem.setEnabled(true);
        }

        // The seeding above may have just enabled this item, so this check can select it in the
        // same bind.
        if (items.get(position).isEnabled()) {
            holder.selectItem();
        }

    }

    /**
     * Scans the items and stops at the first enabled one; an empty list reports no selection.
     */
    private boolean hasSelection() {
        for (BindableState item : items) {
            if (item.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(context).inflate(R.layout
                .item_list_color, viewGroup, false);
        return new ColorViewHolder(itemView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        private final BaseIconBinding binding;

        public ColorViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void selectItem() {
            for (int i = 0; i < items.size(); i++) {
                BindableState item = items.get(i);
                item.setEnabled(false);
            }
            BindableState item = items.get(getAdapterPosition());
            item.setEnabled(true);
            setSelectedPosition(getAdapterPosition());
        }

        public void bind(BindableState item) {
            binding.setIconModel(item);
            binding.setIconIndex(getAdapterPosition());
            // On API 21 and later, a column weight of 1 lets each icon take an equal share of the
            // grid's spare width.
            if (Build.VERSION.SDK_INT >= 21) {
                ((GridLayout.LayoutParams) binding.imgIcon.getLayoutParams()).columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            }
            binding.imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColorViewHolder.this.selectItem();
                }
            });
        }
    }
}
