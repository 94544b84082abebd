/*
 * Callback delivering a ServiceMessage model once it is ready.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.ServiceMessage;

public interface ModelListener {
    void onModelReady(ServiceMessage model);
}
