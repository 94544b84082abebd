/*
 * Holds a text label paired with an integer count, plus the index id it inherits from
 * `BaseRecord`.
 */
package com.qualato.api.database;

public class LabelledCount extends com.qualato.api.database.BaseRecord {
  private String label;
  private int count;

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

}
