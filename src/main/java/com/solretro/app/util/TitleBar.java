/*
 * Wraps a title bar layout found by id inside an activity or a view and offers chained setters
 * that each return this. The left and right slots each show either text or an image: showing one
 * hides the other. Background and click setters act on whichever is visible when they are called,
 * so content must be set before them. build ends the chain and, for the activity form only, makes
 * an unhandled left image finish the activity.
 */
package com.solretro.app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solretro.app.R;

public class TitleBar {
    private View titleBar;
    private View titleLine;
    private TextView titleText;
    private TextView leftText;
    private TextView rightText;
    private ImageView leftImage;
    private ImageView rightImage;
    private ImageView titleImage;
    private Activity activity;

    public TitleBar(Activity activity) {
        this.activity = activity;
        // title_bar and title_line are looked up on the activity, but the child views are looked
        // up inside title_bar. If title_bar is absent, the first child lookup throws
        // NullPointerException.
        titleBar = activity.findViewById(R.id.title_bar);
        titleLine = activity.findViewById(R.id.title_line);
        titleText = (TextView) titleBar.findViewById(R.id.title_tv);
        leftText = (TextView) titleBar.findViewById(R.id.left_tv);
        rightText = (TextView) titleBar.findViewById(R.id.right_tv);
        leftImage = (ImageView) titleBar.findViewById(R.id.left_iv);
        rightImage = (ImageView) titleBar.findViewById(R.id.right_iv);
        titleImage = (ImageView) titleBar.findViewById(R.id.title_iv);
    }

    /**
     * This form leaves activity null, so build installs no default left click.
     */
    public TitleBar(View view) {
        titleBar = view.findViewById(R.id.title_bar);
        titleLine = view.findViewById(R.id.title_line);
        titleText = (TextView) titleBar.findViewById(R.id.title_tv);
        leftText = (TextView) titleBar.findViewById(R.id.left_tv);
        rightText = (TextView) titleBar.findViewById(R.id.right_tv);
        leftImage = (ImageView) titleBar.findViewById(R.id.left_iv);
        rightImage = (ImageView) titleBar.findViewById(R.id.right_iv);
        titleImage = (ImageView) titleBar.findViewById(R.id.title_iv);
    }

    /**
     * Immersive: the bar sits under the status bar, so its top padding is the status bar's height.
     */
    public TitleBar setImmersive(boolean immersive) {
        // getIdentifier returns 0 when the platform has no such dimen. In that case, or when
        // immersive is false, the padding is left as it was, so passing false does not undo an
        // earlier true.
        int resId = titleBar.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (immersive && resId > 0) {
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getResources().getDimensionPixelSize(resId),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
        return this;
    }

    public TitleBar setBarBackground(int resId) {
        titleBar.setBackgroundResource(resId);
        return this;
    }

    public TitleBar setBarVisibility(int visibility) {
        // Accepts VISIBLE, INVISIBLE or GONE, while setBarVisible only switches between VISIBLE
        // and GONE.
        titleBar.setVisibility(visibility);
        return this;
    }

    public TitleBar setBarBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
        return this;
    }

    public TitleBar setTitle(String title) {
        // A null or empty title hides the text view, and the text is still set.
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleText.setText(title);
        return this;
    }

