/*
 * Holds a status flag, a message and an optional nested PDF URL wrapper.
 */
package com.dranetor.ispbuddy.models

class GiftTransactionResponseModel {
    var  STATUS:Boolean = false
    var MESSAGE:String?= null
    var GiftTransactionHistoryPDF:GiftTransactionHistoryPDFModel?= null
}
