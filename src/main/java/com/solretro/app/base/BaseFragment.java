/*
 * A fragment's view life runs in a fixed order: onCreateView inflates and binds, then
 * onViewCreated makes the presenter and calls initView, initListeners and initData. onResume,
 * setUserVisibleHint and onHiddenChanged all lead into one visibility check, onShown, which gates
 * the lazy hooks and the per-show hooks. Two flags, viewCreated and lazyLoaded, are shared by
 * these callbacks and cleared together when the view is destroyed, so a rebuilt view loads again.
 * Every lifecycle callback also pushes its event into one subject, which the Rx binding methods
 * read.
 */
package com.solretro.app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.selvenor.base.MvpView;
import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.ToastUtil;
import com.solretro.app.c.SessionError;
import com.solretro.app.cache.CacheStore;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the fragments: inflates the layout, binds the views with ButterKnife, creates and
 * attaches the presenter as MvpFragment does (after the view is created, detached with it), and
 * runs the init hooks. The first time the fragment is shown with its view it runs the lazy-load
 * hooks, and each time it is shown, refreshData and resetState. It gives the lifecycle events to
 * RxLifecycle itself (as RxFragment does) and serves the methods of the view contracts.
 * <p>
 * It extends the support Fragment and implements no generic interface, so that the subclasses that
 * extend it raw can still implement their MvpView&lt;FragmentEvent&gt; contracts.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {
    /**
     * Set in onViewCreated and cleared in onDestroyView. It is null before the view exists, after
     * it is gone, and whenever the factory methods return null; mPresenter always holds the same
     * instance.
     */
    public P presenter;
    public P mPresenter;
    protected FragmentActivity mActivity;
    protected Context mContext;

    /**
     * A BehaviorSubject keeps the latest event and hands it to each new subscriber, which is how
     * bindToLifecycle learns the current stage when a stream subscribes midway.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * viewCreated is true only between onViewCreated and onDestroyView. lazyLoaded records whether
     * the lazy hooks ran for the current view.
     */
    private boolean viewCreated;
    private boolean lazyLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
        mActivity = (FragmentActivity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the view is returned, so the bound fields are set by the time
        // onViewCreated runs the init hooks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // A new presenter is made for each view, because onDestroyView drops the previous one.
        // When it is not null, the fragment must implement MvpView, or this cast throws
        // ClassCastException.
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView((MvpView) this);
        }
        // The flag is set before the init hooks, but onShown also needs isResumed, so the lazy
        // hooks never run from here; the earliest chance is onResume.
        viewCreated = true;
        initView(view);
        initListeners(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Example: a plain fragment that has been added and resumed has its view, is resumed, has
        // a true hint and is not hidden. Its first onResume therefore runs the four lazy hooks and
        // then refreshData and resetState; later resumes run only the last two.
        onShown();
    }

    @Override
    public void onPause() {
        // Going down, the event is emitted before super, so streams ending at PAUSE or STOP are
        // cut before the fragment's own teardown; going up, it is emitted after super.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called for both hiding and showing. When hidden is true, onShown returns at its isHidden
        // check, so only showing has an effect.
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. viewCreated is false then, so onShown returns
        // and the load waits for a later onResume.
        onShown();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW goes out first, and the loading dialog is closed, before super tears the
        // view down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        dismissLoadingDialog();
        super.onDestroyView();
        // Clearing both flags makes the next view, for example on return from the back stack, run
        // the lazy hooks again, so they run once per view rather than once per fragment.
        viewCreated = false;
        lazyLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            mPresenter = null;
        }
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * All four conditions must hold. Example in a pager: a page resumed with hint false returns
     * here. A later setUserVisibleHint(true) passes, runs onLazyInit, onLazyLoad, loadData and
     * onReload once, then refreshData and resetState. Swiping away and back passes again and runs
     * only those last two.
     */
    private void onShown() {
        if (!viewCreated || !isResumed() || !getUserVisibleHint() || isHidden()) {
            return;
        }
        if (!lazyLoaded) {
            // The flag is set before the hooks, so a hook that leads back into onShown does not
            // start the lazy sequence a second time.
            lazyLoaded = true;
            onLazyInit();
            onLazyLoad();
            loadData();
            onReload();
        }
        refreshData();
        resetState();
    }

    protected abstract int getLayoutId();

    /**
     * Override either this or newPresenter. With neither overridden the result is null and no
     * presenter is attached.
     */
    protected P createPresenter() {
        return newPresenter();
    }

    protected P newPresenter() {
        return null;
    }

    /**
     * Called in this order from onViewCreated, after the presenter is attached, so these hooks may
     * use it.
     */
    protected void initView(View view) {
    }

    protected void initListeners(View view) {
    }

    protected void initData() {
    }

    /**
     * Lazy-load hooks: run once, the first time the fragment is shown.
     */
    public void onLazyInit() {
    }

    public void onLazyLoad() {
    }

    public void loadData() {
    }

    public void onReload() {
    }

    /**
     * Run each time the fragment is shown.
     */
    public void refreshData() {
    }

    public void resetState() {
    }

    // RxLifecycle

    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid maps the latest event to its closing one. A stream subscribed while
        // resumed ends at PAUSE; one subscribed right after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    // navigation

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    /**
     * Every navigation overload below ends here. getActivity must not be null, so the fragment has
     * to be attached. Extras are added only when not null.
     */
    public void launchActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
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

    public void openActivityWithBundle(Class<?> cls, Bundle extras) {
        launchActivity(cls, extras);
    }

    /**
     * These overloads take a Class, so they do not clash with Fragment.startActivity(Intent),
     * which launchActivity calls.
     */
    public void startActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        launchActivity(cls, extras);
    }

    public PermissionRequest requestPermission(String... permissions) {
        // Only builds the runtime permission request; the caller adds its callbacks and starts it.
        return AndPermission.with(this).runtime().permission(permissions);
    }

    // view contract

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Built once on first use and then reused. setCancelable(false) keeps the back key from
     * closing it, and the isShowing check keeps repeated calls from showing it twice.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.setContentView(new ProgressBar(getActivity()));
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built or is not showing, so hideLoading and
        // onDestroyView can call it at any time.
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
     * A token the server no longer takes (401) or a login on another device (402) ends the
     * session: the saved token is dropped, the message shown and the login screen opened.
     */
    public void onStateChanged(SessionError sessionError, String state, Object object) {
        // Any other SessionError value, including null, leaves the session alone; state is the
        // text shown in the toast.
        if (sessionError == SessionError.TOKENERR || sessionError == SessionError.REMOTE_LOGIN) {
            CacheStore.removeLoginInfo("cache:token");
            HttpClient.setToken("");
            showToast(state);
            Intent intent = new Intent();
            // The target is named by a string and resolved only when the activity is started. A
            // name with no matching activity makes startActivity throw ActivityNotFoundException.
            intent.setClassName(getActivity(), BaseActivity.LOGIN_SCREEN);
            startActivity(intent);
        }
    }
}
