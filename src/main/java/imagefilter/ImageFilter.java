package imagefilter;

import model.FilterType;

/**
 * A filter of the given type. There is no GPU here, so a filter has no shader program: it only
 * names what it would draw.
 */
public class ImageFilter {
    public final FilterType type;

    public ImageFilter() {
        this(FilterType.NORMAL);
    }

    public ImageFilter(FilterType type) {
        this.type = type;
    }

    // Would delete the filter's GL program; without GL there is none to delete.
    public void release() {
    }
}
