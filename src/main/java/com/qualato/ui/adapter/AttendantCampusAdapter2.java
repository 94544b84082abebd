/*
 * Lists campuses in a RecyclerView and tracks the chosen one through each item's own selected
 * flag. Binding a row whose item is already flagged, or tapping its card, runs the holder's
 * selectItem. That method clears every flag, flags that row and records its position. Unless the
 * adapter is read-only, it also writes the choice to UserPreferences twice: as the campus id and
 * as the whole item serialized to JSON with Gson. Each row's text is the campus name followed by
 * the company name in bold.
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

import com.google.gson.Gson;

import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.databinding.CampusItemBinding;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class AttendantCampusAdapter2 extends RecyclerView.Adapter<AttendantCampusAdapter2.AttendantCampusViewHolder> {
    private Context context;
    private ArrayList<CampusListModel> items;
    /**
     * -1 means no row has been selected through this adapter yet; only selectItem and
     * setSelectedPosition change it.
     */
    private int selectedPosition = -1;
    /**
     * When true, selecting still updates the flags and the position but writes nothing to
     * preferences.
     */
    private boolean readOnly;

    public AttendantCampusAdapter2(Context context, ArrayList<CampusListModel> items, boolean readOnly) {
        this.items = items;
        this.context = context;
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(AttendantCampusViewHolder holder, int position) {

        CampusListModel item = items.get(position);
        holder.bind(item);
        // An item that arrives already flagged is selected again on bind, so its id and JSON are
        // saved without a tap.
        if (item.isSelected()) {
            holder.selectItem();
        }

        // Html.fromHtml turns the tags into bold styling; for example, campus "North" and company
        // "Main" show as "North (Main)" with " (Main)" in bold.
        String country = item.getCampusName()+"<b>"+" ("+item.getCompanyName()+")"+"</b> ";
        holder.binding.mCodeText.setText(Html.fromHtml(country));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public AttendantCampusViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout
                .item_list_attendant_campus, viewGroup, false);
        return new AttendantCampusViewHolder(itemView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class AttendantCampusViewHolder extends RecyclerView.ViewHolder {

        private final CampusItemBinding binding;

        public AttendantCampusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void selectItem() {
            // Clearing every flag first leaves exactly one flagged item, even if the list held
            // several.
            for (int i = 0; i < items.size(); i++) {
                CampusListModel item = items.get(i);
                item.setSelected(false);
            }
            CampusListModel item = items.get(getAdapterPosition());
            item.setSelected(true);
            setSelectedPosition(getAdapterPosition());

            if (!readOnly) {
                // The id is stored as a string, and the JSON below holds the full item, so both
                // keys describe the same campus.
                UserPreferences.setLoginField2(context, String.valueOf(items.get(getAdapterPosition()).getId()));

                UserPreferences.setSelectedCampus(context, new Gson().toJson(items.get(getAdapterPosition())));
            }
        }

        public void bind(CampusListModel item) {
            binding.setCampus(item);

            binding.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendantCampusViewHolder.this.selectItem();
                }
            });
        }
    }
}
