/*
 * Renders one of seven UI variants chosen by kind. Each variant wraps the content callback in a
 * lambda and hands it to a modal sheet, a scaffold or a close icon. invoke unboxes the change
 * flags and forwards to renderContent for every kind, always returning Unit. Each branch keeps the
 * same order: skip if the composer allows it; otherwise open a replace group, reuse the remembered
 * value unless content changed or the slot is empty, close the group, then call the target. Kinds
 * 1, 2 and 5 render nothing for a null content, while the other kinds pass null on to the factory.
 */
package app.badge.ui;

import T.Composer;
import T.ComposerImpl;
import runtime.ComposableSingletons;
import decorations.BadgeDecorations;
import marker.EmptyMarker;
import app.db.async.ModalSheets;
import app.navigation.BadgeSheetContent;
import app.ui.util2.AppUtils;
import app.util.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposeLambdaFactory;
import ui.torlania.TextStyles;

public final class BadgeContentLambda implements Function2 {
    /**
     * Selects the branch in renderContent. Values 0 to 5 have their own branches, and any other
     * value, including negatives, falls to the default close-icon branch.
     */
    public final int kind;
    /**
     * Captured into the lambda each branch builds, and checked with composer.changed so that a new
     * instance makes the branch build a fresh lambda.
     */
    public final Function0 content;

    public BadgeContentLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    public final void renderContent(Composer composer, int changed) {
        // Compared by identity with the remembered value. A match, or a changed content, makes the
        // branch build a new lambda instead of reusing what the slot holds.
        EmptyMarker emptyMarker = ComposableSingletons.emptyMarker;
        int kindValue = kind;
        Function0 content = this.content;
        switch (kindValue) {
            case 0:
                // Tests only the low two bits of changed. The value 2 together with isSkipping
                // skips the whole group. For example, changed = 6 gives 6 & 3 = 2 and skips when
                // allowed, while changed = 1 gives 1 and always renders.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens its replace group under its own key, so its remembered
                    // slot stays apart from the other branches. endReplaceGroup must run before
                    // the target is called.
                    composerImpl.startReplaceGroup(151480339);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        // Kinds 0 and 1 use createLambda, while kinds 2 to 5 and the default use
                        // createComposableLambda, each with its own fixed selector and the same
                        // captured content.
                        value = ComposeLambdaFactory.createLambda(4, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Passes the shared icon wrapper from BadgeComposableCache as the sheet's slot
                    // content. The trailing 196608 and 30 are the same in every sheet call here.
                    ModalSheets.showModalSheet(lambda, null, false, null, null, BadgeComposableCache.cachedLambdaTwo, composerImpl, 196608, 30);
                }
                return;
            case 1:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (content != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1749649984);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createLambda(7, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Same sheet call as kind 0, but with BadgeSheetContent.instance in the slot.
                    ModalSheets.showModalSheet(lambda, null, false, null, null, BadgeSheetContent.instance, composerImpl, 196608, 30);
                }
                return;
            case 2:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (content != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-2041239139);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createComposableLambda(10, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Same sheet call, with TextStyles.instance as the slot content.
                    ModalSheets.showModalSheet(lambda, null, false, null, null, TextStyles.instance, composerImpl, 196608, 30);
                }
                return;
            case 3:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1769802641);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createComposableLambda(11, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Kinds 3 and 4 hand the lambda to showScaffold instead of a sheet. They
                    // differ only in the first integer argument and in their group key and factory
                    // selector.
                    ComposeHelpers.showScaffold(2132019148, 0, 0, composerImpl, lambda);
                }
                return;
            case 4:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-870364036);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createComposableLambda(13, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    ComposeHelpers.showScaffold(2132019160, 0, 0, composerImpl, lambda);
                }
                return;
            case 5:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (content != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1779495838);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createComposableLambda(26, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Same sheet call, with BadgeDecorations.instance as the slot; it runs only
                    // when content is non-null.
                    ModalSheets.showModalSheet(lambda, null, false, null, null, BadgeDecorations.instance, composerImpl, 196608, 30);
                }
                return;
            default:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1449194508);
                    boolean changedContent = composerImpl.changed(content);
                    Object value = composerImpl.rememberedValue();
                    if (changedContent || value == emptyMarker) {
                        value = ComposeLambdaFactory.createComposableLambda(27, content, composerImpl);
                    }
                    Function0 lambda = (Function0) value;
                    composerImpl.endReplaceGroup(false);

                    // Any kind outside 0 to 5 ends here and passes the lambda to
                    // AppUtils.CloseIcon.
                    AppUtils.CloseIcon(0, 0, composerImpl, lambda);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case forwards the same way, so the switch does not change behaviour. changed must
        // be a Number and composer a Composer, or the casts throw ClassCastException.
        switch (kind) {
            case 0: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            case 1: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            case 2: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            case 3: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            case 4: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            case 5: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
            default: renderContent((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
        }
    }
}
