package delivery.addressee.ui

import app.theme.AppColors

/** Colours of the addressee screen's content. progress is a placeholder: the brand accent (brand_accent). */
object ContentColors {
    val progress = AppColors.Brand
}
