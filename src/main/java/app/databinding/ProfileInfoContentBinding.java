/*
 * Concrete binding that copies six nullable strings into six labels. Each setter stores its value,
 * sets one dirty bit (email 0x1, description 0x2, address 0x4, name 0x8, website 0x20), notifies a
 * property ID and requests a rebind; invalidateAll instead sets 0x40, which marks every value.
 * executeBindings takes and clears the flags under the lock, then updates only the labels whose
 * bits are set, writing the text and whether the value is null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.LifecycleScopes;
import app.main.nav.AppUiUtilsKt;
import binding.DataBindingUtil;

public final class ProfileInfoContentBinding extends ProfileInfoBinding {

    /**
     * Starts at -1 so bindings count as pending from construction; the constructor's invalidateAll
     * then sets exactly 0x40.
     */
    public long mDirtyFlags = -1;

    public ProfileInfoContentBinding(@NonNull View root) {
        // Seven slots: the root in 0 and the six labels in 1 to 6; no ID map is passed.
        this(null, root, DataBindingUtil.mapBindings(root, 7, null, null));
    }

    private ProfileInfoContentBinding(@Nullable Object bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot order differs from parameter order: websiteLabel is slot 1, phoneLabel 2,
        // emailLabel 3, nameLabel 4, addressLabel 5 and descriptionLabel 6.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[1]);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.websiteLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step; a setter that runs after this sets its bit
            // again and requests another rebind, so its value is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String email = this.email;
        String description = this.description;
        String address = this.address;
        String name = this.name;
        String phone = this.phone;
        String website = this.website;

        // 0x40 is set by invalidateAll, so every label is refreshed then
        long emailDirty = dirtyFlags & 0x41L;
        boolean emailIsNull = emailDirty != 0 && email == null;
        // Each mask joins a value's own bit with 0x40; e.g. after only setAddress from a clean
        // state the flags are 0x4, so addressDirty is 0x4, every other mask gives 0, and only the
        // label fed by address is updated.
        long descriptionDirty = dirtyFlags & 0x42L;
        boolean descriptionIsNull = descriptionDirty != 0 && description == null;
        long addressDirty = dirtyFlags & 0x44L;
        boolean addressIsNull = addressDirty != 0 && address == null;
        long nameDirty = dirtyFlags & 0x48L;
        boolean nameIsNull = nameDirty != 0 && name == null;
        // No setter in this class sets 0x10, so the phone value is applied only when 0x40 is set.
        long phoneDirty = dirtyFlags & 0x50L;
        boolean phoneIsNull = phoneDirty != 0 && phone == null;
        long websiteDirty = dirtyFlags & 0x60L;
        boolean websiteIsNull = websiteDirty != 0 && website == null;

        // Values are routed as follows: address to nameLabel, name to emailLabel, email to
        // addressLabel, description to descriptionLabel, website to phoneLabel and phone to
        // websiteLabel.
        if (addressDirty != 0) {
            LifecycleScopes.setText(this.nameLabel, address);
            // Inside this block the flag passed is true exactly when the value is null.
            AppUiUtilsKt.setVisibleOrGone(this.nameLabel, addressIsNull);
        }
        if (nameDirty != 0) {
            LifecycleScopes.setText(this.emailLabel, name);
            AppUiUtilsKt.setVisibleOrGone(this.emailLabel, nameIsNull);
        }
        if (emailDirty != 0) {
            LifecycleScopes.setText(this.addressLabel, email);
            AppUiUtilsKt.setVisibleOrGone(this.addressLabel, emailIsNull);
        }
        if (descriptionDirty != 0) {
            LifecycleScopes.setText(this.descriptionLabel, description);
            AppUiUtilsKt.setVisibleOrGone(this.descriptionLabel, descriptionIsNull);
        }
        if (websiteDirty != 0) {
            LifecycleScopes.setText(this.phoneLabel, website);
            AppUiUtilsKt.setVisibleOrGone(this.phoneLabel, websiteIsNull);
        }
        if (phoneDirty != 0) {
            LifecycleScopes.setText(this.websiteLabel, phone);
            AppUiUtilsKt.setVisibleOrGone(this.websiteLabel, phoneIsNull);
        }
    }

    @Override
    public final boolean handleFieldChange(int localFieldId, int subscriberIndex, Object fieldObj) {
        // Plain string variables are not observed, so nothing is reported.
        return false;
    }

    @Override
    public final void setAddress(@Nullable String address) {
        // The value is written before the flag, and the flag is set under the same lock
        // executeBindings takes, so a pass that sees the bit also sees the new value.
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property IDs by setter: address 1, email 2, name 3, description 4, website 5.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setEmail(@Nullable String email) {
        this.email = email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setWebsite(@Nullable String website) {
        this.website = website;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
