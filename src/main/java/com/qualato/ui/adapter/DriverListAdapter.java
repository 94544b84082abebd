/*
 * Lists the drivers for an attendant, showing a shimmer placeholder row for each null entry.
 * Non-null entries are bound to a driver card whose background colour comes from the vehicle
 * colour through AppUtils, with the details group hidden. Tapping a card marks only that driver
 * dirty, runs the onPositionChanged hook and reports the driver to the DriverListener. Tapping the
 * count text opens the phone dialer with the driver's mobile number.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.callback.DriverListener;
import com.qualato.databinding.DriverByAttendantBinding;
import com.qualato.util.AppUtils;

import java.util.ArrayList;

public class DriverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DriverByAttendantList> items;
    private DriverListener driverListener;


    public DriverListAdapter(Context context, ArrayList<DriverByAttendantList> items, DriverListener driverListener) {
        this.context = context;
        this.items = items;
        this.driverListener = driverListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a loading placeholder, so nulls in the list show as shimmer rows
        // until real drivers take their place.
        if (items.get(position) != null)
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_drivers, parent, false);
                return new DriverViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.shimmer_item_driver, parent, false);
                return new ShimmerViewHolder(itemView);

            // Only types 0 and 1 are ever produced, so this branch just mirrors the driver layout.
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_drivers, parent, false);
                return new DriverViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DriverViewHolder) {
            DriverViewHolder viewHolder = ((DriverViewHolder) holder);
            viewHolder.bind(items.get(position));
            // The details are hidden after bind, so every bound card, including a recycled one,
            // starts with its details collapsed.
            viewHolder.binding.detailsGroup.setVisibility(View.GONE);
        } else if (holder instanceof ShimmerViewHolder) {
        }
    }

    public class DriverViewHolder extends RecyclerView.ViewHolder {
        private final DriverByAttendantBinding binding;

        private DriverViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // At construction the holder is not bound yet, so getAdapterPosition returns
            // RecyclerView.NO_POSITION, which is -1.
            onPositionChanged(getAdapterPosition());
        }

        public void bind(DriverByAttendantList item) {
            binding.setDriver(item);
            // The colour is looked up from the list at the holder's position rather than from the
            // item passed in.
            binding.detailCard.setCardBackgroundColor(AppUtils.getDriverColor(context, items.get(getAdapterPosition()).getVehicalColor()));
            binding.cardView.setOnClickListener(v -> {
                // Null entries are skipped because placeholder rows carry no model.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null) {
                        items.get(i).setDirty(false);
                    }
                }
                // After the loop, the tapped driver is the only one flagged dirty.
                items.get(getAdapterPosition()).setDirty(true);
                onPositionChanged(getAdapterPosition());
                driverListener.onDriverSelected(items.get(getAdapterPosition()));
            });

            binding.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trim removes surrounding whitespace, so a number made only of spaces counts
                    // as empty and no dialer opens.
                    String phone = items.get(getAdapterPosition()).getMobileNo().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        // ACTION_DIAL with a tel URI only opens the dialer with the number filled
                        // in; it does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The placeholder holder keeps no binding, and onBindViewHolder leaves it as inflated.
         */
        ShimmerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void onPositionChanged(int position) {
    }

}
