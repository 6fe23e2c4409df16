/*
 * Builds a chip picker from a list of skus and keeps its selection in step with stock. setSkuList
 * gathers the distinct values of each attribute name into attributeValues and seeds selectedValues
 * with null for each name. buildViews then creates a title and a FlowLayout of value views per
 * name, and updateStates enables or disables every view. Each tap goes through onValueClick, which
 * edits selectedValues, recomputes all view states and then tells the listener; setSelectedSku
 * edits the same map without telling it. The three maps share keys and order, so there are no
 * groups until setSkuList has run.
 */
package com.solretro.app.widget.sku.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solretro.app.widget.flowlayout.FlowLayout;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick a sku by its attributes: one group of values per attribute name, in the
 * order of the first sku's attributes. A value can be chosen only while some sku in stock has it
 * together with the values chosen in the other groups; tapping a chosen value takes it back.
 */
public class SkuSelectScrollView extends ScrollView {

  /**
   * Vertical holder of one title and one FlowLayout per attribute name; buildViews empties it and
   * fills it again.
   */
  private final LinearLayout container;

  /**
   * Never null after setSkuList, which swaps a null argument for an empty list; a non-null list is
   * kept by reference.
   */
  private List<Sku> skuList = new ArrayList<>();

  /**
   * Attribute name -> its distinct values, in first-seen order.
   */
  private final Map<String, List<String>> attributeValues = new LinkedHashMap<>();

  /**
   * Attribute name -> chosen value, or null while none is chosen.
   */
  private final Map<String, String> selectedValues = new LinkedHashMap<>();

  /**
   * Attribute name -> its value views.
   */
  private final Map<String, List<TextView>> valueViews = new LinkedHashMap<>();

  /**
   * Optional; onValueClick skips every notification while it is null.
   */
  private SkuAttributeCallback listener;

  public SkuSelectScrollView(Context context) {
    this(context, null);
  }

  public SkuSelectScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * fillViewport lets the container stretch to at least this view's height; the container is the
   * only child, which is all a ScrollView allows.
   */
  public SkuSelectScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setFillViewport(true);
    setOverScrollMode(OVER_SCROLL_NEVER);
    container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setListener(SkuAttributeCallback listener) {
    this.listener = listener;
  }

  /**
   * Rebuilds everything, dropping any earlier choice; skus with null attributes are skipped and a
   * value repeated across skus is listed once. Example: skus {color=red, size=S} and {color=red,
   * size=M} give color->[red], size->[S, M], with both choices null.
   */
  public void setSkuList(List<Sku> skuList) {
    this.skuList = skuList == null ? new ArrayList<>() : skuList;
    attributeValues.clear();
    selectedValues.clear();
    valueViews.clear();
    for (Sku sku : this.skuList) {
      if (sku.getAttributes() == null) {
        continue;
      }
      for (SkuAttribute attribute : sku.getAttributes()) {
        List<String> values = attributeValues.get(attribute.getKey());
        if (values == null) {
          values = new ArrayList<>();
          attributeValues.put(attribute.getKey(), values);
          // Put only when a name is first met, so each name gets exactly one null entry, and
          // getFirstUnselectedAttributeName walks the names in that same order.
          selectedValues.put(attribute.getKey(), null);
        }
        if (!values.contains(attribute.getValue())) {
          values.add(attribute.getValue());
        }
      }
    }
    // The views must exist first, because updateStates only walks valueViews.
    buildViews();
    updateStates();
  }

  /**
   * Chooses the attributes of the given sku, as if the user had tapped them.
   */
  public void setSelectedSku(Sku sku) {
    // Clears every choice first, so names the given sku lacks end up unchosen; names the sku list
    // never had are ignored below, so the map keeps its keys.
    for (String key : selectedValues.keySet()) {
      selectedValues.put(key, null);
    }
    if (sku != null && sku.getAttributes() != null) {
      for (SkuAttribute attribute : sku.getAttributes()) {
        if (selectedValues.containsKey(attribute.getKey())) {
          selectedValues.put(attribute.getKey(), attribute.getValue());
        }
      }
    }
    // No listener call happens here; only onValueClick notifies.
    updateStates();
  }

  /**
   * The name of the first attribute that has no value chosen yet, or "" when all are chosen.
   */
  public String getFirstUnselectedAttributeName() {
    for (Map.Entry<String, String> entry : selectedValues.entrySet()) {
      if (entry.getValue() == null) {
        return entry.getKey();
      }
    }
    // Also returned when there are no names at all, as after an empty sku list.
    return "";
  }

  /**
   * The sku made up by the chosen values, or null while a value is missing.
   */
  public Sku getSelectedSku() {
    // With no names at all, containsValue is false and the loop returns the first sku, since
    // matches accepts any sku against an empty map.
    if (selectedValues.containsValue(null)) {
      return null;
    }
    // Stock is not checked here; the first sku that holds every chosen value wins.
    for (Sku sku : skuList) {
      if (matches(sku, selectedValues, null)) {
        return sku;
      }
    }
    return null;
  }

