/*
 * Base for list items that can be indexed: subclasses supply the text to index, the processor
 * stores its uppercase pinyin here, and the index tag is derived from that pinyin.
 */
package com.solretro.app.widget.IndexBar.entity;

public abstract class BaseIndexEntity extends IndexEntity {
  private String baseIndexPinyin;
  public BaseIndexEntity() {

  }
  public BaseIndexEntity setBaseIndexPinyin(String baseIndexPinyin) {
    this.baseIndexPinyin = baseIndexPinyin;
    return this;
  }
  public String getBaseIndexPinyin() {
    return baseIndexPinyin;
  }
  /**
   * @return 目标字符串
   */
  public abstract String getTarget();
  /**
   * @return 是否需要把{@link #getTarget()}的字符串转换为拼音
   */
  public boolean isNeedToPinyin() {
    return true;
  }
}
