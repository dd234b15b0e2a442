package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter over the distributor names of RedeemCouponFragment2024.
 */
class DistributorNameAdapter(
    dataList: List<String>,
    context: Context,
    resource: Int
) : ArrayAdapter<String>(context, resource, dataList)
