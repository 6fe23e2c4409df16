/*
 * Runs the shared screen start-up and tear-down. onCreate builds and attaches the presenter, then
 * sets the layout, binds the views and calls the hooks in a fixed order. Each lifecycle callback
 * pushes its ActivityEvent into one BehaviorSubject that the RxLifecycle transformers read.
 * Subclasses also get navigation helpers, permission requests, a lazily built loading dialog,
 * toast messages, and session handling that clears the token and opens the login screen.
 */
package com.solretro.app.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.selvenor.base.MvpView;
import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.ToastUtil;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.c.SessionError;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.util.RuntimeRationale;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the screens: creates and attaches the presenter as MvpActivity does (before
 * super.onCreate, detached after onDestroy), sets the layout, binds the views with ButterKnife and
 * runs the init hooks. It gives the lifecycle events to RxLifecycle itself (as RxAppCompatActivity
 * does) and serves the methods of the view contracts.
 * <p>
 * It extends AppCompatActivity and implements no generic interface, so that the subclasses that
 * extend it raw can still implement their MvpView&lt;ActivityEvent&gt; contracts.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    /**
     * Opened by class name with setClassName, so this class needs no compile-time reference to the
     * login activity.
     */
    static final String LOGIN_SCREEN = "com.solretro.app.view.LoginActivity";

    /**
     * presenter and mPresenter hold the same object; both are set in onCreate and cleared together
     * in onDestroy.
     */
    public P presenter;
    public P mPresenter;
    /**
     * Extras that a screen fills and hands to launchActivity.
     */
    public Bundle bundle = new Bundle();

    /**
     * A BehaviorSubject replays the latest event to a new subscriber, so a transformer created
     * late still knows the current lifecycle state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            // The cast requires the subclass to implement MvpView whenever a presenter is
            // returned; otherwise onCreate throws ClassCastException.
            presenter.attachView((MvpView) this);
        }
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setStatusBarColor();
        // The hooks run after binding, so their overrides can use the bound fields; initData comes
        // last, once the views are ready.
        initTitleBar();
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events are emitted before the super call, so streams bound to PAUSE, STOP or
        // DESTROY end before the activity tears down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Dismissed before super.onDestroy, while the dialog's window still exists.
        hideLoading();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached last, after the views are unbound, and both fields are nulled.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            mPresenter = null;
        }
    }

    protected abstract int getLayoutId();

    /**
     * The presenter of the screen; by default the one newPresenter gives.
     */
    protected P createPresenter() {
        return newPresenter();
    }

    protected P newPresenter() {
        return null;
    }

    protected P getPresenter() {
        return presenter;
    }

    protected void setStatusBarColor() {
    }

    protected void initTitleBar() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    // RxLifecycle

    public Observable<ActivityEvent> lifecycle() {
        // hide() returns a view that cannot be cast back to the subject, so callers can observe
        // events but not emit them.
        return lifecycleSubject.hide();
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // The stream ends when the given event arrives; for example, bindUntilEvent(PAUSE) ends at
        // the next pause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the event opposite the latest one: bound during CREATE it ends at DESTROY,
        // during RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    // navigation

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    /**
     * A null extras only skips putExtras; every other navigation method funnels into this one.
     */
    public void launchActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        launchActivity(cls, extras);
    }

    public void openActivityWithExtras(Class<?> cls, Bundle extras) {
        launchActivity(cls, extras);
    }

    /**
     * Overloads Activity.startActivity by taking a Class instead of an Intent, so existing Intent
     * calls are unaffected.
     */
    public void startActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        launchActivity(cls, extras);
    }

    // permissions

    /**
     * Asks for runtime permissions; permissions refused before are explained first by
     * RuntimeRationale's dialog. requestPermissionsRaw asks without it.
     */
    public PermissionRequest requestPermission(String... permissions) {
        // The request is returned unstarted; the caller adds its granted and denied callbacks and
        // starts it.
        return AndPermission.with(this).runtime().permission(permissions)
                .rationale(new RuntimeRationale(getSupportFragmentManager()));
    }

    public PermissionRequest requestPermissionsRaw(String... permissions) {
        return AndPermission.with(this).runtime().permission(permissions);
    }

    public Handler getMainHandler() {
        // The handler runs posted work on the main looper, whatever thread posts it.
        return mainHandler;
    }

    // view contract

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Not cancelable, so back does not close it; only hideLoadingDialog, also reached from
            // onDestroy, does.
            loadingDialog.setCancelable(false);
        }
        // Nothing is shown on a finishing activity, and a second call while the dialog is showing
        // does nothing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }

    public void putValue(String key, Object value) {
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showError(String message) {
        showToast(message);
    }

    /**
     * A plain success answer of the server; the screens that take one override onSuccess.
     */
    public void showBaseResult(BaseBean bean) {
        onSuccess(bean);
    }

    public void onSuccess(BaseBean bean) {
    }

    /**
     * A token the server no longer takes (401) or a login on another device (402) ends the
     * session: the saved token is dropped, the message shown and the login screen opened.
     */
    public void onStateChanged(SessionError sessionError, String state, Object object) {
        if (sessionError == SessionError.TOKENERR || sessionError == SessionError.REMOTE_LOGIN) {
            // Both the token cached under cache:token and HttpClient's token are cleared before
            // the login screen opens.
            CacheStore.removeLoginInfo("cache:token");
            HttpClient.setToken("");
            showToast(state);
            Intent intent = new Intent();
            intent.setClassName(this, LOGIN_SCREEN);
            // This activity is not finished, so it stays under the login screen in the back stack.
            startActivity(intent);
        }
    }
}
