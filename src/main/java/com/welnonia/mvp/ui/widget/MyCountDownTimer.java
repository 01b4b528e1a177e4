/*
 * Countdown driven by one Handler on the main looper that keeps re-posting a single message type.
 * start records an absolute stop time from elapsedRealtime and posts the first message. Each
 * handled message works out the time left, then calls onFinish, waits out a last partial interval,
 * or calls onTick and schedules the next tick. cancel sets a flag and drops pending messages, and
 * the handler checks that flag both before acting and right after onTick, which lets a cancel
 * inside onTick take effect. Every state change and the handler body synchronize on the timer.
 */
package com.welnonia.mvp.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时：start 后每隔 countDownInterval 毫秒回调一次 onTick(剩余毫秒)，到时回调 onFinish。
 * 与系统 CountDownTimer 不同，在 onTick 里调用 cancel 也能立即停止。回调都在主线程。
 */
public abstract class MyCountDownTimer {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized final MyCountDownTimer start() {
        // Restarting clears the flag and the pending message, so a running timer starts over from
        // the full length.
        mCancelled = false;
        mHandler.removeMessages(MSG);
        // A zero or negative length calls onFinish at once, synchronously inside start, with no
        // onTick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting during deep sleep and is not affected by wall-clock
        // changes.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // 不足一个间隔，不再回调 onTick，直接等到结束
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    // Example: with an interval of 1000 and an onTick that takes 150 ms, the next
                    // delay is 850. If onTick takes 2300 ms, the delay of -1300 becomes -300 and
                    // then 700, so missed ticks are skipped rather than fired in a burst.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    if (mCancelled) {
                        return;
                    }
                    // 扣掉 onTick 自身耗时，保证间隔准确
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
