/*
 * A composable lambda that renders allergen info on one of two screens, chosen by classId. A value
 * of 0 calls ItemScreenHelpers.AllergensDetail; any other value calls
 * ComposeHelpers.showAllergensInfo. Both receive the same allergens, callback and adjusted flags.
 */
package app.order;

import T.Composables;
import T.Composer;

import app.util.ComposeHelpers;
import app.ui4.ItemScreenHelpers;

import com.app.tgtg.model.remote.item.response.AllergensInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllergenLambda implements Function2 {
    public final int classId;
    public final AllergensInfo allergens;
    public final Function1 callback;
    public final int changed;

    /**
     * The argument order differs from the field order: classId comes last here.
     */
    public AllergenLambda(AllergensInfo allergens, Function1 callback, int changed, int classId) {
        this.classId = classId;
        this.allergens = allergens;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Function1 function1 = this.callback;
        AllergensInfo allergens = this.allergens;
        int i2 = this.changed;
        // The first argument is the Composer; the second is ignored.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest bit of changed before updateChangedFlags; for example,
                // 6 becomes 7.
                ItemScreenHelpers.AllergensDetail(allergens, function1, composer, Composables.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.showAllergensInfo(allergens, function1, composer, Composables.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
