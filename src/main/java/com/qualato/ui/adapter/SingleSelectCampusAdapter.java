/*
 * Lets the user pick one campus from a list and keeps the choice both in the models' selected
 * flags and in selectedPosition. Rows show the campus name with the company name in bold through
 * HTML. selectCampus clears every flag, sets the flag at the holder's adapter position and records
 * that position. It runs on a card tap and also during bind when the bound model is already
 * selected. Nothing is written outside the adapter, so the owner reads the result through
 * getSelectedPosition or the shared list.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.databinding.CampusItemBinding;

import java.util.ArrayList;

public class SingleSelectCampusAdapter
        extends RecyclerView.Adapter<SingleSelectCampusAdapter.SingleSelectCampusViewHolder> {
    /**
     * -1 means no selection; it keeps that value until a tap, or a bind of a selected model,
     * records a position.
     */
    private int selectedPosition = -1;

    private ArrayList<CampusListModel> campusList;
    private Context context;

    public SingleSelectCampusAdapter(Context context,
                                     ArrayList<CampusListModel> items) {
        this.campusList = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return campusList.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(
            SingleSelectCampusViewHolder holder,
            int position) {
        CampusListModel item = campusList.get(position);
        holder.bind(item);
        if (item.isSelected()) {
            // Binding a model that is already selected runs the full selection again, which clears
            // the other flags and records this position.
            holder.selectCampus();
        }

        String details = item.getCampusName() + "<b> (" + item.getCompanyName() + ")</b> ";

        holder.binding.mCodeText.setText
                (Html.fromHtml(details));

    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position keeps holders from being reused across positions.
        return position;
    }

    @Override
    public SingleSelectCampusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_attendant_campus, parent, false);
        return new SingleSelectCampusViewHolder(view);
    }


    public class SingleSelectCampusViewHolder extends RecyclerView.ViewHolder {

        private final CampusItemBinding binding;

        public SingleSelectCampusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Only the flags and the field change; no notify call is made, so other visible rows are
         * not rebound here.
         */
        private void selectCampus() {
            for (int i = 0; i < campusList.size(); i++) {
                campusList.get(i).setSelected(false);
            }

            campusList.get(getAdapterPosition()).setSelected(true);
            setSelectedPosition(getAdapterPosition());
        }

        public void bind(CampusListModel campusListModel) {
            binding.setCampus(campusListModel);

            binding.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCampus();
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
