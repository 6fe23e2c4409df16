/*
 * Holds the index tag of a list entry; the setter returns the entry so calls can be chained.
 */
package com.solretro.app.widget.IndexBar.entity;

/**
 * An entry of an indexed list: its index tag is the letter group it belongs to ("#" for others).
 */
public abstract class IndexEntity {
  private String baseIndexTag;

  public String getBaseIndexTag() {
    return baseIndexTag;
  }

  public IndexEntity setBaseIndexTag(String baseIndexTag) {
    this.baseIndexTag = baseIndexTag;
    return this;
  }
}
