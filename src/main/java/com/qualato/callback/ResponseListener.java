/*
 * Callback delivering a received CustomerServiceHeader response to its implementer.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.request.CustomerServiceHeader;

public interface ResponseListener {
    void onResponseReceived(CustomerServiceHeader response);
}
