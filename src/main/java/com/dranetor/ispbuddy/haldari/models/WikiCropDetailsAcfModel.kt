package com.dranetor.ispbuddy.haldari.models

/**
 * Holds crop article text as nineteen numbered pairs of a title and its content. Every field is a
 * nullable String that starts as null. There is no list, so a twentieth pair would need two new
 * fields here, and readers must address each pair by its number.
 */
class WikiCropDetailsAcfModel {
    /**
     * Pair one: titleN labels contentN, and this same order repeats through pair 19.
     */
    var title1: String? = null
    var content1: String? = null
    var title2: String? = null
    var content2: String? = null
    var title3: String? = null
    var content3: String? = null
    var title4: String? = null
    var content4: String? = null
    var title5: String? = null
    var content5: String? = null
    var title6: String? = null
    var content6: String? = null
    var title7: String? = null
    var content7: String? = null
    var title8: String? = null
    var content8: String? = null
    var title9: String? = null
    var content9: String? = null
    var title10: String? = null
    var content10: String? = null
    var title11: String? = null
    var content11: String? = null
    var title12: String? = null
    var content12: String? = null
    var title13: String? = null
    var content13: String? = null
    var title14: String? = null
    var content14: String? = null
    var title15: String? = null
    var content15: String? = null
    var title16: String? = null
    var content16: String? = null
    var title17: String? = null
    var content17: String? = null
    var title18: String? = null
    var content18: String? = null
    /**
     * Last pair; any pair missing from the source stays null, so each one needs a null check.
     */
    var title19: String? = null
    var content19: String? = null
}
