// Stand-in for AndroidPicker (not served by Maven Central): picks one string from a list on a single wheel.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends WheelPicker {
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnOptionPickListener onOptionPickListener;
    private OnWheelListener onWheelListener;

    public static abstract class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    public interface OnWheelListener {
        void onWheeled(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items.addAll(items);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        if (!items.isEmpty()) {
            // The wheel is an android NumberPicker whose values run from 0 to the last index, so n
            // is an index into items. The library draws its own WheelView instead.
            layout.addView(wheel(items.toArray(new String[0]), selectedIndex, (p, o, n) -> {
                selectedIndex = n;
                if (onWheelListener != null) {
                    onWheelListener.onWheeled(n, items.get(n));
                }
            }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onOptionPickListener != null && !items.isEmpty()) {
            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
