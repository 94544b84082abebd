/*
 * Base type for records, holding an integer index id.
 */
package com.qualato.api.database;

public class BaseRecord {
  private int indexId;

  public int getIndexId() { return indexId; }

  public void setIndexId(int indexId) { this.indexId = indexId; }

}
