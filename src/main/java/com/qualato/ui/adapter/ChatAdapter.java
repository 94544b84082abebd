/*
 * Shows chat messages in two layouts: one for the signed-in user's own messages and one for
 * everyone else's. getItemViewType compares each message's user id with the id of the login
 * response stored in UserPreferences, returning 1 for own messages and 2 for others.
 * onCreateViewHolder inflates the matching layout and holder for that type. onBindViewHolder then
 * dispatches by holder class and hands the message to that holder's binding.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.chat.ChatMessage;
import com.qualato.databinding.AbstractDateBinding;
import com.qualato.databinding.ItemTextBinding;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ChatMessage> items;

    public ChatAdapter(Context context, ArrayList<ChatMessage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The message's user id is a string that must parse as a decimal integer, because
        // Integer.parseInt throws NumberFormatException otherwise; for example, "42" against a
        // login id of 42 yields type 1.
        if (Integer.parseInt(items.get(position).getUserId()) == UserPreferences.getLoginResponse(context).getId()) {
            return 1;
        } else if (Integer.parseInt(items.get(position).getUserId()) != UserPreferences.getLoginResponse(context).getId()) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_self, parent, false);
                return new SelfChatViewHolder(itemView);
            case 2:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_other, parent, false);
                return new OtherChatViewHolder(itemView);

            // Any type other than 1 or 2 falls back to the own-message layout and holder.
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_self, parent, false);
                return new SelfChatViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the binding, so each message goes to the
        // layout that was created for its view type.
        if (holder instanceof SelfChatViewHolder) {
            SelfChatViewHolder viewHolder = ((SelfChatViewHolder) holder);
            viewHolder.bind(items.get(position));
        } else if (holder instanceof OtherChatViewHolder) {
            OtherChatViewHolder viewHolder = ((OtherChatViewHolder) holder);
            viewHolder.bind(items.get(position));
        }
    }

    public class SelfChatViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextBinding binding;

        public SelfChatViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(ChatMessage message) {
            binding.setSummary(message);
        }
    }

    public class OtherChatViewHolder extends RecyclerView.ViewHolder {
        private final AbstractDateBinding binding;

        public OtherChatViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(ChatMessage message) {
            binding.setItem(message);
        }
    }

}
