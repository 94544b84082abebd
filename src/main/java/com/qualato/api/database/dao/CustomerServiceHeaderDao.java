/*
 * Declares clearing, bulk inserting and reading back every stored customer service header.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.request.CustomerServiceHeader;

import java.util.List;

public interface CustomerServiceHeaderDao {
    void deleteAll();

    void insertAll(List<CustomerServiceHeader> list);

    List<CustomerServiceHeader> getAll();
}
