package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one item_image: the card, its thumbnail and the label under it.
 */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ImageView image;
    public final TextView label;
    public final int type;

    public ItemBinding(ConstraintLayout root, CardView card, ImageView image, TextView label, int type) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.label = label;
        this.type = type;
    }
}
