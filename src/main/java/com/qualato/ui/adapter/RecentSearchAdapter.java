/*
 * Shows recent search labels in a RecyclerView and reports the label of a tapped row to a
 * StringResultListener. Each row binds a LabelledCount through data binding and gets a new click
 * listener on every bind. That listener reads the entry at the holder's current adapter position.
 * onItemSelected is an empty public method called when a holder is created and on each tap, so it
 * does something only if a subclass overrides it.
 */
package com.qualato.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.database.LabelledCount;
import com.qualato.databinding.ListItemBinding;
import com.qualato.callback.StringResultListener;

import java.util.ArrayList;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    private ArrayList<LabelledCount> recentSearches;
    private Context context;
    private StringResultListener listener;

    public RecentSearchAdapter(Context context, ArrayList<LabelledCount> items, StringResultListener listener) {
        this.recentSearches = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return recentSearches.size();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        LabelledCount item = recentSearches.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type stops holders from being reused across positions.
        return position;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendant_check_in_list_recent_search, parent, false);
        return new RecentSearchViewHolder(view);
    }

    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {

        private final ListItemBinding binding;

        public RecentSearchViewHolder(View itemView) {
            super(itemView);
            binding = (ListItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
            // The holder is not attached yet during construction, so getAdapterPosition() returns
            // RecyclerView.NO_POSITION (-1) here.
            onItemSelected(getAdapterPosition());
        }


        public void bind(LabelledCount labelledCount) {
            binding.setItem(labelledCount);
            // Each bind replaces the row's previous click listener.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hook runs before the listener receives the label.
                    onItemSelected(getAdapterPosition());
                    listener.onResult(recentSearches.get(getAdapterPosition()).getLabel());
                }
            });
        }

    }

    public void onItemSelected(int position) {

    }
}
