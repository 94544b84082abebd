/*
 * Runs the chat between an attendant and a driver for one service request, shown in the host map
 * activity's bottom sheet. onCreateView reads the chosen request and the caller's name from the
 * arguments. setupViews then decides between a new request (no request id yet) and an existing
 * one, and starts the macro-message and chat-history loads. setupAdapters binds the chat list, the
 * horizontal macro strip and the status spinner to shared lists. sendMessage builds one
 * MessageRequestModel, from typed text or from a spinner change. A successful send adopts the
 * request id from the server, switches to existing-request mode and reloads the history, while
 * isSending blocks overlapping sends.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.R;
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.SearchRequest;
import com.qualato.api.responcemodel.ServiceMessage;
import com.qualato.api.responcemodel.chat.ChatMessage;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.ChatAdapter;
import com.qualato.ui.adapter.MacroTextAdapter;
import com.qualato.callback.ModelListener;
import com.qualato.databinding.DriverDetailsFragmentBinding;
import com.qualato.request.MessageRequestModel;
import com.qualato.request.RequestListRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own text watcher for the input field, its own spinner listener, and the
 * ModelListener that MacroTextAdapter calls when a macro is tapped.
 */
public class AttendantChatFragment extends BaseFragment implements ModelListener, TextWatcher, AdapterView.OnItemSelectedListener {


