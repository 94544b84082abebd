/*
 * Shows a customer-service chat thread inside the driver map bottom sheet and lets the user send
 * messages to it. onCreateView reads the thread id, campus, caller and receiver from the
 * arguments. setupView sets the new-versus-existing conversation flag from the caller and starts
 * loading the history, and setupRecyclerViews attaches the adapters and, for some users, loads
 * quick-reply macros. isCustomerChat decides whether a send starts a new thread or adds to
 * chatRequestId. The first successful send stores the returned thread id and reloads the history.
 * onAttach must find a DriverMapActivity host before setupView runs, because setupView and
 * onClickBack use it.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.SearchRequest;
import com.qualato.api.responcemodel.ServiceMessage;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.chat.ChatMessage;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.callback.ModelListener;
import com.qualato.databinding.ChatBinding;
import com.qualato.request.MessageRequestModel;
import com.qualato.request.RequestListRequestModel;
import com.qualato.ui.adapter.ChatAdapter;
import com.qualato.ui.adapter.MacroTextAdapter;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatFragment extends BaseFragment implements TextWatcher, ModelListener {

    private View rootView;
    /**
     * Blocks a second send while one is pending; it is cleared both on response and on failure.
     */
    private boolean sendInProgress;
    public boolean isLoading;
    private ArrayList<ServiceMessage> macroMessages;
    private MacroTextAdapter macroMessageAdapter;
    private int messageOffset = 0;
    /**
     * With messageOffset at 0, each history load asks for entries 0 to 19.
     */
    private int messagePageSize = 20;
    private Fragment targetFragment;
    private UserProfile userInfo;
    private DriverMapActivity driverMapActivity;
    private ChatAdapter chatAdapter;
    private ArrayList<ChatMessage> messages;
    public int chatRequestId;
    public String chatRequestDate;
    public boolean isLoaded;
    private String campusId;
    private ChatBinding binding;
    private RequestListRequestModel chatHistoryRequest;
    private String callFrom;
    /**
     * True means the next send opens a new thread using the receiver id; false means it is added
     * to chatRequestId. Each history load overwrites it: an empty history sets true and a
     * non-empty one sets false.
     */
    private boolean isCustomerChat;
    private DriverByAttendantList receiver;

    /**
     * Replaces the whole message list rather than appending, then scrolls to the last message when
     * there is one.
     */
    private void onChatHistoryLoaded(GenericResponse<List<ChatMessage>> baseResponse) {
        setLoading(false);
        if (baseResponse.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            messages.clear();
            messages.addAll(baseResponse.getData());
            chatAdapter.notifyDataSetChanged();
            if (baseResponse.getData().size() > 0) {
                binding.messageRecycler.scrollToPosition(baseResponse.getData().size() - 1);
                isCustomerChat = false;
            } else {
                isCustomerChat = true;
            }
        } else {
            AppUtils.showSnackBar(rootView, baseResponse.getMessage());
        }
    }

    /**
     * Appends, so calling it twice would duplicate macros; it is fetched once from
     * setupRecyclerViews.
     */
    private void onMacroMessagesLoaded(GenericResponse<List<ServiceMessage>> baseResponse) {
        if (baseResponse.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
            macroMessages.addAll(baseResponse.getData());
            macroMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the thread id returned by the server so that later sends go to the same thread, then
     * reloads the history to show the new message.
     */
    private void onMessageSent(GenericResponse<CustomerServiceHeader> baseResponse) {
        sendInProgress = false;
        if (baseResponse.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            binding.messageEdit.getText().clear();
            AppUtils.printLog(baseResponse.getData().toString());
            chatRequestId = baseResponse.getData().getId();
            isCustomerChat = false;
            fetchChatHistory();
        } else {
            AppUtils.showSnackBar(rootView, baseResponse.getMessage());
        }
    }

    /**
     * Replaces the content frame without adding to the back stack.
     */
    private void showFragment(String fragmentName) {
        if (context != null && context instanceof AppCompatActivity) {
            androidx.fragment.app.FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, targetFragment, fragmentName);
            transaction.commit();
        }
    }

    /**
     * Rebinds the fragment so that layout expressions reading the public isLoading and isLoaded
     * fields pick up the new values.
     */
    private void setLoading(boolean visible) {
        if (visible) {
            isLoading = true;
            isLoaded = false;
            binding.shimmerLayout.startShimmer();
        } else {
            isLoaded = true;
            isLoading = false;
            binding.shimmerLayout.stopShimmer();
        }
        binding.setFragment(this);
    }

    /**
     * The request id is 0 when none was passed in the arguments.
     */
    private void fetchChatHistory() {
        chatHistoryRequest = new RequestListRequestModel();
        chatHistoryRequest.setRequestId(String.valueOf(chatRequestId));
        chatHistoryRequest.setPageSize(String.valueOf(messagePageSize));
        chatHistoryRequest.setStartIndex(String.valueOf(messageOffset));

        loader.add(api.callGetCustomerServiceDetail(chatHistoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onChatHistoryLoaded(response), error -> {
                    onRequestFailed();
                }));
    }

    private void fetchMacroMessages() {
        SearchRequest searchRequest = new SearchRequest();
        // Asks for up to 100 macros of the configured type, flagged for drivers, with no search
        // text.
        searchRequest.setMacroType(String.valueOf(AppConstants.MACRO_MESSAGE_TYPE));
        searchRequest.setIsDriver(String.valueOf(1));
        searchRequest.setSearchText("");
        searchRequest.setStartIndex(String.valueOf(0));
        searchRequest.setPageSize(String.valueOf(100));

        loader.add(api.callGetMacroMessages(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onMacroMessagesLoaded(response), error -> {
                    onRequestFailed();
                }));
    }

    private void onRequestFailed() {
        sendInProgress = false;
        setLoading(false);
    }

    private void setupView() {
        userInfo = UserPreferences.getLoginResponse(context);
        macroMessages = new ArrayList<>();
        // Setting the peek height to the screen height keeps even the collapsed sheet at full
        // screen.
        driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        driverMapActivity.bottomSheetBehavior.setPeekHeight(AppUtils.getScreenHeight((Activity) context));

        // Callers from the history or driver check-in screens open an existing thread. Campus
        // selection or the map activity start a new one. Any other caller, or none, leaves the
        // flag false.
        if ((!TextUtils.isEmpty(callFrom) && callFrom.equalsIgnoreCase(ServiceRequestHistoryFragment.class.getSimpleName())) || (!TextUtils.isEmpty(callFrom) && callFrom.equalsIgnoreCase(DriverCheckInFragment.class.getSimpleName()))) {
            isCustomerChat = false;
        } else if (!TextUtils.isEmpty(callFrom) && (callFrom.equalsIgnoreCase(DriverCampusSelectionFragment.class.getSimpleName()) || callFrom.equalsIgnoreCase(DriverMapActivity.class.getSimpleName()))) {
            isCustomerChat = true;
        }

        chatHistoryRequest = new RequestListRequestModel();
        messages = new ArrayList<>();
        // The history request starts before setupRecyclerViews creates chatAdapter. Its result is
        // delivered later on the main thread, after onCreateView has attached the adapter.
        setLoading(true);
        fetchChatHistory();
        binding.messageEdit.addTextChangedListener(this);
    }

    private void handleBack() {
        // Coming from campus selection, this replaces the screen with DriverMapMenuFragment
        // instead of popping. Otherwise it pops the back stack when it is not empty.
        if (!TextUtils.isEmpty(callFrom) && callFrom.equalsIgnoreCase(DriverCampusSelectionFragment.class.getSimpleName())) {
            targetFragment = new DriverMapMenuFragment();
            showFragment(targetFragment.getClass().getSimpleName());
        } else {
            androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    private void setupRecyclerViews() {
        chatAdapter = new ChatAdapter(context, messages);
        binding.messageRecycler.setAdapter(chatAdapter);

        // Macros are shown only for users with assign-spots enabled and role id "2"; everyone else
        // gets no macro row and no macro request.
        binding.macroRecycler.setVisibility(userInfo.isAssignSpots() ? (userInfo.getRoleId().equalsIgnoreCase(String.valueOf(2)) ? View.VISIBLE : View.GONE) : View.GONE);
        if (binding.macroRecycler.getVisibility() == View.VISIBLE) {
            fetchMacroMessages();
            binding.macroRecycler.setVisibility(View.VISIBLE);
            binding.macroRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            macroMessageAdapter = new MacroTextAdapter(context, macroMessages, this);
            binding.macroRecycler.setAdapter(macroMessageAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_driver_chat, container, false);
        if (getArguments() != null) {
            // chatRequestId defaults to 0 and campusId to "0" when the keys are absent.
            chatRequestId = getArguments().getInt(getString(R.string.intent_key_chat_request_id), 0);
            getArguments().getInt(getString(R.string.intent_key_chat_status_id), 0);
            chatRequestDate = getArguments().getString(getString(R.string.intent_key_chat_request_date), "");
            campusId = getArguments().getString(getString(R.string.intent_key_campus_id_for_service_request), "0");
            callFrom = getArguments().getString(getString(R.string.intent_key_add_driver_service_request_call_from), "");
            receiver = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        setupView();
        setupRecyclerViews();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof DriverMapActivity) {
            driverMapActivity = (DriverMapActivity) context;
        }
    }

    /**
     * implementation of ModelListener to listen any click
     *
     * @param model click data
     */
    @Override
    public void onModelReady(ServiceMessage model) {
        // Puts the tapped macro into the input box with the caret at the end. The text watcher
        // then enables the send button.
        binding.messageEdit.getText().clear();
        binding.messageEdit.setText(model.getMessage());
        binding.messageEdit.setSelection(model.getMessage().length());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Text that is only whitespace keeps the send button disabled.
        if (charSequence != null && charSequence.toString().trim().length() > 0) {
            binding.sendButton.setEnabled(true);
            binding.sendButton.setImageResource(R.drawable.ic_chat_send);
        } else {
            binding.sendButton.setEnabled(false);
            binding.sendButton.setImageResource(R.drawable.ic_chat_send_disable);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Method to handle click of send message button.
     * This will send message to Customer Service
     */
    public void sendMessage() {
        // Nothing is sent while a send is pending or when the trimmed text is empty. Both request
        // shapes carry the user, campus, company, trimmed message and today's date. A new thread
        // adds the receiver id (empty when there is no receiver) and an empty request id. An
        // existing thread adds chatRequestId and an empty receiver.
        if (!sendInProgress) {
            MessageRequestModel request = new MessageRequestModel();
            String todayDate = DateUtils.formatDate(new Date(), "MM/dd/yyyy");
            if (binding.messageEdit.getText().toString().trim().length() > 0) {
                sendInProgress = true;
                if (isCustomerChat) {
                    request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
                    request.setStatusId("");
                    request.setCampusId(campusId);
                    request.setReceiverId(receiver == null ? "" : String.valueOf(receiver.getId()));
                    request.setMessage(binding.messageEdit.getText().toString().trim());
                    request.setCompanyId(String.valueOf(UserPreferences.getLoginResponse(context).getCompanyId()));
                    request.setTimeSpan(todayDate);
                    request.setRequestId("");
                } else {
                    request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
                    request.setStatusId("");
                    request.setCampusId(campusId);
                    request.setReceiverId("");
                    request.setRequestId(String.valueOf(chatRequestId));
                    request.setMessage(binding.messageEdit.getText().toString().trim());
                    request.setCompanyId(UserPreferences.getLoginResponse(context).getCompanyId());
                    request.setTimeSpan(todayDate);
                }

                loader.add(api.callSendCustomerRequest(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onMessageSent(response), throwable -> onRequestFailed()));
            }
        }
    }

    public void onClickBack() {
        // Hides the keyboard before navigating so it does not stay open over the next screen.
        AppUtils.hideKeyboard(driverMapActivity);
        handleBack();
    }
}
