/*
 * Drives the splash screen's skip countdown from a stream of Long ticks. On subscribe, the
 * Disposable is stored on the activity and the full count is shown. Each tick shows the seconds
 * left. Completion and error both end by opening MainActivity, unless navigation already happened,
 * and then finishing the activity.
 */
package com.solretro.app.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SplashCountdownObserver implements Observer {
  final SplashActivity activity;

  SplashCountdownObserver(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Storing the Disposable lets the activity stop the countdown before it ends.
    activity.disposable = d;
    activity.mLeapfrogTv.setText(activity.delaySeconds + "  跳过");
  }

  @Override
  public void onNext(Object o) {
    showCountdown((Long) o);
  }

  public void showCountdown(Long aLong) {
    // The arithmetic runs before the string concatenation, so with delaySeconds 3, tick 0 shows 2
    // and tick 2 shows 0.
    activity.mLeapfrogTv.setText(activity.delaySeconds - aLong - 1 + "  跳过");
  }

  @Override
  public void onError(Throwable e) {
    activity.mLeapfrogTv.setText("跳过");
    // The navigated flag keeps MainActivity from being launched a second time.
    if (!activity.navigated) {
      activity.launchActivity(MainActivity.class);
    }
    activity.finish();
  }

  @Override
  public void onComplete() {
    activity.mLeapfrogTv.setText("跳过");
    if (!activity.navigated) {
      activity.launchActivity(MainActivity.class);
    }
    activity.finish();
  }
}
