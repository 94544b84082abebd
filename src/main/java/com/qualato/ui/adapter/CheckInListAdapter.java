/*
 * Displays check-in entries in a RecyclerView and forwards taps on four parts of each row to a
 * CheckInFlagsListener. Each holder registers itself as the click handler for the row root, the
 * cancel button, the stop-charging area and the chat icon, once, at creation. It maps the tapped
 * view id to one of four boolean flags sent with the entry. Binding chooses which action section
 * is visible from the global AppConstants.userType. It turns the numeric status string into a
 * label and a color and fills in the vehicle color and an HTML vehicle description through
 * AppUtils helpers.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.databinding.CheckInItemBinding;
import com.qualato.callback.CheckInFlagsListener;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;

import java.util.ArrayList;

public class CheckInListAdapter extends RecyclerView.Adapter<CheckInListAdapter.CheckInViewHolder> {

    private ArrayList<CheckInListCommon> checkInList;
    private Context context;
    private CheckInFlagsListener listener;

    public CheckInListAdapter(Context context,
                              ArrayList<CheckInListCommon> checkInList,
                              CheckInFlagsListener listener) {
        this.context = context;
        this.checkInList = checkInList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return checkInList.size();
    }

    @Override
    public void onBindViewHolder(CheckInViewHolder holder, int position) {
        CheckInListCommon item = checkInList.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared across positions.
        return position;
    }

    @Override
    public CheckInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_check_in, parent, false);
        return new CheckInViewHolder(view);
    }

    public class CheckInViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private final CheckInItemBinding binding;

        public CheckInViewHolder(View itemView) {
            super(itemView);
            // caching the views here
            binding = (CheckInItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
            // One handler serves all four views; onClick tells them apart by view id.
            binding.linearStopCharging.setOnClickListener(this);
            binding.constraintRoot.setOnClickListener(this);
            binding.btnCancel.setOnClickListener(this);
            binding.imgChat.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The flags are, in order: root tap, stop charging, cancel, chat. Exactly one of them
            // is true for any tap, and the entry is read at the holder's current adapter position.
            switch (v.getId()) {
                case R.id.constraint_root:
                    listener.onCheckInUpdated(checkInList.get(getAdapterPosition()), true, false, false, false);
                    break;
                case R.id.btn_cancel:
                    listener.onCheckInUpdated(checkInList.get(getAdapterPosition()), false, false, true, false);
                    break;
                case R.id.linear_stop_charging:
                    listener.onCheckInUpdated(checkInList.get(getAdapterPosition()), false, true, false, false);
                    break;
                case R.id.img_chat:
                    listener.onCheckInUpdated(checkInList.get(getAdapterPosition()), false, false, false, true);
                    break;
            }
        }

        public void bind(CheckInListCommon data) {
            binding.setCheckIn(data);
            CheckInListCommon checkInListCommon = data;
            String status = checkInListCommon.getCheckInStatus();

            // User type 1 hides both action sections, 3 shows only the secondary one, and any
            // other value shows only the primary one.
            switch (AppConstants.userType) {
                case 1:
                    binding.primaryActionLayout.setVisibility(View.GONE);
                    binding.secondaryActionLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.primaryActionLayout.setVisibility(View.GONE);
                    binding.secondaryActionLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.primaryActionLayout.setVisibility(View.VISIBLE);
                    binding.secondaryActionLayout.setVisibility(View.GONE);
                    break;
            }
            // An empty or null status skips this block and leaves the status text as it was
            // before.
            if (!TextUtils.isEmpty(status)) {
                int intStatus = Integer.parseInt(status);
                // Status 1 and any unlisted value, such as 3, show waiting. Status 6 shows
                // canceled in the stop-charging color. Status 4 puts the delivered charge into its
                // string. All the others use the header color.
                switch (intStatus) {
                    case 1:
                        binding.statusText.setText(context.getString(R.string.lab_waiting));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                        break;
                    case 2:
                        binding.statusText.setText(context.getString(R.string.lab_charging));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                        break;
                    case 4:
                        binding.statusText.setText(context.getString(R.string.lab_completed_kwh_delivered,
                                checkInListCommon.getChargeDelivered()));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                        break;
                    case 5:
                        binding.statusText.setText(context.getString(R.string.lab_paused));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                        break;
                    case 6:
                        binding.statusText.setText(context.getString(R.string.lab_canceled));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_btn_stop_charging));
                        break;
                    case 7:
                        binding.statusText.setText(context.getString(R.string.lab_standby));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                        break;
                    default:
                        binding.statusText.setText(context.getString(R.string.lab_waiting));
                        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.bg_text_header_color));
                }
            }

            // AppUtils builds both the vehicle color and the description; the description is HTML
            // and is parsed here with Html.fromHtml.
            binding.vehicleColorCard.setCardBackgroundColor(AppUtils.getColorForVehicle(context, checkInListCommon.getVehicalColor()));
            String vehicleData = AppUtils.getVehicleDetailsHtml(context, checkInListCommon);
            binding.vehicleDetailsText.setText(Html.fromHtml(vehicleData));
        }
    }

}
