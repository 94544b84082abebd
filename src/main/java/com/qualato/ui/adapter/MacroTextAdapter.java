/*
 * Lists saved text entries and hands the tapped one to a ModelListener. Each row binds a
 * ServiceMessage to its record layout. A tap on the row's label calls onModelReady with the
 * message at the holder's current adapter position. No selection state is kept.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.ServiceMessage;
import com.qualato.callback.ModelListener;
import com.qualato.databinding.RecordCardBindingBase;

import java.util.ArrayList;

public class MacroTextAdapter extends RecyclerView.Adapter<MacroTextAdapter.MacroTextViewHolder> {
    private Context context;
    private ArrayList<ServiceMessage> items;
    private ModelListener listener;

    public MacroTextAdapter(Context context, ArrayList<ServiceMessage> items, ModelListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MacroTextViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between rows.
        return position;
    }

    @Override
    public MacroTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout
                .item_macro_text, viewGroup, false);
        return new MacroTextViewHolder(itemView);
    }

    public class MacroTextViewHolder extends RecyclerView.ViewHolder {

        private RecordCardBindingBase binding;

        public MacroTextViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(ServiceMessage model) {
            binding.setRecord(model);
            binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener receives whatever item
                    // now sits at that row.
                    listener.onModelReady(items.get(getAdapterPosition()));
                }
            });
        }

    }
}
