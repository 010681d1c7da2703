/*
 * Declares nineteen filters, each holding a string resource id that callers resolve for display.
 * Declaration order fixes each constant's ordinal and the list order on screen, so inserting or
 * moving a constant shifts both. NORMAL comes first and is also ImageFilter's default type.
 */
package model;

import com.elnovo.loona_wallpaper.R;

/**
 * The filters the filter screen offers, in list order; each names its label's string resource.
 */
public enum FilterType {
    NORMAL(R.string.filter_normal),
    GRAYSCALE(R.string.filter_grayscale),
    SEPIA(R.string.filter_sepia),
    CONTRAST(R.string.filter_contrast),
    BRIGHTNESS(R.string.filter_brightness),
    SATURATION(R.string.filter_saturation),
    EXPOSURE(R.string.filter_exposure),
    GAMMA(R.string.filter_gamma),
    HUE(R.string.filter_hue),
    INVERT(R.string.filter_invert),
    SHARPEN(R.string.filter_sharpen),
    SKETCH(R.string.filter_sketch),
    TOON(R.string.filter_toon),
    VIGNETTE(R.string.filter_vignette),
    EMBOSS(R.string.filter_emboss),
    POSTERIZE(R.string.filter_posterize),
    PIXELATION(R.string.filter_pixelation),
    SOLARIZE(R.string.filter_solarize),
    SWIRL(R.string.filter_swirl);

    public final int nameId;

    FilterType(int nameId) {
        this.nameId = nameId;
    }
}
