/*
 * Abstract data-binding base for a profile info block: six nullable text values and six TextView
 * labels, with abstract setters for five of the values through which a subclass stores a value and
 * schedules the labels to be refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import binding.DataBindingUtil;

public abstract class ProfileInfoBinding extends DataBindingUtil {

    public static final int NONE;

    /**
     * Null is allowed for each value; the subclass passes whether it is null on to the label's
     * visibility update.
     */
    @Nullable
    public String address;
    @Nullable
    public String email;
    @Nullable
    public String description;
    @Nullable
    public String name;
    @Nullable
    public String phone;
    @Nullable
    public String website;

    /**
     * Set once in the constructor; the subclass decides which value each label shows.
     */
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView addressLabel;
    public final TextView descriptionLabel;
    public final TextView phoneLabel;
    public final TextView websiteLabel;

    static {
        NONE = 0;
    }

    public ProfileInfoBinding(Object _bindingComponent, View _root, TextView nameLabel,
            TextView emailLabel, TextView addressLabel, TextView descriptionLabel,
            TextView phoneLabel, TextView websiteLabel) {
        super(0, _root, _bindingComponent);
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.addressLabel = addressLabel;
        this.descriptionLabel = descriptionLabel;
        this.phoneLabel = phoneLabel;
        this.websiteLabel = websiteLabel;
    }

    public abstract void setAddress(@Nullable String address);

    public abstract void setEmail(@Nullable String email);

    public abstract void setDescription(@Nullable String description);

    public abstract void setName(@Nullable String name);

    public abstract void setWebsite(@Nullable String website);
}
