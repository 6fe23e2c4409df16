/*
 * Runs SkuSelectScrollView and PinyinIndexProcessor under Robolectric. The SKU tests tap value
 * views found by their text. They then read back which views are enabled, the first unselected
 * attribute name, and what the listener last received. The index test sorts a mixed list by pinyin
 * and collects its tags.
 */
package com.solretro.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.solretro.app.widget.IndexBar.entity.BaseIndexEntity;
import com.solretro.app.widget.IndexBar.processor.PinyinIndexProcessor;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuAttributeCallback;
import com.solretro.app.widget.sku.view.SkuSelectScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

  private SkuSelectScrollView skuView;
  private Sku redS;
  /**
   * Both are set only by the listener. Each test runs on a new instance, so both start null.
   */
  private Sku lastSku;
  private SkuAttribute lastUnselected;

  /**
   * Gives every SKU a color attribute, then a size attribute, in that order.
   */
  private static Sku sku(int id, int stock, String color, String size) {
    Sku sku = new Sku();
    sku.setId(id);
    sku.setStock(stock);
    sku.setAttributes(new ArrayList<>(Arrays.asList(new SkuAttribute("color", color), new SkuAttribute("size", size))));
    return sku;
  }

  @Before
  public void setUp() {
    skuView = new SkuSelectScrollView(RuntimeEnvironment.getApplication());
    redS = sku(1, 3, "red", "S");
    // Stock is red/S 3, red/M 0 and blue/M 5. Only red/M is out of stock, which the enablement
    // checks rely on.
    skuView.setSkuList(Arrays.asList(redS, sku(2, 0, "red", "M"), sku(3, 5, "blue", "M")));
    skuView.setListener(new SkuAttributeCallback() {
      @Override public void onAttributeSelected(SkuAttribute attribute) { }
      @Override public void onAttributeUnselected(SkuAttribute attribute) { lastUnselected = attribute; }
      @Override public void onSkuSelected(Sku sku) { lastSku = sku; }
    });
  }

  private TextView value(String text) {
    // The search matches parts of words regardless of case; only a clickable exact match is a value.
    ArrayList<View> found = new ArrayList<>();
    skuView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      if (((TextView) view).getText().toString().equals(text) && view.isClickable()) {
        return (TextView) view;
      }
    }
    throw new AssertionError("no value view " + text);
  }

  @Test
  public void valueWithoutStockForTheChosenValuesCannotBeChosen() {
    value("red").performClick();
    // red/M has stock 0, so with red chosen M is disabled. red/S has 3, so S stays enabled, and
    // blue stays choosable through blue/M's 5.
    assertFalse(value("M").isEnabled());
    assertTrue(value("S").isEnabled());
    assertTrue(value("blue").isEnabled());
  }

  @Test
  public void choosingEveryAttributeReportsTheSku() {
    value("red").performClick();
    // Only color is chosen, so no SKU is reported yet, and size is the first attribute left.
    assertNull(lastSku);
    assertEquals("size", skuView.getFirstUnselectedAttributeName());
    value("S").performClick();
    // The very Sku object passed to setSkuList is reported.
    assertSame(redS, lastSku);
    // Once every attribute is chosen, the name is empty rather than null.
    assertEquals("", skuView.getFirstUnselectedAttributeName());
  }

  @Test
  public void tappingAChosenValueTakesItBack() {
    value("red").performClick();
    // A second tap on the chosen value clears it and reports it as unselected.
    value("red").performClick();
    assertEquals("red", lastUnselected.getValue());
    assertEquals("color", skuView.getFirstUnselectedAttributeName());
    // With no color chosen, M is enabled again, because blue/M has stock.
    assertTrue(value("M").isEnabled());
  }

  private static class City extends BaseIndexEntity {
    final String name;

    City(String name) {
      this.name = name;
    }

    @Override
    public String getTarget() {
      return name;
    }
  }

  @Test
  public void indexSortsByPinyinWithOtherEntriesLast() {
    List<City> cities = new ArrayList<>(Arrays.asList(new City("上海"), new City("1号"), new City("北京"), new City("广州")));
    List<String> tags = new ArrayList<>();
    // sortByIndex returns the processor, so collectTags runs on the list it has just sorted.
    new PinyinIndexProcessor().sortByIndex(cities).collectTags(cities, tags);
    assertEquals("北京", cities.get(0).name);
    assertEquals("广州", cities.get(1).name);
    assertEquals("上海", cities.get(2).name);
    // 1号 starts with a digit, which has no pinyin letter, so it sorts after every lettered entry.
    assertEquals("1号", cities.get(3).name);
    // There is one tag per group, in sorted order, with # for the group of unlettered entries.
    assertEquals(Arrays.asList("B", "G", "S", "#"), tags);
  }
}
