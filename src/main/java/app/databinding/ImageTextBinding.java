/*
 * Binds a LinearLayout holding one ImageView and one TextView. mapBindings fills a three-slot
 * array in which viewIdMap places the image at slot 1 and the text at slot 2, and the constructor
 * passes those two views to ImageBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BaseBinding;

public final class ImageTextBinding extends ImageBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public ImageTextBinding(View view) {
        this(view, BaseBinding.mapBindings( view, 3, null, viewIdMap));
    }

    private ImageTextBinding(View view, Object[] objArr) {
        super((Object) null, view, (ImageView) objArr[1], (TextView) objArr[2]);
        // Starts nonzero. Slot 0, the LinearLayout root, has no viewIdMap entry; its tag is
        // cleared and setRootTag runs, after which invalidateAll sets the value to 1 and requests
        // a rebind.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131362731, 1);
        viewIdMap.put(2131362899, 2);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
