/*
 * Shares the permission request code and the camera-only permission list with PermissionsFragment.
 */
@file:JvmName("PermissionsFragmentKt")

package com.dranetor.ispbuddy.isp2023.fragments

import android.Manifest

internal const val PERMISSIONS_REQUEST_CODE = 10
internal val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)
