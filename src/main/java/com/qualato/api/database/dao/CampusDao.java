/*
 * Declares clearing, batch inserting and reading back every stored CampusListModel row.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

import java.util.List;

public interface CampusDao {

    void deleteAll();

    void insertAll(List<CampusListModel> campusList);

    List<CampusListModel> getAll();
}
