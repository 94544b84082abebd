/*
 * Shows a list of announcements one at a time in a dialog the user cannot cancel, and marks each
 * as read on the server when OK is tapped. announcementIndex is the shared cursor: onCreate shows
 * item 0, onClickOk sends the current item's id, and both result handlers advance it. After the
 * last item they call the CloseListener and dismiss. A failed read advances just like a successful
 * one, so the caller's close callback is reached either way.
 */
package com.qualato.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualato.R;
import com.qualato.api.responcemodel.AnnouncementItem;
import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.base.BaseDialog;
import com.qualato.callback.CloseListener;
import com.qualato.request.AnnouncementRequestModel;
import com.qualato.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnnouncementDialog extends BaseDialog {
    public TextView txtAnnouncement;
    public ProgressBar progressBar;
    public TextView btnOk;
    private Context context;
    private CloseListener callback;
    /**
     * Sent as the userId of every read request. SplashActivity passes the profile id here.
     */
    private int announcementGroupId;
    private List<AnnouncementItem> announcements;
    /**
     * Index of the announcement on screen. It starts at 0 to match the text onCreate shows first.
     */
    private int announcementIndex = 0;

    public AnnouncementDialog(Context context, int announcementGroupId, List<AnnouncementItem> announcements, CloseListener callback) {
        super(context);
        this.context = context;
        this.announcementGroupId = announcementGroupId;
        this.announcements = announcements;
        this.callback = callback;
    }

    private void disableCancel() {
        setCancelable(false);
    }

    /**
     * Example with two items: the first OK moves the index to 1 and shows item 1. The second moves
     * it to 2, which equals the size, so onClose runs and then the dialog is dismissed.
     */
    private void onReadSuccess(ReadAnnouncementResponse response) {
        showLoading(false);
        if (!TextUtils.isEmpty(response.getMessage())) {
            AppUtils.logMessage(response.getMessage());
        }
        if (announcements.size() >= announcementIndex) {
            announcementIndex++;
            if (announcements.size() == announcementIndex) {
                callback.onClose();
                dismiss();
            } else {
                txtAnnouncement.setText(announcements.get(announcementIndex).getComment());
            }
        } else {
            callback.onClose();
        }
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. The
     * subscription joins loader from BaseDialog.
     */
    private void readAnnouncement(String announcementId) {
        AnnouncementRequestModel request = new AnnouncementRequestModel();
        request.setUserId(String.valueOf(announcementGroupId));
        request.setAnnouncementId(announcementId);
        loader.add(api.callReadAnnouncement(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            onReadSuccess(response);
        }, throwable -> {
            onReadError(throwable);
        }));
    }

    /**
     * Mirrors onReadSuccess, so a failed read still advances and the user is never stuck on an
     * item.
     */
    private void onReadError(Throwable error) {
        showLoading(false);
        if (!TextUtils.isEmpty(error.getMessage())) {
            AppUtils.logMessage(error.getMessage());
        }
        if (announcements.size() >= announcementIndex) {
            announcementIndex++;
            if (announcements.size() == announcementIndex) {
                callback.onClose();
                dismiss();
            } else {
                txtAnnouncement.setText(announcements.get(announcementIndex).getComment());
            }
        } else {
            callback.onClose();
        }
    }

    /**
     * Hiding OK while a request is in flight keeps a second tap from sending the same id again.
     */
    private void showLoading(boolean shouldShow) {
        if (shouldShow) {
            progressBar.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a network connection, only a toast shows and the index stays put. The size check
     * keeps a tap from indexing past the list.
     */
    public void onClickOk() {
        if (AppUtils.isNetworkAvailable(context)) {
            if (announcements.size() > announcementIndex) {
                showLoading(true);
                readAnnouncement(String.valueOf(announcements.get(announcementIndex).getId()));
            }
        } else {
            AppUtils.showToast(context, context.getString(R.string.lab_no_internet_connection));
        }
    }


    /**
     * ButterKnife.bind must run before txtAnnouncement is used. Disabling cancel leaves OK as the
     * only way out. The width is 90% of the screen, for example 972 px on a 1080 px display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        ButterKnife.bind(this);
        disableCancel();
        announcements.size();
        if (announcements.size() > 0) {
            txtAnnouncement.setText(announcements.get(0).getComment());

        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        getWindow().setLayout((int) (displayMetrics.widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
