/*
 * Displays attendant records in a RecyclerView, one row per entry, with no click handling. Each
 * holder binds its inflated layout once, when it is created. Binding a position hands the matching
 * record to the layout as its attendant variable, and the layout's expressions fill the views. The
 * list is held by reference, so the owner must call a notify method after changing it.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.AttendantList;
import com.qualato.databinding.BaseAttendantBinding;

import java.util.ArrayList;

public class AttendantListAdapter
        extends RecyclerView.Adapter<AttendantListAdapter.AttendantViewHolder> {

    private Context context;
    private ArrayList<AttendantList> attendants;

    public AttendantListAdapter(
            Context context,
            ArrayList<AttendantList> attendants) {
        this.attendants = attendants;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return attendants.size();
    }

    @Override
    public void onBindViewHolder(AttendantViewHolder holder, int position) {
        holder.bind(attendants.get(position));
    }

    @Override
    public AttendantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendants, parent, false);
        return new AttendantViewHolder(view);
    }

    public class AttendantViewHolder extends RecyclerView.ViewHolder {

        private final BaseAttendantBinding binding;

        private AttendantViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(AttendantList item) {
            binding.setAttendant(item);
        }
    }

}
