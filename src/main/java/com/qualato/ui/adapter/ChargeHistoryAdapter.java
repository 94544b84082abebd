/*
 * Lists completed charge records in a RecyclerView. Each row is bound through data binding, and a
 * few views are set by hand. Binding reads the completion timestamp as month-day-year with 24-hour
 * time and turns it into a 12-hour time and a long date, joined as "time on date". This text goes
 * into an HTML string resource. It also tints a vehicle color card from the record's color string
 * and hides a role-dependent section when the stored login profile has role id 2. The profile is
 * read once, in the constructor, so a later role change is not seen by this adapter.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.profile.AttendantProfile;
import com.qualato.databinding.CardDetailBinding;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class ChargeHistoryAdapter extends RecyclerView.Adapter<ChargeHistoryAdapter.ChargeHistoryViewHolder> {

    private ArrayList<AttendantProfile> items;
    private Context context;
    private final UserProfile userSession;

    public ChargeHistoryAdapter(Context context, ArrayList<AttendantProfile> items) {
        this.items = items;
        this.context = context;
        // Reading the profile here means a null result would fail only at bind time, in the role
        // check.
        userSession = UserPreferences.getLoginResponse(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ChargeHistoryViewHolder holder, int position) {
        AttendantProfile item = items.get(position);
        holder.bind(item);
        // The same source string is parsed twice with different output patterns; for example, a
        // time of 14:05:00 gives 02:05 PM.
        String chargeTime = DateUtils.convertDateWithErrorLog(item.getChargeCompleteDate(), "MM-dd-yyyy HH:mm:ss", "hh:mm a");
        String chargeDate = DateUtils.convertDateWithErrorLog(item.getChargeCompleteDate(), "MM-dd-yyyy HH:mm:ss", "MMMM dd, yyyy");
        String dateTime = chargeTime + " on " + chargeDate;
        if (holder.binding != null) {
            holder.binding.chargeDeliveredText.setText(Html.fromHtml(context.getString(R.string.lab_charge_delivered_normal, dateTime)));
            try {
                // Only strings that start with # are parsed. Empty, null or other values get
                // black, and a value that Color.parseColor rejects throws and is caught below,
                // which also gives black.
                if (!TextUtils.isEmpty(item.getVehicleColor()) && item.getVehicleColor().startsWith("#")) {
                    int colorCode = Color.parseColor(item.getVehicleColor());
                    holder.binding.vehicleColorCard.setCardBackgroundColor(colorCode);
                } else {
                    holder.binding.vehicleColorCard.setCardBackgroundColor(ContextCompat.getColor(
                            context,
                            R.color.black));
                }
            } catch (Exception e) {
                holder.binding.vehicleColorCard.setCardBackgroundColor(ContextCompat.getColor(
                        context,
                        R.color.black));
            }
            // The role id is compared as text against "2", ignoring case.
            boolean isCustomer = userSession.getRoleId().equalsIgnoreCase(String.valueOf(2));
            if (isCustomer) {
                holder.binding.roleDependentLayout.setVisibility(View.GONE);
            } else {
                holder.binding.roleDependentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ChargeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_charge_history_new, parent, false);
        return new ChargeHistoryViewHolder(view);
    }


    public class ChargeHistoryViewHolder extends RecyclerView.ViewHolder {

        private final CardDetailBinding binding;

        private ChargeHistoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(AttendantProfile data) {
            binding.setCardModel(data);
        }
    }

}
