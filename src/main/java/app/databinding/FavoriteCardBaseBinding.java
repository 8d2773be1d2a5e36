/*
 * Abstract card binding that keeps the card's views in final fields, set once by the constructor,
 * which also passes a local field count of 0 to its parent. Subclasses supply the views;
 * TagCardBinding, for example, takes them from its slot array. inflate builds a binding from the
 * tag_card layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.tgtg.customview.FavoriteIconView;
import com.app.tgtg.customview.TagContainerView;

public abstract class FavoriteCardBaseBinding extends G1.i_2 {
    
    /**
     * Set to 0 in the static block. The constructor passes a literal 0 to super instead of reading
     * this field, so changing one does not change the other.
     */
    public static final int LOCAL_FIELD_COUNT;
    
    public final TagContainerView containerAdditionalMilestones;
    
    public final TextView textViewBottonMessage;
    
    public final View viewDivider;
    
    /**
     * Typed AppCompatImageView, narrower than the plain ImageView fields, so a subclass must
     * supply that class or one of its subclasses.
     */
    public final AppCompatImageView imageViewMonterliveIcon;
    
    public final FavoriteIconView imageViewMonterliveFavorite;
    
    public final LinearLayout itemContainer;
    
    public final TextView textViewItemSupInfo;
    
    public final TextView textViewOpenClose;
    
    public final ImageView imageViewFavoriteTag;
    
    public final ImageView imageViewSameOpeningHour;
    
    public final ImageView imageViewClassic;
    
    /**
     * Declared as a plain View, so any view class may fill it.
     */
    public final View merchantItem;
    
    public final TextView textViewItemMainMessage;
    
    public final TextView textViewItemValue;
    
    public final TextView textViv;
    
    public final TextView textViewSalut;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores every view argument without checks; bindingComponent and root go to the parent
     * together with the field count 0.
     */
    public FavoriteCardBaseBinding(Object bindingComponent, View root, TagContainerView containerAdditionalMilestones, TextView textViewBottonMessage
        , View viewDivider, AppCompatImageView imageViewMonterliveIcon, FavoriteIconView imageViewMonterliveFavorite, LinearLayout itemContainer, TextView textViewItemSupInfo
        , TextView textViewOpenClose, ImageView imageViewFavoriteTag, ImageView imageViewSameOpeningHour, ImageView imageViewClassic, View merchantItem, TextView textViewItemMainMessage
        , TextView textViewItemValue, TextView textViv, TextView textViewSalut) {
        super(0, root, bindingComponent);
        this.containerAdditionalMilestones = containerAdditionalMilestones;
        this.textViewBottonMessage = textViewBottonMessage;
        this.viewDivider = viewDivider;
        this.imageViewMonterliveIcon = imageViewMonterliveIcon;
        this.imageViewMonterliveFavorite = imageViewMonterliveFavorite;
        this.itemContainer = itemContainer;
        this.textViewItemSupInfo = textViewItemSupInfo;
        this.textViewOpenClose = textViewOpenClose;
        this.imageViewFavoriteTag = imageViewFavoriteTag;
        this.imageViewSameOpeningHour = imageViewSameOpeningHour;
        this.imageViewClassic = imageViewClassic;
        this.merchantItem = merchantItem;
        this.textViewItemMainMessage = textViewItemMainMessage;
        this.textViewItemValue = textViewItemValue;
        this.textViv = textViv;
        this.textViewSalut = textViewSalut;
    }

    /**
     * The card of the tag_card layout, inflated without a parent.
     */
    public static FavoriteCardBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach. If the result is not of this class, the
        // cast raises ClassCastException.
        return (FavoriteCardBaseBinding) G1.BindingInflater.inflateInternal(inflater, com.app.tgtg.R.layout.tag_card, null, false, null);
    }

}
