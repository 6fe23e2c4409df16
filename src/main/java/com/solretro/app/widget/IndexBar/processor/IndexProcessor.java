/*
 * Contract for building an alphabetical index over entities: pinyin conversion, tag assignment,
 * sorting and distinct-tag collection, each returning the processor so calls chain.
 */
package com.solretro.app.widget.IndexBar.processor;

import com.solretro.app.widget.IndexBar.entity.BaseIndexEntity;

import java.util.List;

public interface IndexProcessor {

  /**
   * 转换成拼音
   */
  IndexProcessor convertToPinyin(List<? extends BaseIndexEntity> sourceDatas);
  IndexProcessor collectTags(List<? extends BaseIndexEntity> sourceTags, List<String> outTags);
  IndexProcessor assignIndexTags(List<? extends BaseIndexEntity> sourceDatas);
  IndexProcessor sortByIndex(List<? extends BaseIndexEntity> sourceDatas);
}
