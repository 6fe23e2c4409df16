/*
 * Static helpers for the soft keyboard, all reaching InputMethodManager through the application
 * context. The touch helpers take each MotionEvent. On ACTION_DOWN they pick a view, ask
 * isTouchOutside whether the press fell outside an EditText, and only then hide the keyboard
 * through hideSoftInputIfShown. The mode setters change how the window's layout reacts when the
 * keyboard opens, and each also asks for the keyboard to start hidden.
 */
package com.selvenor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selvenor.app.AppContext;

/**
 * 软键盘管理类 工具类
 */

public class KeyboardUtils {

    /**
     * 显示软键盘.
     */
    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制显示
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏软键盘.
     */
    public static void hideSoftInput(View paramView) {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by window token, so any view attached to the same window works; flag 0 puts no
        // condition on the hide.
        imm.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    /**
     * 软键盘模式:隐藏,软件盘不影响主窗体布局
     */
    public static void setSoftInputAdjustNothing(@NonNull Activity activity) {
    	// ADJUST_NOTHING leaves the layout untouched, so the keyboard may cover views;
    	// STATE_HIDDEN keeps it closed when the window first gets focus.
    	activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * 软件盘模式:隐藏,主窗体会自动调节大小
     */
    public static void setSoftInputAdjustResize(@NonNull Activity activity) {
    	// ADJUST_RESIZE shrinks the window's content area to the space left above the keyboard.
    	activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 软件盘模式:隐藏 ,主窗体整体会被顶起
     */
    public static void setSoftInputAdjustPan(@NonNull Activity activity) {
    	// ADJUST_PAN keeps the layout size and shifts the window up so the focused view stays
    	// visible.
    	activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 点击目标外区域，隐藏软键盘.
     */
    public static void hideSoftInputOnTouch(MotionEvent event, Activity activity) {
        // Only the first touch of a gesture is checked, so moves and lifts never hide the
        // keyboard. A null or non-EditText focus makes isTouchOutside return false, so
        // hideSoftInputIfShown never gets a null view from here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = activity.getCurrentFocus();
            if (isTouchOutside(focusedView, event)) {
                hideSoftInputIfShown(focusedView);
            }
        }
    }

    /**
     * 点击目标外区域，隐藏软键盘.
     */
    public static void hideSoftInputOnTouch(MotionEvent event, Dialog dialog) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = dialog.getCurrentFocus();
            if (isTouchOutside(focusedView, event)) {
                hideSoftInputIfShown(focusedView);
            }
        }
    }

    /**
     * 点击目标外区域，隐藏软键盘.
     */
    public static void hideSoftInputOnTouch(MotionEvent event, View view) {
        // Unlike the other overloads, this one tests the given view rather than the current focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean shouldHideKeyboard = isTouchOutside(view, event);
            if (shouldHideKeyboard) {
                hideSoftInputIfShown(view);
            }
        }
    }

    /**
     * 点击目标外区域，隐藏软键盘.
     */
    public static void hideSoftInputOnTouch(MotionEvent event, Window window) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = window.getCurrentFocus();
            if (isTouchOutside(focusedView, event)) {
                hideSoftInputIfShown(focusedView);
            }
        }
    }

    /**
     * 按下区域在目标之外即返回true,否则false;
     *
     * @param view  要点击的目标View.
     * @param event 屏幕点击事件.
     * @return 按下区域在目标之外即返回true,否则false.
     */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        // Bounds come from getLocationInWindow, so the event's getX and getY must be in the same
        // window coordinates. The tests are strict. A view at left 100, top 200, 300 wide and 50
        // high spans 100..400 by 200..250. A press at (150, 220) is inside and returns false,
        // while (150, 300) or the edge point (100, 220) returns true.
        if ((view != null) && (view instanceof EditText)) {
            int location[] = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return ((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom))
                    // click inside EditText's window
                    ? false
                    // click outside EditText's window
                    : true;
        }

        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘.
     */
    public static void hideSoftInputIfShown(View view) {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns quietly when the input method service is unavailable.
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 手动切换软键盘的显示与隐藏状态.
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Shows the keyboard with SHOW_FORCED when it is hidden, and hides it when it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 是否需要处理该键盘KeyCode的输入.
     *
     * @param keycode 键盘KeyCode.
     * @return 需要处理该键盘KeyCode的输入时返回true,否则false.
     */
    public static boolean shouldHandleKey(int keycode) {

        // Home and Back are the only keys refused; every other key code, including unknown ones,
        // returns true.
        switch (keycode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return false;
        }

        return true;
    }

    /**
     * Alias of hideSoftInput.
     */
    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }
}
