/*
 * Declares the view references and the fragment variable for the chat screen layout. Binding the
 * fragment is left to a subclass through setFragment.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.ChatFragment;

public abstract class ChatBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setFragment and null until then; ChatBindingImpl treats null as
     * having no data and does not fail.
     */
    protected ChatFragment fragment;

    public final ImageView backButton;
    public final EditText messageEdit;
    public final ImageView sendButton;
    public final RecyclerView messageRecycler;
    public final RecyclerView macroRecycler;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final TextView idText;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
     * watches; ChatBindingImpl passes 0. The rootCard argument is accepted but not kept in a
     * field.
     */
    protected ChatBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, CardView rootCard, EditText messageEdit, ImageView sendButton, RecyclerView messageRecycler, RecyclerView macroRecycler, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView idText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.messageEdit = messageEdit;
        this.sendButton = sendButton;
        this.messageRecycler = messageRecycler;
        this.macroRecycler = macroRecycler;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.idText = idText;
    }

    public abstract void setFragment(ChatFragment fragment);
}
