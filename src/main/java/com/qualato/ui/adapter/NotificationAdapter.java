/*
 * Lists notifications, binding each one to a card and loading the sender's profile picture as a
 * circular image. The image address is the item's profile image name appended to a fixed remote
 * folder. ImageLoader receives the ic_menu_my_detail drawable as its placeholder and the row's
 * image view as the target.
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
import com.qualato.api.responcemodel.notification.NotificationResponse;
import com.qualato.databinding.ItemCardBinding;
import com.qualato.util.ImageLoader;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context context;
    private ArrayList<NotificationResponse> items;

    public NotificationAdapter(Context context, ArrayList<NotificationResponse> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        private final ItemCardBinding binding;

        private NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(NotificationResponse item) {
            binding.setItem(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Plain string concatenation is used, so a null image name becomes the text "null" in the
        // address.
        ImageLoader.loadCircleImage(context, "https://images.example/Images/" + items.get(position).getProfileImage(), R.drawable.ic_menu_my_detail, holder.binding.imageView);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(itemView);
    }

}
