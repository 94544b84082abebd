/*
 * Turns a click on a view into a callback call that carries the integer position fixed at
 * construction, so one callback can serve many views.
 */
package com.qualato.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
