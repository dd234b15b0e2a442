package com.dranetor.ispbuddy.haldari.models

/**
 * One crop of the wiki. The list reply fills id, title, content and image_url (WikiCropAdapter,
 * WikiCropFragment search); the single-crop reply also fills acf, the numbered sections.
 * acf is a val so that the details callbacks can smart-cast it after their null check.
 */
class WikiCropDataModel {
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var image_url: String? = null
    val acf: WikiCropDetailsAcfModel? = null
}
