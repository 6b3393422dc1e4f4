package com.renvodex.newfilgoal.ui.matches.helper.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The listener is held once for the whole object, so a new one replaces the old for every
 * countdown.
 */
object Timer {
    private var mTimerListener: TimerListener? = null

    @SuppressLint("DefaultLocale")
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

        // total time in milliseconds, ticking once per second
        object : CountDownTimer(time * 1000, 1000) {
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

    fun setTimerListener(timerListener: TimerListener) {
        mTimerListener = timerListener
    }
}
