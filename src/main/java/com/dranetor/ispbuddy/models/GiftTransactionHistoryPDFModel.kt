/*
 * Wraps a single nullable PDF URL string, which starts empty.
 */
package com.dranetor.ispbuddy.models

class GiftTransactionHistoryPDFModel {

    var GiftTransactionHistoryPdfURL:String? = ""
}
