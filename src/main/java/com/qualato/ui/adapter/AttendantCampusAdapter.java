/*
 * Shows a list of campus models in a RecyclerView and lets the user pick one of them. Binding
 * hands each model to a data-binding layout and writes the campus name, followed by the company
 * name in bold, as HTML. A tap on a card clears the selected flag on every model in the shared
 * list and sets it on the tapped one. It then records that position and saves the campus id, and a
 * Gson JSON copy of the model, into user preferences. The list is held by reference, so the
 * caller's list carries the flags.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.databinding.CampusItemBinding;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class AttendantCampusAdapter extends RecyclerView.Adapter<AttendantCampusAdapter.AttendantCampusViewHolder> {
    private ArrayList<CampusListModel> campusList;
    private Context context;

    /**
     * Holds the last position recorded by a tap or by binding a selected model. As an int field it
     * starts at 0, so it also reads 0 when nothing has been selected.
     */
    private int selectedPosition;

    public AttendantCampusAdapter(Context context, ArrayList<CampusListModel> items) {
        this.campusList = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return campusList.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(AttendantCampusViewHolder holder, int position) {
        CampusListModel item = campusList.get(position);
        holder.bind(item);
        // Binding a model that is already flagged records its position again, so the field follows
        // the flag as rows are bound.
        if (item.isSelected()) {
            setSelectedPosition(position);
        }
        String details = item.getCampusName() + "<b> (" + item.getCompanyName() + ")</b> ";
        holder.binding.mCodeText.setText(Html.fromHtml(details));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is never
        // reused for a different position.
        return position;
    }

    @Override
    public AttendantCampusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_attendant_campus, parent, false);
        return new AttendantCampusViewHolder(view);
    }


    public class AttendantCampusViewHolder extends RecyclerView.ViewHolder {

        private final CampusItemBinding binding;

        public AttendantCampusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CampusListModel campusListModel) {
            binding.setCampus(campusListModel);

            binding.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the model flags change here; no notify call follows, so other visible
                    // rows are not rebound by this tap.
                    for (int i = 0; i < campusList.size(); i++) {
                        campusList.get(i).setSelected(false);
                    }

                    campusList.get(getAdapterPosition()).setSelected(true);
                    setSelectedPosition(getAdapterPosition());
                    // The id is stored as text; the full model is stored separately as JSON below.
                    UserPreferences.setLoginField2(context, String.valueOf(campusList.get(getAdapterPosition()).getId()));
                    Gson gson = new Gson();
                    String banksJsonString = gson.toJson((Object) campusList.get(getAdapterPosition()));
                    UserPreferences.setSelectedCampus(context, banksJsonString);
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
