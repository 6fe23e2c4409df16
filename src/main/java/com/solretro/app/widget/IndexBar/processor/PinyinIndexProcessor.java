/*
 * Builds an A–Z index for entity lists with the Pinyin library. sortByIndex runs the whole
 * pipeline in place: pinyin conversion, then first-letter tags, then a sort by tag and pinyin.
 * collectTags reads the distinct tags in list order, so calling it after sortByIndex gives them in
 * index order. Every method returns at once on a null or empty list and returns this.
 */
package com.solretro.app.widget.IndexBar.processor;

import com.github.promeg.pinyinhelper.Pinyin;
import com.solretro.app.widget.IndexBar.entity.BaseIndexEntity;

import java.util.Collections;
import java.util.List;

public class PinyinIndexProcessor implements IndexProcessor {

  public PinyinIndexProcessor() {

  }

  @Override
  public IndexProcessor convertToPinyin(List<? extends BaseIndexEntity> sourceDatas) {
    if(sourceDatas == null) {
      return this;
    }
    if(sourceDatas.isEmpty()) {
      return this;
    }
    final int count = sourceDatas.size();
    // 给 bean 填充大写的 pinyin 属性
    for(int i = 0; i < count; i++) {
      BaseIndexEntity t = sourceDatas.get(i);
      StringBuilder pinyin = new StringBuilder();

      // Entities that opt out keep whatever pinyin they already had.
      if(t.isNeedToPinyin()) {
        final String target = t.getTarget();
        final int len = target.length();
        for(int j = 0; j < len; j++) {

          char character = target.charAt(j);
          // Each character's pinyin is uppercased and joined with no separator, e.g. syllables
          // ZHANG and SAN give ZHANGSAN.
          pinyin.append(Pinyin.toPinyin(character).toUpperCase());

        }
        t.setBaseIndexPinyin(pinyin.toString());
      }
    }
    return this;
  }

  /**
   * 把处理好的Tag赋值给t的Tag属性
   */
  @Override
  public IndexProcessor assignIndexTags(List<? extends BaseIndexEntity> sourceDatas) {
    if(sourceDatas == null) {
      return this;
    }
    if(sourceDatas.isEmpty()) {
      return this;
    }
    final int count = sourceDatas.size();
    for(int i = 0; i < count; i++) {
      BaseIndexEntity t = sourceDatas.get(i);
      if(t.isNeedToPinyin()) {
        // Only the first pinyin character becomes the tag: ZHANGSAN gives Z, while a first
        // character outside A–Z, such as a digit, gives #.
        String tag = t.getBaseIndexPinyin().substring(0, 1);

        if(tag.matches("[A-Z]")) {
          t.setBaseIndexTag(tag);
        } else {
          t.setBaseIndexTag("#");
        }
      }
    }
    return this;
  }

  @Override
  public IndexProcessor sortByIndex(List<? extends BaseIndexEntity> sourceDatas) {
    if(sourceDatas == null || sourceDatas.isEmpty()) {
      return this;
    }
    convertToPinyin(sourceDatas);
    assignIndexTags(sourceDatas);
    // Depends on the two calls above, since the comparator reads the tag and pinyin they set.
    Collections.sort(sourceDatas, (lhs, rhs) -> {


      if(!lhs.isNeedToPinyin()) {


        // Opted-out entries compare equal to anything, and the stable sort then leaves such pairs
        // in their current order.
        return 0;


      }

      if(!rhs.isNeedToPinyin()) {


        return 0;


      }

      // 获取两个条目的索引首字母
      String str1 = lhs.getBaseIndexTag();
      String str2 = rhs.getBaseIndexTag();
      //把#永远放到最后
      if(str1.equals("#")) {

        // # sorts after every letter tag, and two # entries tie.
        return str2.equals("#") ? 0 : 1;


      } else if(str2.equals("#")) {


        return -1;


      } else {
        // Full pinyin strings are compared, so ZHANGSAN comes before ZHAO within Z.
        return lhs.getBaseIndexPinyin().compareTo(rhs.getBaseIndexPinyin());
      }
    });
    return this;
  }

  @Override
  public IndexProcessor collectTags(List<? extends BaseIndexEntity> sourceDatas, List<String> outTags) {
    if(sourceDatas == null || sourceDatas.isEmpty()) {
      return this;
    }
    final int count = sourceDatas.size();
    for(int i = 0; i < count; i++) {

      String tag = sourceDatas.get(i)
          .getBaseIndexTag();

      // The contains check keeps tags distinct in order of first appearance, and it also skips
      // tags already in outTags from an earlier call.
      if(!outTags.contains(tag)) {

        outTags.add(tag);

      }


    }
    return this;
  }


}
