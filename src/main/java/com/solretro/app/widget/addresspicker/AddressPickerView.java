/*
 * Shows one list of areas at a time from a tree read from a raw JSON resource, with a row of tabs
 * above it for the levels reached so far. chosen holds the pick at each level and level is the one
 * listed; the adapter reads both, so each change to either goes through showLevel or updateTabs to
 * refresh the list and rebuild the tabs. Clicking an area stores it and clears deeper picks, then
 * either moves down to its children or, when it has none or is on the fourth level, reports all
 * four names and codes.
 */
package com.solretro.app.widget.addresspicker;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solretro.app.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address area level by level: province, city, county, then street. The areas come from
 * the bundled area list (res/raw/widget_address_area.json). Picking an area without sub-areas
 * completes the pick: the listener gets the four names and codes (street name and code empty
 * when there is no street level). A tab per chosen level goes back to that level.
 */
public class AddressPickerView extends LinearLayout {

  /**
   * Told the picked names and codes, from province down to street.
   */
  public interface OnAddressPickerSureListener {
    void onSureClick(String province, String city, String county, String street,
                     String provinceId, String cityId, String countyId, String streetId);
  }

  /**
   * Told when the picker's close button is tapped.
   */
  public interface OnCloseDialogListener {
    void onClose();
  }

  /**
   * Gson fills these fields from the JSON by name; children may be null or empty for an area with
   * no sub-areas.
   */
  static class Area {
    String code;
    String name;
    List<Area> children;
  }

  private static final int LEVELS = 4;

  private final List<Area> provinces;

  /**
   * The area chosen at each level, or null.
   */
  private final Area[] chosen = new Area[LEVELS];

  /**
   * Index 0–3 of the level being listed; it is also the last tab drawn.
   */
  private int level;

  private final LinearLayout tabsLayout;

  private final AreaAdapter adapter = new AreaAdapter();

  private OnAddressPickerSureListener onAddressPickerSure;

  private OnCloseDialogListener closeDialogListener;

  public AddressPickerView(Context context) {
    this(context, null);
  }

  public AddressPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setBackgroundColor(Color.WHITE);
    // Read synchronously while the view is built; an I/O error gives an empty list, so the picker
    // then shows no areas.
    provinces = readAreas(context);

    LinearLayout header = new LinearLayout(context);
    header.setOrientation(HORIZONTAL);
    header.setGravity(Gravity.CENTER_VERTICAL);
    tabsLayout = new LinearLayout(context);
    tabsLayout.setOrientation(HORIZONTAL);
    // The tabs take the header's remaining width through weight 1, while the close button keeps a
    // fixed 44dp square.
    header.addView(tabsLayout, new LayoutParams(0, dp2px(44), 1));
    TextView closeTv = new TextView(context);
    closeTv.setText("×");
    closeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    closeTv.setGravity(Gravity.CENTER);
    closeTv.setOnClickListener(v -> {
      if (closeDialogListener != null) {
        closeDialogListener.onClose();
      }
    });
    header.addView(closeTv, new LayoutParams(dp2px(44), dp2px(44)));
    addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    RecyclerView areaRv = new RecyclerView(context);
    areaRv.setLayoutManager(new LinearLayoutManager(context));
    areaRv.setAdapter(adapter);
    // Height 0 with weight 1 lets the list fill whatever the header leaves.
    addView(areaRv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

    // Starts on the provinces with nothing chosen, which shows a single placeholder tab.
    showLevel(0);
  }

  private static List<Area> readAreas(Context context) {
    try (InputStreamReader reader = new InputStreamReader(
        context.getResources().openRawResource(R.raw.widget_address_area), StandardCharsets.UTF_8)) {
      List<Area> areas = new Gson().fromJson(reader, new TypeToken<List<Area>>() { }.getType());
      return areas == null ? new ArrayList<>() : areas;
    } catch (java.io.IOException e) {
      return new ArrayList<>();
    }
  }

  public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
    onAddressPickerSure = listener;
  }

  public void setCloseDialogListener(OnCloseDialogListener listener) {
    closeDialogListener = listener;
  }

  private List<Area> areasOf(int level) {
    if (level == 0) {
      return provinces;
    }
    Area parent = chosen[level - 1];
    // Returns an empty list when the level above has no pick or no children, so the adapter shows
    // nothing rather than failing.
    return parent == null || parent.children == null ? new ArrayList<>() : parent.children;
  }

  private void showLevel(int level) {
    this.level = level;
    // The whole list is rebound because its data source changes with the level.
    adapter.notifyDataSetChanged();
    updateTabs();
  }

  private void onAreaClick(Area area) {
    chosen[level] = area;
    // Clearing deeper picks keeps the tabs and the result from mixing levels; e.g. picking another
    // province after reaching a county drops the old city and county.
    for (int i = level + 1; i < LEVELS; i++) {
      chosen[i] = null;
    }
    // Stops at the fourth level even if the data holds deeper children.
    if (level < LEVELS - 1 && area.children != null && !area.children.isEmpty()) {
      showLevel(level + 1);
      return;
    }
    // The list stays on the current level and the tabs are rebuilt to show the new name; each
    // later click on this level reports the pick again.
    updateTabs();
    if (onAddressPickerSure != null) {
      onAddressPickerSure.onSureClick(nameAt(0), nameAt(1), nameAt(2), nameAt(3),
          codeAt(0), codeAt(1), codeAt(2), codeAt(3));
    }
  }

  private String nameAt(int level) {
    // Levels below the completed one were cleared to null and become empty strings here.
    return chosen[level] == null ? "" : chosen[level].name;
  }

  private String codeAt(int level) {
    return chosen[level] == null ? "" : chosen[level].code;
  }

  private void updateTabs() {
    tabsLayout.removeAllViews();
    // One tab per level up to the current one. A tab click only changes the shown level and keeps
    // all picks until another area is clicked.
    for (int i = 0; i <= level; i++) {
      TextView tabTv = new TextView(getContext());
      tabTv.setGravity(Gravity.CENTER);
      tabTv.setPadding(dp2px(12), 0, dp2px(12), 0);
      tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      boolean current = i == level;
      tabTv.setTextColor(current ? 0xFFFF5000 : 0xFF333333);
      tabTv.setText(chosen[i] != null ? chosen[i].name : "请选择");
      final int tabLevel = i;
      tabTv.setOnClickListener(v -> showLevel(tabLevel));
      tabsLayout.addView(tabTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  private int dp2px(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  private class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      TextView itemTv = new TextView(parent.getContext());
      itemTv.setGravity(Gravity.CENTER_VERTICAL);
      itemTv.setPadding(dp2px(15), 0, dp2px(15), 0);
      itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      itemTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(44)));
      return new RecyclerView.ViewHolder(itemTv) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      final Area area = areasOf(level).get(position);
      TextView itemTv = (TextView) holder.itemView;
      itemTv.setText(area.name);
      // Compared by identity, so when a tab returns to a level the row of that level's earlier
      // pick is highlighted.
      itemTv.setTextColor(area == chosen[level] ? 0xFFFF5000 : 0xFF333333);
      // Rebound on every bind so a recycled row reports the area it now shows.
      itemTv.setOnClickListener(v -> onAreaClick(area));
    }

    @Override
    public int getItemCount() {
      return areasOf(level).size();
    }
  }
}
