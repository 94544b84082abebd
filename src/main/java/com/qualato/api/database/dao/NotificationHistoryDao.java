/*
 * Declares clearing, bulk inserting and reading back every stored notification history entry.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.notification.NotificationResponse;

import java.util.List;

public interface NotificationHistoryDao {
    void deleteAll();

    void insertAll(List<NotificationResponse> list);

    List<NotificationResponse> getAll();
}
