/*
 * Lists devices, keeps one selected and stores the chosen id in UserPreferences. The adapter
 * remembers its RecyclerView when attached, because a selection only takes effect while that view
 * is fully opaque. The first row ever bound is selected automatically through the same onItemClick
 * path a tap uses. The initialized flag stops later binds from doing this again.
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
import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;
import com.qualato.databinding.MobiListItemBinding;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class MobiListAdapter extends RecyclerView.Adapter<MobiListAdapter.MobiListViewHolder> {
    /**
     * Set after the first bind whether or not that first selection took effect, so an ignored
     * first click is never retried.
     */
    private boolean initialized;
    private Context context;
    private ArrayList<MobiListResponseModel> items;
    /**
     * Null until the adapter is attached, and onItemClick does nothing while it is null.
     */
    private RecyclerView recyclerView;
    private int selectedPosition;

    public MobiListAdapter(Context context, ArrayList<MobiListResponseModel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(MobiListViewHolder holder, int position) {


        holder.bind(items.get(position));
        if (!initialized) {
            holder.onItemClick();

            // This overwrites the value onItemClick stored, so selectedPosition equals the first
            // bound position even when the click was ignored because of alpha.
            setSelectedPosition(position);
            initialized = true;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MobiListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_mobi, viewGroup, false);
        return new MobiListViewHolder(itemView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public class MobiListViewHolder extends RecyclerView.ViewHolder {
        private final MobiListItemBinding binding;

        public MobiListViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The listener is set once in the constructor, and onItemClick reads the position at
            // tap time, so a recycled holder still selects its current row.
            binding.rootLayout.setOnClickListener(v -> {
                onItemClick();
            });
        }

        public void onItemClick() {

            // An alpha below 1.0, such as 0.5 while the list is dimmed, makes taps do nothing; the
            // comparison is exact, so 0.99 blocks too.
            if (recyclerView != null && recyclerView.getAlpha() == 1.0f) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        items.get(i).setSelected(false);
                        // The loop stops at the first flagged item, relying on at most one being
                        // selected at a time.
                        break;
                    }
                }
                setSelectedPosition(getAdapterPosition());

                items.get(getAdapterPosition()).setSelected(true);

                // Only the id is saved; the selected flag lives in memory on the items.
                UserPreferences.setAttendantUserMobiId(context, items.get(getAdapterPosition()).getId());
            }

        }

        public void bind(MobiListResponseModel model) {
            binding.setModel(model);
        }
    }
}
