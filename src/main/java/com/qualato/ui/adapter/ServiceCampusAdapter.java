/*
 * Lists campuses for a service request filter and applies the tapped one as the filter. A tap
 * clears the selected flag on all models and marks the tapped one. It stores that campus's id and
 * name in user preferences as the campus filter, then signals the RetryListener. onItemSelected is
 * an empty public method called when a holder is created and on each tap.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.databinding.CampusItemBinding5;
import com.qualato.callback.RetryListener;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class ServiceCampusAdapter
        extends RecyclerView.Adapter<ServiceCampusAdapter.ServiceCampusViewHolder> {

    private ArrayList<CampusListModel> campusList;
    private Context context;
    private RetryListener listener;

    public ServiceCampusAdapter(Context context, ArrayList<CampusListModel> items, RetryListener listener) {
        this.context = context;
        this.campusList = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return campusList.size();
    }

    @Override
    public void onBindViewHolder(ServiceCampusViewHolder holder, int position) {
        CampusListModel item = campusList.get(position);
        holder.bind(item);
    }

    @Override
    public ServiceCampusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_campus_for_service_request, parent, false);
        return new ServiceCampusViewHolder(view);
    }


    public class ServiceCampusViewHolder extends RecyclerView.ViewHolder {

        private final CampusItemBinding5 binding;

        private ServiceCampusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // At construction the holder is not bound, so this passes RecyclerView.NO_POSITION
            // (-1).
            onItemSelected(getAdapterPosition());
        }

        public void bind(CampusListModel data) {
            binding.setCampus(data);

            // The listener is set again on each bind and replaces the previous one.
            binding.rootLayout.setOnClickListener(v -> {
                for (int i = 0; i < campusList.size(); i++) {
                    campusList.get(i).setSelected(false);
                }

                // No notify call follows, so other visible rows are not rebound by this change to
                // the flags.
                campusList.get(getAdapterPosition()).setSelected(true);
                onItemSelected(getAdapterPosition());

                // The filter is written to preferences before onRetry, so a listener that reads it
                // sees the new campus.
                UserPreferences.setCampusFilterId(context, campusList.get(getAdapterPosition()).getId());
                UserPreferences.setCampusFilterName(context, campusList.get(getAdapterPosition()).getCampusName());
                listener.onRetry();

            });
        }
    }


    public void onItemSelected(int position) {

    }
}
