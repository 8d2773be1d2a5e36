// Stands for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates:
// DataBindingUtil asks it for the binding class of each data-bound layout. The classes are named,
// not referenced, so that the table holds while some of them are not yet in the build.
package androidx.databinding;

import android.view.View;

import com.app.tgtg.R;

import java.util.HashMap;
import java.util.Map;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource ID to the simple name of its binding class in app.databinding; filled once
     * by the static block and only read afterwards. Several IDs may map to one name, and a second
     * put for the same ID would replace the first.
     */
    private static final Map<Integer, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put(R.layout.activity_webview, "LoadingWebBinding");
        BINDINGS.put(R.layout.about_image, "AboutImageBinding");
        BINDINGS.put(R.layout.about_slide, "AboutSlideBinding");
        BINDINGS.put(R.layout.button_layout, "ButtonLayoutBinding");
        BINDINGS.put(R.layout.card_item, "CardItemBinding");
        BINDINGS.put(R.layout.dialog_footer_content, "DialogFooterContentBinding");
        BINDINGS.put(R.layout.favorite_card, "FavoriteCardBinding");
        BINDINGS.put(R.layout.image_item, "ImageItemBinding");
        BINDINGS.put(R.layout.image_text, "ImageTextBinding");
        // image_base is bound by the same class as image_text, so that class's View constructor
        // receives roots of either layout.
        BINDINGS.put(R.layout.image_base, "ImageTextBinding");
        BINDINGS.put(R.layout.item_carousel, "ItemCarouselBinding");
        BINDINGS.put(R.layout.item_grid, "ItemGridBinding");
        BINDINGS.put(R.layout.item_header, "ItemHeaderBinding");
        BINDINGS.put(R.layout.item_mnu, "ItemMnuBinding");
        BINDINGS.put(R.layout.item_section, "ItemSectionBinding");
        BINDINGS.put(R.layout.item_simple, "ItemSimpleBinding");
        BINDINGS.put(R.layout.item_small, "ItemSmallBinding");
        BINDINGS.put(R.layout.item_wide, "ItemWideBinding");
        BINDINGS.put(R.layout.list_row, "ListRowBinding");
        BINDINGS.put(R.layout.loading_web, "LoadingWebBinding");
        BINDINGS.put(R.layout.main, "MainBindingImpl");
        BINDINGS.put(R.layout.menu_scroll, "MenuScrollBinding");
        BINDINGS.put(R.layout.settings, "MenuScrollBinding");
        BINDINGS.put(R.layout.nps_rating, "NpsRatingBinding");
        BINDINGS.put(R.layout.item_footer, "NpsRatingBinding");
        BINDINGS.put(R.layout.order, "OrderBinding");
        BINDINGS.put(R.layout.progress_text, "ProgressTextBinding");
        BINDINGS.put(R.layout.recycler_text, "RecyclerTextBinding");
        BINDINGS.put(R.layout.screen_list, "ScreenListBinding");
        BINDINGS.put(R.layout.sheet_list, "SheetListBinding");
        BINDINGS.put(R.layout.simple_text, "SimpleTextBinding");
        BINDINGS.put(R.layout.tag_card, "TagCardBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An ID with no entry, such as a layout that isn't data-bound, yields null rather than an
        // exception.
        String name = BINDINGS.get(layoutId);
        if (name == null) {
            return null;
        }
        try {
            // The class is looked up by name at run time and built through its public one-View
            // constructor; for card_item this loads app.databinding.CardItemBinding and calls new
            // CardItemBinding(view).
            return (ViewDataBinding) Class.forName("app.databinding." + name).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that throws, becomes an
            // IllegalStateException naming the layout's resource name.
            throw new IllegalStateException("No binding class for layout " + view.getResources().getResourceName(layoutId), e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts inflated with several root views get no binding for any layout ID.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so no layout is found by tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id has a name here; every id gives null.
        return null;
    }
}