    public TitleBar setTitle(int resId) {
        // Only positive ids count as valid. Zero hides the title and skips setText, so the
        // previous text stays.
        titleText.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        if (resId > 0) {
            titleText.setText(resId);
        }
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    public TitleBar setTitleImage(int resId) {
        if (resId > 0) {
            titleImage.setVisibility(View.VISIBLE);
            titleImage.setImageResource(resId);
        } else {
            titleImage.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Non-empty text shows leftText and hides leftImage. Empty text hides leftText but leaves
     * leftImage as it was.
     */
    public TitleBar setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftText.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.GONE);
            leftText.setText(text);
        } else {
            leftText.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setLeftText(int resId) {
        if (resId > 0) {
            leftText.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.GONE);
            leftText.setText(resId);
        } else {
            leftText.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setLeftTextColor(int color) {
        leftText.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTextSize(int size) {
        // setTextSize with a bare number uses scaled sp units.
        leftText.setTextSize(size);
        return this;
    }

    /**
     * A positive id shows the image and hides leftText. Zero or less hides the image without
     * bringing the text back.
     */
    public TitleBar setLeftImage(int resId) {
        if (resId > 0) {
            leftImage.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            leftImage.setImageResource(resId);
        } else {
            leftImage.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setLeftBackground(int resId) {
        // Only the visible view of the two gets the background; if neither is visible, nothing
        // changes.
        if (leftText.getVisibility() == View.VISIBLE) {
            leftText.setBackgroundResource(resId);
        } else if (leftImage.getVisibility() == View.VISIBLE) {
            leftImage.setBackgroundResource(resId);
        }
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        // A listener attached while the slot shows text stays on the text view if the slot later
        // switches to an image.
        if (leftText.getVisibility() == View.VISIBLE) {
            leftText.setOnClickListener(listener);
        } else if (leftImage.getVisibility() == View.VISIBLE) {
            leftImage.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Mirrors setLeftText for the right slot.
     */
    public TitleBar setRightText(String text) {
        if (!TextUtils.isEmpty(text)) {
            rightText.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            rightText.setText(text);
        } else {
            rightText.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setRightText(int resId) {
        if (resId > 0) {
            rightText.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            rightText.setText(resId);
        } else {
            rightText.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public TitleBar setRightTextSize(int size) {
        rightText.setTextSize(size);
        return this;
    }

    public TitleBar setRightImage(int resId) {
        if (resId > 0) {
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            rightImage.setImageResource(resId);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Unlike setRightImage, a positive id swaps the image and hides the text but does not make
     * rightImage visible, so a hidden image stays hidden until setRightImageVisible(true).
     */
    public TitleBar setRightImageOnly(int resId) {
        if (resId > 0) {
            rightText.setVisibility(View.GONE);
            rightImage.setImageResource(resId);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * false hides only the image and does not bring the text back.
     */
    public TitleBar setRightImageVisible(boolean visible) {
        if (visible) {
            rightText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        return this;
    }

    public TitleBar setRightBackground(int resId) {
        if (rightText.getVisibility() == View.VISIBLE) {
            rightText.setBackgroundResource(resId);
        } else if (rightImage.getVisibility() == View.VISIBLE) {
            rightImage.setBackgroundResource(resId);
        }
        return this;
    }

    public TitleBar setRightClickListener(View.OnClickListener listener) {
        if (rightText.getVisibility() == View.VISIBLE) {
            rightText.setOnClickListener(listener);
        } else if (rightImage.getVisibility() == View.VISIBLE) {
            rightImage.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBar setBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        titleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleBar setBarAlpha(float alpha) {
        // The float is cast to a drawable alpha in the range 0 to 255, so 127.9 becomes 127. This
        // needs the bar to have a background drawable.
        titleBar.getBackground().setAlpha((int) alpha);
        return this;
    }

    public TitleBar setTitleAlpha(float alpha) {
        // Uses the View alpha range of 0 to 1, unlike setBarAlpha's range of 0 to 255.
        titleText.setAlpha(alpha);
        return this;
    }

    public View getTitleBar() {
        return titleBar;
    }

    public TitleBar setLeftIcon(int resId) {
        return setLeftImage(resId);
    }

    public TitleBar setRightIcon(int resId) {
        return setRightImage(resId);
    }

    /**
     * Affects the right image only, through setRightImageVisible.
     */
    public TitleBar setRightVisible(boolean visible) {
        return setRightImageVisible(visible);
    }

    public TitleBar setLeftVisible(boolean visible) {
        // Touches only the image; leftText keeps its visibility.
        leftImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleBar setTitleRes(int resId) {
        return setTitle(resId);
    }

    public TitleBar setShowDivider(boolean show) {
        return setLineVisible(show);
    }

    /**
     * Changes the title text's alpha, not the bar's.
     */
    public TitleBar setAlpha(float alpha) {
        return setTitleAlpha(alpha);
    }

    /**
     * Ends the chain. A left image with no click listener of its own closes the activity the bar
     * was built for.
     */
    public TitleBar build() {
        // Only the image is checked, so a left slot showing text gets nothing. A listener set
        // before build is kept, and one set after build replaces the default.
        if (activity != null && !leftImage.hasOnClickListeners()) {
            leftImage.setOnClickListener(v -> activity.finish());
        }
        return this;
    }
}
