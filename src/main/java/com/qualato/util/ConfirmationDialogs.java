/*
 * Static helpers that build and show modal AlertDialogs and report the user's button press. The
 * affirmative button goes to a PrimaryChoiceListener and, where offered, the other button goes to
 * a SecondaryChoiceListener. Every dialog is non-cancelable, so back presses and outside touches
 * cannot close it, and each dialog closes only through a button and therefore through a listener.
 * The Context must be able to host a dialog, and the listeners run from the button click on the UI
 * thread.
 */
package com.qualato.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.qualato.R;
import com.qualato.callback.PrimaryChoiceListener;
import com.qualato.callback.SecondaryChoiceListener;

public class ConfirmationDialogs {

    /**
     * Asks whether the user is working as an attendant today; "No (view only)" calls the secondary
     * listener and "Yes" calls the primary one, each after dismissing.
     */
    public static void showStartWorkConfirm(Context context, PrimaryChoiceListener primaryChoiceListener, SecondaryChoiceListener secondaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.lab_start_work));

        builder.setMessage(context.getString(R.string.lab_are_you_as_an_attendant_today));
        builder.setCancelable(false);
        builder.setNegativeButton(context.getString(R.string.lab_no_view_only), (dialog, which) -> {
            dialog.dismiss();
            secondaryChoiceListener.onSecondaryChosen();
        });
        builder.setPositiveButton(context.getString(R.string.lab_yes), (dialog, which) -> {
            dialog.dismiss();
            primaryChoiceListener.onPrimaryChosen();
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Has a single OK button, so the primary listener is the only callback; the dialog shows a
     * warning icon with the caller's message.
     */
    public static void showConfirm(Context context, String message, PrimaryChoiceListener primaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_please_confirm);
        builder.setIcon(R.drawable.ic_twotone_warning_24px);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.lab_ok), (dialog, which) -> {
            dialog.dismiss();
            primaryChoiceListener.onPrimaryChosen();

        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showConfirmWithCancel(Context context, String message, PrimaryChoiceListener primaryChoiceListener, SecondaryChoiceListener secondaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_please_confirm);
        builder.setIcon(R.drawable.ic_twotone_warning_24px);
        builder.setMessage(message);
        builder.setCancelable(false);
        // Unlike the other buttons, this handler does not dismiss the dialog itself; AlertDialog
        // closes on its own after any button click.
        builder.setPositiveButton(context.getString(R.string.lab_ok), (dialog, which) -> primaryChoiceListener.onPrimaryChosen());
        builder.setNegativeButton(context.getString(R.string.lab_cancel), (dialog, which) -> {
            dialog.dismiss();
            secondaryChoiceListener.onSecondaryChosen();
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds an HTML message from the campus name and, when present, the driver's last vehicle
     * colour, then asks Yes or Cancel.
     */
    public static void showAddCheckInConfirm(Context context, String campusName, String lastUsedVehicleColor, PrimaryChoiceListener primaryChoiceListener, SecondaryChoiceListener secondaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_please_confirm);

        String htmlMessage = "";

        // TextUtils.isEmpty treats both null and an empty string as no colour, which selects the
        // question form of the message.
        boolean hasVehicleColor = !TextUtils.isEmpty(lastUsedVehicleColor);

        if (hasVehicleColor) {
            // With campus North and colour Red this reads: You are about to add this check-in to
            // <b>North.</b> This driver most recently used <b>Red.</b>
            htmlMessage = "You are about to add this check-in to <b>" + campusName +
                    ".</b> This driver most recently used <b>" + lastUsedVehicleColor + ".</b> ";
        } else {
            htmlMessage = "Are you sure you want to add this check-in in to <b>" + campusName + "</b>?";
        }

        // From API 24 the flag-taking fromHtml is used; older releases only have the
        // single-argument form.
        builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(htmlMessage));
        builder.setCancelable(false);
        // Cancel calls its listener before dismissing, while Yes dismisses first, so here the
        // secondary listener runs while the dialog is still on screen.
        builder.setNegativeButton(context.getString(R.string.lab_cancel), (dialog, which) -> {
            secondaryChoiceListener.onSecondaryChosen();
            dialog.dismiss();
        });
        builder.setPositiveButton(context.getString(R.string.lab_yes), (dialog, which) -> {
            dialog.dismiss();
            primaryChoiceListener.onPrimaryChosen();
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Logout confirmation: No goes to the secondary listener and Yes to the primary.
     */
    public static void showLogoutConfirm(Context context, PrimaryChoiceListener primaryChoiceListener, SecondaryChoiceListener secondaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_please_confirm);
        builder.setMessage(context.getString(R.string.logout_confirm_alert));
        builder.setCancelable(false);
        builder.setNegativeButton(context.getString(R.string.lab_no), (dialog, which) -> {
            secondaryChoiceListener.onSecondaryChosen();
            dialog.dismiss();
        });
        builder.setPositiveButton(context.getString(R.string.lab_yes), (dialog, which) -> {
            dialog.dismiss();
            primaryChoiceListener.onPrimaryChosen();
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Tells the user that check-ins are full; OK maps to the primary listener and Cancel to the
     * secondary.
     */
    public static void showCheckInsFullDialog(Context context, PrimaryChoiceListener primaryChoiceListener, SecondaryChoiceListener secondaryChoiceListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_check_ins_are_full);
        builder.setMessage(context.getString(R.string.lab_add_check_in_message));
        builder.setCancelable(false);
        builder.setNegativeButton(context.getString(R.string.lab_cancel), (dialog, which) -> {
            secondaryChoiceListener.onSecondaryChosen();
            dialog.dismiss();
        });
        builder.setPositiveButton(context.getString(R.string.lab_ok), (dialog, which) -> {
            dialog.dismiss();
            primaryChoiceListener.onPrimaryChosen();
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }
}
