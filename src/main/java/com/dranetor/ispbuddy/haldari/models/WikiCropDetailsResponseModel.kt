package com.dranetor.ispbuddy.haldari.models

/**
 * Reply of a single-crop wiki lookup (v1/crops?id= or v1/hindi-crops?id=). The callbacks read
 * data.acf without a null check on data, so data is never null; it is a val so that data.acf can
 * be smart-cast.
 */
class WikiCropDetailsResponseModel {
    var status: Boolean = false
    var message: String? = null
    val data: WikiCropDataModel = WikiCropDataModel()
}
