package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.notification.NotificationResponse;

import java.util.List;

public interface NotificationHistoryDao {
    void clear();

    void insert(List<NotificationResponse> list);

    List<NotificationResponse> getAll();
}
