/*
 * Mutable key-value pair with no checks; either part may be null.
 */
package com.solretro.app.widget.sku.bean;

/**
 * One specification of a sku: its name (key, e.g. a colour) and the chosen value.
 */
public class SkuAttribute {

  private String key;

  private String value;

  /**
   * Leaves both fields null, to be filled through the setters.
   */
  public SkuAttribute() {
  }

  public SkuAttribute(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