  private void onValueClick(String key, String value) {
    SkuAttribute attribute = new SkuAttribute(key, value);
    // Tapping the value that is already chosen clears it. updateStates runs before the listener,
    // so the views show the new state by the time the listener is called.
    if (value.equals(selectedValues.get(key))) {
      selectedValues.put(key, null);
      updateStates();
      if (listener != null) {
        listener.onAttributeUnselected(attribute);
      }
      return;
    }
    // Replaces any other value chosen for the same name.
    selectedValues.put(key, value);
    updateStates();
    if (listener == null) {
      return;
    }
    // Example: with color and size groups, choosing red while size is null gives null here, so
    // onAttributeSelected fires. Choosing M next makes the set complete, and both sku hooks get
    // the sku {red, M}; if no sku has red and M, onAttributeSelected fires instead.
    Sku sku = getSelectedSku();
    if (sku != null) {
      listener.onSkuSelected(sku);
      listener.onSkuChanged(sku);
    } else {
      listener.onAttributeSelected(attribute);
    }
  }

  /**
   * Whether some sku in stock has this value and every value chosen in the other groups.
   */
  private boolean isSelectable(String key, String value) {
    // The value's own group is skipped in matches, so a different value in that group is offered
    // as a swap. Example: with color=red and size=S chosen, size=M is asked about as an in-stock
    // sku with size M and color red, whatever S is.
    for (Sku sku : skuList) {
      if (sku.getStock() > 0 && hasAttribute(sku, key, value) && matches(sku, selectedValues, key)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null skipKey skips nothing, because equals(null) is false; an unchosen name (null value)
   * adds no condition.
   */
  private static boolean matches(Sku sku, Map<String, String> selected, String skipKey) {
    for (Map.Entry<String, String> entry : selected.entrySet()) {
      if (entry.getValue() == null || entry.getKey().equals(skipKey)) {
        continue;
      }
      if (!hasAttribute(sku, entry.getKey(), entry.getValue())) {
        return false;
      }
    }
    return true;
  }

  /**
   * A sku whose attribute list is null has no attribute at all.
   */
  private static boolean hasAttribute(Sku sku, String key, String value) {
    if (sku.getAttributes() == null) {
      return false;
    }
    for (SkuAttribute attribute : sku.getAttributes()) {
      if (key.equals(attribute.getKey()) && value.equals(attribute.getValue())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each value is read back from its view's text, so the text has to stay exactly the value it was
   * built from. A chosen value stays enabled even when nothing in stock has it, so it can still be
   * tapped to clear it.
   */
  private void updateStates() {
    for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
      String key = entry.getKey();
      String selected = selectedValues.get(key);
      for (TextView valueTv : entry.getValue()) {
        String value = valueTv.getText().toString();
        boolean isSelected = value.equals(selected);
        valueTv.setSelected(isSelected);
        valueTv.setEnabled(isSelected || isSelectable(key, value));
      }
    }
  }

  /**
   * Called only from setSkuList after the maps are refilled. The click lambda captures key and
   * value, so a tap goes straight to onValueClick without looking up the view.
   */
  private void buildViews() {
    container.removeAllViews();
    Context context = getContext();
    for (Map.Entry<String, List<String>> entry : attributeValues.entrySet()) {
      final String key = entry.getKey();
      TextView titleTv = new TextView(context);
      titleTv.setText(key);
      titleTv.setTextColor(0xFF333333);
      titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      titleTv.setPadding(dp2px(15), dp2px(12), dp2px(15), dp2px(4));
      container.addView(titleTv);

      FlowLayout valuesFl = new FlowLayout(context);
      valuesFl.setPadding(dp2px(10), 0, dp2px(10), 0);
      List<TextView> views = new ArrayList<>();
      for (final String value : entry.getValue()) {
        TextView valueTv = createValueView(context, value);
        valueTv.setOnClickListener(v -> onValueClick(key, value));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
        valuesFl.addView(valueTv, params);
        views.add(valueTv);
      }
      valueViews.put(key, views);
      container.addView(valuesFl);
    }
  }

  private TextView createValueView(Context context, String value) {
    TextView valueTv = new TextView(context);
    valueTv.setText(value);
    valueTv.setGravity(Gravity.CENTER);
    valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    valueTv.setMinWidth(dp2px(60));
    valueTv.setPadding(dp2px(12), dp2px(6), dp2px(12), dp2px(6));
    // ColorStateList takes the first row that matches. Because the disabled row comes first, a
    // disabled view is grey even while selected; the empty row catches every other state.
    valueTv.setTextColor(new ColorStateList(
        new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
        new int[] {0xFFCCCCCC, 0xFFFF5000, 0xFF333333}));
    StateListDrawable background = new StateListDrawable();
    background.addState(new int[] {android.R.attr.state_selected}, chip(0xFFFFF1EB, 0xFFFF5000));
    // The empty state set matches every state, so it has to be added after the selected state or
    // it would shadow it.
    background.addState(new int[] {}, chip(0xFFF5F5F5, 0xFFF5F5F5));
    valueTv.setBackground(background);
    return valueTv;
  }

  private GradientDrawable chip(int fillColor, int strokeColor) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(fillColor);
    drawable.setStroke(dp2px(1), strokeColor);
    drawable.setCornerRadius(dp2px(4));
    return drawable;
  }

  private int dp2px(float dp) {
    // Scales by the display density, then the cast truncates toward zero.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }
}
