package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter over the distributor names of RedeemCouponFragment; its parameter order differs
 * from ArrayAdapter's own constructor.
 */
class DistributorNameAdapter(
    dataList: List<String>,
    context: Context,
    resource: Int
) : ArrayAdapter<String>(context, resource, dataList)