    private DriverDetailsFragmentBinding binding;
    private MacroTextAdapter macroAdapter;
    private ChatAdapter chatAdapter;
    private View rootView;
    /**
     * Counts spinner callbacks; onItemSelected sends a status update only from the second callback
     * on, so the first selection made while setting up does not send anything.
     */
    private int selectionCount;
    private RequestListRequestModel sendRequest;
    private DriverDetailsForServiceRequest serviceRequest;
    /**
     * Start index for history requests; it stays 0, so every load fetches from the beginning and
     * replaces the list instead of paging.
     */
    private int chatPage = 0;
    private int pageSize = 20;
    /**
     * Kept opposite to each other by setLoading; public so the layout can read them through the
     * bound fragment.
     */
    public boolean isLoading, isIdle;
    /**
     * Comes from serviceRequest for an existing request, or from the send response once a new
     * request has been created.
     */
    public int requestId;
    /**
     * Decides whether history is loaded and which fields a text send fills in.
     */
    private boolean isNewRequest;
    private String callSource;
    /**
     * Sent as the macro sub type: 1 for a new request, 2 for an existing one.
     */
    private int pageIndex = 1;
    /**
     * 1-based spinner position, sent as the status id of a status-change message.
     */
    private int selectedPosition;
    private boolean isSending;
    private ArrayList<ServiceMessage> macroMessages;
    private ArrayList<ChatMessage> chatMessages;
    private Fragment nextFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the whole list, because each load starts at index 0. It then scrolls to the newest
     * item, e.g. 5 messages scroll to position 4. The size check skips scrolling to -1 on an empty
     * result.
     */
    private void handleChatHistory(GenericResponse<List<ChatMessage>> response) {
        setLoading(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            chatMessages.clear();
            chatMessages.addAll(response.getData());
            chatAdapter.notifyDataSetChanged();
            if (response.getData().size() > 0) {
                binding.recyclerMain.scrollToPosition(response.getData().size() - 1);
            }
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    /**
     * Calling setFragment again republishes this fragment to the binding, so the layout re-reads
     * isLoading and isIdle.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            isLoading = true;
            isIdle = false;
        } else {
            isIdle = true;
            isLoading = false;
        }
        binding.setFragment(this);
    }

    /**
     * Does nothing for a new request, since there is no request id to query yet. Numbers are sent
     * as strings. Errors go to onRequestFailed, which clears the loading state without a message.
     */
    private void loadChatHistory() {
        if (!isNewRequest) {
            sendRequest = new RequestListRequestModel();
            sendRequest.setRequestId(String.valueOf(requestId));
            sendRequest.setPageSize(String.valueOf(pageSize));
            sendRequest.setStartIndex(String.valueOf(chatPage));
            loader.add(api.callGetCustomerServiceDetail(sendRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleChatHistory(response), error -> onRequestFailed()));
        }
    }

    /**
     * Asks for the macro category with an empty search, taking the first 100 entries; the sub type
     * follows pageIndex.
     */
    private void loadMacroMessages() {
        SearchRequest request = new SearchRequest();
        request.setMacroType(String.valueOf(AppConstants.MACRO_MESSAGE_CATEGORY));
        request.setMacroSubType(String.valueOf(pageIndex));
        request.setSearchText("");
        request.setStartIndex(String.valueOf(0));
        request.setPageSize(String.valueOf(100));
        loader.add(api.callGetMacroMessages(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleMacroMessages(response), error -> onRequestFailed()));
    }

    /**
     * Appends rather than replaces; setupViews issues this load once per created view.
     */
    private void handleMacroMessages(GenericResponse<List<ServiceMessage>> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
            macroMessages.addAll(response.getData());
            macroAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isSending stays true until either the result handler or the error handler clears it, and
     * sendMessage ignores calls while it is set.
     */
    private void sendCustomerRequest(MessageRequestModel messageRequestModel) {
        isSending = true;
        loader.add(api.callSendCustomerRequest(messageRequestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSendResult(response), error -> onRequestFailed()));
    }

    /**
     * On success the input is cleared and the returned id becomes requestId. With isNewRequest
     * false, later text sends carry that id, and the reload shows the sent message from the
     * server. On failure the typed text is kept.
     */
    private void handleSendResult(GenericResponse<CustomerServiceHeader> response) {
        isSending = false;
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            binding.editText.getText().clear();
            AppUtils.log(response.getData().toString());
            requestId = response.getData().getId();
            isNewRequest = false;
            loadChatHistory();
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    /**
     * Shared error path for every request here; it resets both the send guard and the loading
     * flags.
     */
    private void onRequestFailed() {
        isSending = false;
        setLoading(false);
    }

    private void setupViews() {
        // Only an AttendantMapActivity host gets its bottom sheet expanded and its peek height
        // set.
        if (context != null && context instanceof AttendantMapActivity) {
            AttendantMapActivity attendantMapActivity = (AttendantMapActivity) context;
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            attendantMapActivity.bottomSheet.setPeekHeight(AppUtils.getBottomSheetHeight((Activity) context));
        }

        // The lists must be created here, before setupAdapters hands them to the adapters, or the
        // adapters would hold null.
        sendRequest = new RequestListRequestModel();
        selectionCount = 0;
        chatMessages = new ArrayList<>();
        macroMessages = new ArrayList<>();
        binding.editText.addTextChangedListener(this);

        // A non-empty request id means an existing request: the status spinner is shown, the
        // new-request panel is hidden and loading is flagged, since history will load.
        if (serviceRequest != null && !TextUtils.isEmpty(serviceRequest.getRequestId())) {
            requestId = Integer.parseInt(serviceRequest.getRequestId());
            isNewRequest = false;
            binding.campusSpinner.setVisibility(View.VISIBLE);
            binding.detailsLayout.newRequestView.setVisibility(View.GONE);
            pageIndex = 2;
            setLoading(true);
        } else {
            isNewRequest = true;
            binding.campusSpinner.setVisibility(View.GONE);
            binding.detailsLayout.newRequestView.setVisibility(View.VISIBLE);
            pageIndex = 1;
        }

        // Both loads start before setupAdapters runs, but their results come back on the main
        // thread later, by which time the adapters exist. For a new request loadChatHistory
        // returns at once.
        loadMacroMessages();
        loadChatHistory();
    }

    /**
     * The adapters share chatMessages and macroMessages, so the handlers only mutate those lists
     * and notify.
     */
    private void setupAdapters() {
        chatAdapter = new ChatAdapter(context, chatMessages);
        binding.recyclerMain.setAdapter(chatAdapter);
        binding.recyclerSecondary.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        macroAdapter = new MacroTextAdapter(context, macroMessages, this);
        binding.recyclerSecondary.setAdapter(macroAdapter);

        ArrayAdapter<String> statusList = new ArrayAdapter<>(context, R.layout.item_spinner_for_service_request, context.getResources().getStringArray(R.array.service_request_status));
        statusList.setDropDownViewResource(R.layout.item_spinner_for_drop_down_service_request);
        binding.campusSpinner.setAdapter(statusList);
        binding.campusSpinner.setOnItemSelectedListener(this);
        // Turns the 1-based campus id into a 0-based index, e.g. "3" selects index 2;
        // onItemSelected adds 1 back.
        binding.campusSpinner.setSelection(Integer.parseInt(serviceRequest.getCampusId()) - 1);

    }

    /**
     * Arguments are read first because setupViews branches on serviceRequest, and setupViews runs
     * before setupAdapters because it creates the lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_chat, container, false);

        if (getArguments() != null) {
            serviceRequest = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request));
            callSource = getArguments().getString(getString(R.string.intent_key_add_attendant_service_request_call_from));
        }

        binding.setFragment(this);
        binding.setRequest(serviceRequest);

        rootView = binding.getRoot();
        setupViews();
        setupAdapters();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fills the input with the macro text and puts the cursor at the end, e.g. a 12-character
     * macro puts it at 12; it does not send.
     */
    @Override
    public void onModelReady(ServiceMessage selectedMessage) {
        binding.editText.getText().clear();
        binding.editText.setText(selectedMessage.getMessage());
        binding.editText.setSelection(selectedMessage.getMessage().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The send arrow is enabled only when the trimmed text is non-empty, so whitespace-only input
     * keeps it disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.toString().trim().length() > 0) {
            binding.arrowView.setEnabled(true);
            binding.arrowView.setImageResource(R.drawable.ic_chat_send);
        } else {
            binding.arrowView.setEnabled(false);
            binding.arrowView.setImageResource(R.drawable.ic_chat_send_disable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * With isSendByText true the typed text is sent; with false a status change is sent, with an
     * empty message and selectedPosition as the status. Calls made while a send is pending are
     * dropped.
     */
    public void sendMessage(boolean isSendByText) {
        if (!isSending) {
            MessageRequestModel messageRequestModel = new MessageRequestModel();
            // The current day, in MM/dd/yyyy form, goes out as the time span of every message.
            String date = DateUtils.formatDate(new Date(), "MM/dd/yyyy");
            if (isSendByText) {
                String message = binding.editText.getText().toString().trim();
                if (message.length() > 0) {
                    // A new request has no id yet, so it names the driver as receiver and passes
                    // the campus id; the server's response supplies the id.
                    if (isNewRequest) {
                        messageRequestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
                        messageRequestModel.setStatusId("");
                        messageRequestModel.setLicensePlate(serviceRequest.getLicensePlate());
                        messageRequestModel.setReceiverId(String.valueOf(serviceRequest.getDriverId()));
                        messageRequestModel.setCampusId(serviceRequest.getCampusId());
                        messageRequestModel.setMessage(binding.editText.getText().toString().trim());
                        messageRequestModel.setCompanyId(UserPreferences.getLoginResponse(context).getCompanyId());
                        messageRequestModel.setTimeSpan(date);
                        messageRequestModel.setRequestId("");
                    } else {
                        messageRequestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
                        messageRequestModel.setStatusId("");
                        messageRequestModel.setLicensePlate(serviceRequest.getLicensePlate());
                        messageRequestModel.setReceiverId("");
                        messageRequestModel.setRequestId(String.valueOf(requestId));
                        messageRequestModel.setMessage(binding.editText.getText().toString().trim());
                        messageRequestModel.setCompanyId(UserPreferences.getLoginResponse(context).getCompanyId());
                        messageRequestModel.setTimeSpan(date);
                    }
                } else {
                    // An empty trimmed message sends nothing.
                    return;
                }
            } else {
                // Status-change path used by onItemSelected; it reuses requestId, so it targets
                // the current request.
                messageRequestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
                messageRequestModel.setStatusId(String.valueOf(selectedPosition));
                messageRequestModel.setLicensePlate(serviceRequest.getLicensePlate());
                messageRequestModel.setReceiverId("");
                messageRequestModel.setRequestId(String.valueOf(requestId));
                messageRequestModel.setMessage("");
                messageRequestModel.setCompanyId(UserPreferences.getLoginResponse(context).getCompanyId());
                messageRequestModel.setTimeSpan(date);
            }
            sendCustomerRequest(messageRequestModel);
        }
    }

    /**
     * Coming from CampusSelectionFragment, it replaces the screen with MapMenuFragment; otherwise
     * it pops one back-stack entry, and does nothing when the stack is empty.
     */
    private void navigateBack() {
        AppUtils.hideKeyboard((Activity) context);
        if (!TextUtils.isEmpty(callSource) && callSource.equalsIgnoreCase(CampusSelectionFragment.class.getSimpleName())) {
            nextFragment = new MapMenuFragment();
            navigateTo(nextFragment.getClass().getSimpleName());
        } else {
            androidx.fragment.app.FragmentManager fm = getFragmentManager();
            int count = fm.getBackStackEntryCount();
            if (count > 0) {
                fm.popBackStack();
            }
        }
    }

    /**
     * Replaces the frameLayout container with nextFragment, tagged with tab, so nextFragment must
     * be set before the call.
     */
    private void navigateTo(String tab) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, nextFragment, tab);
            transaction.commit();
        }
    }

    public void onClickBack() {
        navigateBack();
    }

    /**
     * Converts the 0-based position to a status id, e.g. position 0 gives status 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        selectedPosition = i + 1;
        AppUtils.log("position selected" + (i + 1));
        selectionCount++;
        if (selectionCount > 1) {
            sendMessage(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
