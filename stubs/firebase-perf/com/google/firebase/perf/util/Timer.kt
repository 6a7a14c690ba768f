// Stand-in for Firebase Performance's com.google.firebase.perf.util.Timer, which is not served here:
// a plain class with only the members the app's sources call (the two-long constructor that
// app/navigation/ParcelCreator reads a Timer back with). It measures nothing and reports nowhere.
package com.google.firebase.perf.util

class Timer(val wallClockMicros: Long, val highResTime: Long)
