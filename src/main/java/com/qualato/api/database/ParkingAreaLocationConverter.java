package com.qualato.api.database;

import c.a.c.e_2;

import com.qualato.api.responcemodel.campusselection.ClientParkingAreaLocation;

import java.lang.reflect.Type;
import java.util.List;

public class ParkingAreaLocationConverter {

  public static String toJson(List<ClientParkingAreaLocation> locations) {
    e_2 gson = new e_2();
    return gson.a(locations);
  }

  public static List<ClientParkingAreaLocation> fromJson(String locationsJson) {
    Type type = new c.a.c.x.a_2<List<ClientParkingAreaLocation>>() {}.b();
    e_2 gson = new e_2();
    return gson.a(locationsJson, type);
  }

}
