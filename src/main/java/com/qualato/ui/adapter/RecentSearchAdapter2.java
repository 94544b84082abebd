/*
 * Lists recent searches and reports the label of the tapped one to a StringResultListener. Each
 * row binds a LabelledCountRecord to its layout. A tap first calls the onPositionChanged hook with
 * the row's position, then passes that record's label to onResult. The hook has an empty body in
 * this class.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.database.LabelledCountRecord;
import com.qualato.callback.StringResultListener;
import com.qualato.databinding.ListItemBinding2;

import java.util.ArrayList;

public class RecentSearchAdapter2 extends RecyclerView.Adapter<RecentSearchAdapter2.RecentSearchViewHolder> {
    private Context context;
    private ArrayList<LabelledCountRecord> items;
    private StringResultListener listener;

    public RecentSearchAdapter2(Context context, ArrayList<LabelledCountRecord> items, StringResultListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same row.
        return position;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout
                .item_attendant_service_request_recent_search, viewGroup, false);
        return new RecentSearchViewHolder(itemView);
    }

    /**
     * <p>Recent Search View Holder Class</p>
     */
    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {

        private final ListItemBinding2 binding;

        public RecentSearchViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The holder is not bound during construction, so the hook receives
            // RecyclerView.NO_POSITION, which is -1.
            onPositionChanged(getAdapterPosition());
        }

        public void bind(LabelledCountRecord item) {
            binding.setItem(item);
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPositionChanged(getAdapterPosition());
                    // The label is read from the list at click time, so it matches the row's
                    // current item.
                    listener.onResult(items.get(getAdapterPosition()).getLabel());
                }
            });
        }

    }

    public void onPositionChanged(int position) {
    }
}
