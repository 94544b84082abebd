package com.qualato.api.database;

public class BaseRecord {
  private int id;

  public int getId() { return id; }

  public void setId(int id) { this.id = id; }

}
