package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.request.CustomerServiceHeader;

import java.util.List;

public interface CustomerServiceHeaderDao {
    void clear();

    void insert(List<CustomerServiceHeader> list);

    List<CustomerServiceHeader> getAll();
}
