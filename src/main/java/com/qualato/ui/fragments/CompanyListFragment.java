/*
 * Lets the user pick a company during registration. It requests the companies for an email taken
 * from the fragment arguments and lists them with this fragment as the selection listener. The
 * view starts in the loading state with a shimmer, then switches to the content state or an empty
 * screen depending on the response status. A picked company is forwarded to the host
 * RegistrationActivity, and navigateBack removes the fragment with a slide animation instead of
 * popping the back stack.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.SelectableCompany;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.NetworkListAdapter;
import com.qualato.callback.ItemSelectionListener;
import com.qualato.databinding.DriverListBinding;
import com.qualato.request.EmailRequestModel;
import com.qualato.ui.activities.RegistrationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Fragment used to select company
 */
public class CompanyListFragment extends BaseFragment implements ItemSelectionListener {

    private DriverListBinding binding;
    private NetworkListAdapter adapter;
    private ArrayList<SelectableCompany> companies;
    /**
     * Set in onAttach only when the host is a RegistrationActivity; otherwise it stays null, and
     * onItemSelected has nowhere to forward the company.
     */
    private RegistrationActivity registrationActivity;
    /**
     * Display flags that showState keeps mutually exclusive for the bound layout.
     */
    public boolean isLoading, isEmptyVisible, isContentVisible;
    private View rootView;
    /**
     * Stays null when the arguments lack the email key, and is then sent as null in the request.
     */
    private String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_network, container, false);
        // The email has to be read here, before initViews, because initViews starts the request
        // that uses it.
        if (getArguments() != null && getArguments().containsKey(getString(R.string.intent_key_for_registration_email))) {
            email = getArguments().getString(getString(R.string.intent_key_for_registration_email));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    /**
     * Method to initialize views and variables
     */
    private void initViews() {
        companies = new ArrayList<>();
        // The adapter wraps the companies list and receives this fragment as its selection
        // callback.
        setupAdapter();
        // The loading state is shown before the request so the shimmer area is visible while it
        // runs.
        showState(true, false);
        loadCompanies();
    }

    /**
     * Api hit for load get companies
     */
    private void loadCompanies() {
        binding.shimmerLayout.startShimmer();
        EmailRequestModel requestModel = new EmailRequestModel();
        requestModel.setEmail(email);
        // The request runs on the IO scheduler, and the result is handled on the main thread,
        // where views are updated.
        loader.add(api.callGetCompaniesByDomain(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCompaniesLoaded(response), error -> onLoadError()));
    }

    /**
     * Method invoked on getCompanies api success
     */
    private void onCompaniesLoaded(GenericResponse<ArrayList<SelectableCompany>> response) {
        binding.shimmerLayout.stopShimmer();
        // A non-success status shows the empty screen and leaves the list as it was.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            // The list is replaced and then reported to the adapter as an insert of every item
            // from position 0; for example, 5 companies are reported as 5 items inserted at
            // position 0.
            companies.clear();
            companies.addAll(response.getData());
            adapter.notifyItemRangeInserted(0, companies.size());
            showState(false, false);
        } else {
            showState(false, true);
        }
    }

    /**
     * Method invoked on getCompanies api failure
     */
    private void onLoadError() {
        binding.shimmerLayout.stopShimmer();
        // A failed request shows the content state, not the empty screen, with whatever the list
        // already holds.
        showState(false, false);
    }

    /**
     * Initialize adapter for display
     */
    private void setupAdapter() {
        adapter = new NetworkListAdapter(context, companies, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * to show either progress or data or empty screen
     *
     * @param isShow         True if data is loading
     * @param isEmptyVisible True if data not available
     */
    private void showState(boolean isShow, boolean isEmptyVisible) {
        // The parameter isEmptyVisible hides the field of the same name, so the fields are set
        // through this.
        if (isShow) {
            this.isLoading = true;
            this.isEmptyVisible = false;
            this.isContentVisible = false;
        } else if (isEmptyVisible) {
            this.isEmptyVisible = true;
            this.isLoading = false;
            this.isContentVisible = false;
            showEmptyState();
        } else {
            this.isContentVisible = true;
            this.isLoading = false;
            this.isEmptyVisible = false;
        }
        // Re-binding pushes the new flag values to the layout.
        binding.setFragment(this);
    }

    /**
     * Method used to show empty screen
     */
    private void showEmptyState() {
        // Fills the shared no-record layout with the company title, the HTML-formatted message and
        // the company icon.
        binding.noRecordInclude.titleText.setText(getString(R.string.lab_empty_network_title));
        binding.noRecordInclude.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_network_msg)));
        binding.noRecordInclude.iconImage.setImageResource(R.drawable.ic_empty_network);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof RegistrationActivity)
            registrationActivity = ((RegistrationActivity) context);
    }

    @Override
    public void onItemSelected(SelectableCompany company) {
        // Forwards the choice to the host activity; this depends on onAttach having found a
        // RegistrationActivity.
        registrationActivity.onItemSelected(company);
    }

    public void navigateBack() {
        // Does nothing unless the context is an AppCompatActivity.
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_out_up, R.anim.slide_out_up);
            // The fragment removes itself in its own transaction, with slide_out_up used for both
            // the enter and exit animations.
            fragmentTransaction.remove(CompanyListFragment.this);
            fragmentTransaction.commit();
        }
    }
}
