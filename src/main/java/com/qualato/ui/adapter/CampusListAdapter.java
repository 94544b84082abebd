/*
 * Lists campuses with a styled name-and-distance line and lets the user pick one whose status
 * allows it. A tap reads the item at the holder's current position. Unless its status is
 * CheckInsClosed, CheckInsFull or Failure in any letter case, the item is flagged and passed with
 * its position to the CampusPositionListener; otherwise the item's own message is shown. Binding
 * builds one string of name, three spaces and distance. Colour, size and baseline spans then keep
 * the name full-size in the header colour and make the rest smaller, grey and shifted.
 */
package com.qualato.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.callback.CampusPositionListener;
import com.qualato.databinding.CampusItemBinding3;
import com.qualato.util.AppUtils;
import com.qualato.util.BaselineShiftSpan;

import java.util.ArrayList;

public class CampusListAdapter extends RecyclerView.Adapter<CampusListAdapter.CampusViewHolder> {

    private Context context;
    private ArrayList<CampusListModel> items;
    private CampusPositionListener listener;

    public CampusListAdapter(Context context, ArrayList<CampusListModel> items, CampusPositionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CampusViewHolder extends RecyclerView.ViewHolder {
        private final CampusItemBinding3 binding;

        public CampusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CampusListModel item) {
            binding.setCampus(item);

            binding.cardView.setOnClickListener(v -> {

                // The item is read at click time instead of being captured from bind, so the
                // list's current content decides.
                CampusListModel post = items.get(getAdapterPosition());

                // The comparison ignores case, so "checkinsfull" is blocked too; any other status
                // value lets the campus be chosen.
                if (!post.getStatus().equalsIgnoreCase("CheckInsClosed") && !post.getStatus().equalsIgnoreCase("CheckInsFull") && !post.getStatus().equalsIgnoreCase("Failure")) {
                    post.setFlagged(true);
                    listener.onCampusPositionChanged(post, getAdapterPosition());
                } else {
                    // A blocked campus shows the message carried by the item itself, not a fixed
                    // text.
                    AppUtils.showMessage(v, post.getMessage());
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(CampusViewHolder holder, int position) {
        final CampusListModel item = items.get(position);
        holder.bind(item);

        final String label = item.getCampusName();

        final String label2 = item.getDistance();

        // Example: name "North" and distance "2 km" give "North   2 km", 12 characters long, so
        // the name spans cover 0 to 5 and the rest covers 5 to 12, including the three spaces.
        Spannable span = new SpannableString(label + "   " + label2);

        Typeface tf = ResourcesCompat.getFont(context, R.font.aktivgrotesk_bold);

        Typeface tf2 = ResourcesCompat.getFont(context, R.font.aktivgrotesk_medium);

        span.setSpan(tf, 0, label.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        span.setSpan(tf2, label.length(), span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The colour and size spans go on this builder, and the builder is what the text view
        // shows.
        SpannableStringBuilder ssb = new SpannableStringBuilder(span);

        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.bg_text_header_color)), 0,
                label.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The grey colour covers everything after the name, including the three separating spaces.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.bg_text_grey_2)), label.length(),
                span.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A scale of 1 keeps the name at the view's own text size, while the distance part below
        // is drawn at 70 percent.
        ssb.setSpan(new RelativeSizeSpan(1f), 0, label.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ssb.setSpan(new RelativeSizeSpan(0.7f), label.length(), span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Only the distance part, from the end of the name to the end of the text, gets this 0.18
        // shift; the name keeps its baseline.
        ssb.setSpan(new BaselineShiftSpan(0.18), label.length(), span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.binding.valueText.setText(ssb);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows.
        return position;
    }

    @Override
    public CampusViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_campus_new, viewGroup, false);
        return new CampusViewHolder(itemView);
    }

}
