/*
 * Holds three optional text fields, all null until assigned.
 */
package com.dranetor.ispbuddy.models

class StockModel {
    var cropName: String? = null
    var distributorName: String? = null
    var date: String? = null
}
