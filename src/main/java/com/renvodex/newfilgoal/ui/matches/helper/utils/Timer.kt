package com.renvodex.newfilgoal.ui.matches.helper.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * The listener is held once for the whole object, so a new one replaces the old for every
 * countdown.
 */
object Timer {
    private var mTimerListener: TimerListener? = null

    fun countDown(
        hours: Int,
        minutes: Int,
        seconds: Int,
        hoursTv: TextView,
        minutesTv: TextView,
        secondsTv: TextView
    ) {
        // Total seconds, e.g. 1h 2m 5s gives 3600 + 120 + 5 = 3725.
        val time = hours.toLong() * 60 * 60 + minutes.toLong() * 60 + seconds.toLong()

        // One countdown per set of views, kept in the hours view's tag: a new call for the same
        // views stops the old one, while countdowns on other views (other cards or pages) run on.
        (hoursTv.tag as? Countdown)?.let {
            it.stop()
            hoursTv.removeOnAttachStateChangeListener(it)
        }
        val countdown = Countdown(SystemClock.elapsedRealtime() + time * 1000, hoursTv, minutesTv, secondsTv)
        hoursTv.tag = countdown
        hoursTv.addOnAttachStateChangeListener(countdown)
        countdown.start()
    }

    fun setTimerListener(timerListener: TimerListener) {
        mTimerListener = timerListener
    }

    /**
     * Stops ticking when its views leave the window (the screen is closed or the card scrolls
     * away), so it no longer holds them, and goes on with the time left when they come back.
     */
    private class Countdown(
        private val endAt: Long,
        private val hoursTv: TextView,
        private val minutesTv: TextView,
        private val secondsTv: TextView
    ) : View.OnAttachStateChangeListener {
        private var timer: CountDownTimer? = null

        @SuppressLint("DefaultLocale")
        fun start() {
            timer?.cancel()
            // time left in milliseconds, ticking once per second
            timer = object : CountDownTimer(endAt - SystemClock.elapsedRealtime(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val hoursLeft = millisUntilFinished / 3600000L
                    // Hours are removed first, e.g. 3725000 ms gives 1 h, 2 m, 5 s.
                    val minutesLeft = millisUntilFinished % 3600000L / (60 * 1000L)
                    val secondsLeft = millisUntilFinished % 3600000L % (60 * 1000L) / 1000

                    hoursTv.text = String.format("%02d", hoursLeft)
                    minutesTv.text = String.format("%02d", minutesLeft)
                    secondsTv.text = String.format("%02d", secondsLeft)


                }

                override fun onFinish() {
                    hoursTv.text = String.format("%02d", 0)
                    minutesTv.text = String.format("%02d", 0)
                    secondsTv.text = String.format("%02d", 0)

                    // The listener is optional; with none set, the timer just shows zeros.
                    if (mTimerListener != null) {
                        mTimerListener!!.onTickFinished()
                    }
                }
            }.start()
        }

        fun stop() {
            timer?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) = start()

        override fun onViewDetachedFromWindow(v: View) = stop()
    }
}
