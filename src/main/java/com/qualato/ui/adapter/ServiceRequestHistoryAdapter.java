/*
 * Shows customer service request headers in a RecyclerView and passes the tapped header to a
 * ResponseListener. The card click handler is set once per holder, at creation. It reads the entry
 * at the holder's current adapter position, so it follows the row when inserts shift it.
 * notifyItemsInserted lets the owner announce items it has already added to the shared list, which
 * the adapter holds by reference.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.databinding.RequestDetailBinding;
import com.qualato.callback.ResponseListener;

import java.util.ArrayList;

public class ServiceRequestHistoryAdapter extends RecyclerView.Adapter<ServiceRequestHistoryAdapter.ServiceRequestHistoryViewHolder> {

    private Context context;
    private ArrayList<CustomerServiceHeader> items;
    private ResponseListener listener;

    public ServiceRequestHistoryAdapter(
            Context context,
            ArrayList<CustomerServiceHeader> items,
            ResponseListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder tied to one position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ServiceRequestHistoryViewHolder holder, int position) {
        CustomerServiceHeader historyItem = items.get(position);
        holder.bind(historyItem);
    }

    @Override
    public ServiceRequestHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_service_request_history, parent, false);
        return new ServiceRequestHistoryViewHolder(view);
    }

    public void notifyItemsInserted(int positionStart, int itemCount) {
        // Call this after the items are in the list. For example, appending 10 items to a list of
        // 20 means positionStart 20 and itemCount 10.
        notifyItemRangeInserted(positionStart, itemCount);
    }


    public class ServiceRequestHistoryViewHolder extends RecyclerView.ViewHolder {

        private final RequestDetailBinding binding;

        public ServiceRequestHistoryViewHolder(View itemView) {
            super(itemView);
            binding = (RequestDetailBinding) DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(v -> {
                listener.onResponseReceived(items.get(getAdapterPosition()));
            });
        }

        public void bind(CustomerServiceHeader data) {
            binding.setDetail(data);

        }
    }

}
