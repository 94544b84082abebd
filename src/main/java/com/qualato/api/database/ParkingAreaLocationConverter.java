/*
 * Converts lists of parking area locations to and from JSON text using Gson, making a new Gson for
 * each call.
 */
package com.qualato.api.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.qualato.api.responcemodel.campusselection.ClientParkingAreaLocation;

import java.lang.reflect.Type;
import java.util.List;

public class ParkingAreaLocationConverter {

  public static String toJson(List<ClientParkingAreaLocation> locations) {
    Gson gson = new Gson();
    return gson.toJson(locations);
  }

  public static List<ClientParkingAreaLocation> fromJson(String locationsJson) {
    // The anonymous `TypeToken` subclass keeps the generic element type, so Gson builds
    // `ClientParkingAreaLocation` objects rather than maps.
    Type type = new TypeToken<List<ClientParkingAreaLocation>>() {}.getType();
    Gson gson = new Gson();
    return gson.fromJson(locationsJson, type);
  }

}
