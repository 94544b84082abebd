/*
 * Lists battery status entries and picks each row's battery icon from its charge percentage. Each
 * entry is bound to the row's layout first. Its total charge percentage, a string, is then parsed
 * and truncated to an integer, which AppUtils.getBatteryIcon maps to a drawable. Rows without a
 * percentage keep whatever icon the image view already shows.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.databinding.BatteryStatusItemBinding;
import com.qualato.util.AppUtils;

import java.util.ArrayList;

public class MobiBatteryStatusAdapter extends RecyclerView.Adapter<MobiBatteryStatusAdapter.BatteryViewHolder> {

    private Context context;
    private ArrayList<MobiBatteryStatusByAttendantList> items;

    public MobiBatteryStatusAdapter(Context context, ArrayList<MobiBatteryStatusByAttendantList> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BatteryViewHolder extends RecyclerView.ViewHolder {

        private final BatteryStatusItemBinding binding;

        private BatteryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MobiBatteryStatusByAttendantList item) {
            binding.setStatus(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BatteryViewHolder holder, int position) {
        holder.bind(items.get(position));
        final MobiBatteryStatusByAttendantList item = getItem(position);

        // Null and empty strings are skipped; any other value must parse as a number, because
        // Double.valueOf throws NumberFormatException otherwise.
        if (item.getTotalBatteryChargePercentage() != null && !item.getTotalBatteryChargePercentage().isEmpty()) {
            // intValue truncates toward zero, so "87.9" gives 87 and "-0.5" gives 0.
            Integer i = Double.valueOf(item.getTotalBatteryChargePercentage()).intValue();
            holder.binding.mIconImage.setImageResource(AppUtils.getBatteryIcon(i));
        }
    }

    @NonNull
    @Override
    public BatteryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mobistatus, parent, false);
        return new BatteryViewHolder(itemView);
    }

    private MobiBatteryStatusByAttendantList getItem(int position) {
        return items.get(position);
    }

}
