/*
 * Lists the colors from the color_array resource and, on OK, saves the adapter's selected color as
 * a hex string and reports the raw color int to the listener. onCreate wires both buttons, then
 * loadColors fills the list before setupRecycler hands it to the adapter, so the first layout
 * already has every item. Each BindableState uses its position field to carry the color value.
 */
package com.qualato.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.responcemodel.BindableState;
import com.qualato.base.BaseDialog;
import com.qualato.ui.adapter.ColorListAdapter;
import com.qualato.callback.IndexSelectionListener;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;

public class ColorPickerDialog extends BaseDialog implements View.OnClickListener {

    String selectedColorHex;
    private Context context;
    private RecyclerView colorRecycler;
    private IndexSelectionListener listener;
    private ArrayList<BindableState> colors = new ArrayList<>();
    private ColorListAdapter colorAdapter;

    private int selectedIndex;


    public ColorPickerDialog(Context context, IndexSelectionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        if (UserPreferences.getLoginResponse(context) != null) {
            UserPreferences.getLoginResponse(context).getVehicleColor();
        }
    }

    private void setupRecycler() {
        colorAdapter = new ColorListAdapter(context, colors);
        colorRecycler.setAdapter(colorAdapter);
    }

    /**
     * Appends one unselected entry per resource color. The list is not cleared first, so it relies
     * on onCreate running once.
     */
    private void loadColors() {
        for (int color : context.getResources().getIntArray(R.array.color_array)) {

            BindableState state = new BindableState();
            state.setPosition(color);
            state.setEnabled(false);
            colors.add(state);
        }
    }

    /**
     * OK and cancel both dismiss. Any other id returns without dismissing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okButton:

                selectedIndex = colorAdapter.getSelectedPosition();
                // %06X sets a minimum of six hex digits. For example, 0x00FF00 gives "#00FF00" and
                // 0xFF gives "#0000FF".
                selectedColorHex = String.format("#%06X", colors.get(selectedIndex).getPosition());
                UserPreferences.setVehicleColor(context, selectedColorHex);
                // The extra profile field is written only when a saved login profile exists. The
                // vehicle color above is saved either way.
                if (UserPreferences.getLoginResponse(context) != null) {
                    UserPreferences.setLoginField7(context, selectedColorHex);

                }
                listener.onIndexSelected(colors.get(selectedIndex).getPosition());
                break;
            case R.id.cancelButton:
                break;
            default:
                return;
        }
        dismiss();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_picker);
        colorRecycler = findViewById(R.id.recyclerViewColorPicker);
        Button okButton = findViewById(R.id.okButton);
        Button cancelButton = findViewById(R.id.cancelButton);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        loadColors();
        setupRecycler();
    }

}
