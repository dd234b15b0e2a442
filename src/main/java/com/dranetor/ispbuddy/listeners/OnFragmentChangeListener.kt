package com.dranetor.ispbuddy.listeners

/**
 * Handed to the login, OTP, registration and redeem-history fragments by whoever hosts them.
 */
interface OnFragmentChangeListener
