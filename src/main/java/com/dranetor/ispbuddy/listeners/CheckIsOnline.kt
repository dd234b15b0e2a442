package com.dranetor.ispbuddy.listeners

/**
 * Told by MyActivity when the connection comes or goes, so the screen can swap its own fragment and
 * NoInternetFragment.
 */
interface CheckIsOnline {
    fun isOnline(isOnline: Boolean)
}
