/*
 * Runs one of many screen bodies through a single two-argument callable, chosen by the integer
 * kind. invoke sends kind 20 to openOrder with an order id and order type taken from its two
 * arguments, and sends every other kind to render, with the first argument cast to m_2 and the
 * second to an Int flag value. Each render branch casts owner to the screen, activity or model it
 * expects, so a kind paired with a different owner type fails with ClassCastException. Every
 * branch starts with the same early exit on the flags. Many then keep callbacks and states in
 * composer slots and rebuild them only when r.P() returns l_2.b or a change check on their inputs
 * returns true, before handing them to the call that draws the content.
 */
package app.badges

import f0.c
import A.Q_2
import A0.C_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import B0.r0_2
import Cc.F_2
import F.A_2
import F.v_2
import J.P_2
import R.f3_2
import R.j0_2
import R.u0_2
import S7.g_2
import T.D_2
import T.N0_2
import T.h0_2
import T.l_2
import T.m_2
import T.p1_2
import T.r_2
import T.t_2
import Y0.s_2
import Y0.z_2
import T0.K
import android.widget.Toast
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.answer.ActionBar
import app.avatar.AvatarStyle as Avatar
import app.callbacks.StateCallback
import app.common.ComposableSection
import app.common.ScopedAction
import app.common.ScopedTargetAction
import app.components.AddVoucherSheet
import app.components.ItemTags
import app.components.Loader
import app.components.LoadingOverlay
import app.components.ServerRow
import app.components.SpecialRewardDialog
import app.components.viewModelOf
import app.compose.NewsBanner
import app.compose.NewsBannerCampaigns
import app.compose.NewsBannerDemographics
import app.compose.ProfileHeader
import app.compose.rememberMeasurePolicy
import app.data.UserStatusQuery
import app.demographics.MeasurerSemantics
import app.demographics.NextPageAction
import app.demographics.PageCount
import app.demographics.QuestionsLayoutContent
import app.demographics.ScreenShownEffect
import app.seltaria.item.SeltaRiaContent
import app.helpdesk.BaseHelpdeskFragment
import app.item.TitledItem
import app.loader.HideKeyboardAction
import app.loader.LoaderContent
import app.profile2.ManageAccountNavGraph
import app.me.MeAction
import app.me.MeFragment
import app.model.MeState
import app.navigation.RewardsNavBuilder
import app.order.NewsBannerType
import app.order.OrderNavBuilder
import app.quarario.StateSetterAction as StateToggle
import app.orders.OrderOpener
import app.orderview.OfflinePopupType as SheetType
import app.profile.ProfileMenuActionHandler as ProfileAction
import app.profile.ProfileFragment
import app.profile.ProfileCallbackHandler as ProfileValueAction
import app.progress.Progress
import app.question.QuestionContent
import app.rewards.RewardFullText
import app.screen.ScreenFragment
import app.screens.MeHeader
import app.screens.TopicContent
import app.serverselection.ServerSelectionFragment
import app.shared.VoucherFilterSheet
import app.shared.openOrder
import app.torlania.TorlaNiaAction
import app.torlania.TorlaNiaViewModel
import theme.AppColors
import app.transitions.Transitions
import app.voucher.VoucherViewModel as AddVoucherViewModel
import app.voucher.VoucherInputCallback
import app.vouchers.VoucherAddedEffect
import app.vouchers.VoucherNavBuilder
import app.vouchers.WhenMappings
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.helpdesk.ui.answer.AnswerFragment
import com.app.tgtg.activities.helpdesk.ui.question.QuestionFragment
import com.app.tgtg.activities.helpdesk.ui.topic.TopicFragment
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.rating.thanks.RatingThanksFragment
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.voucher.AddVoucherState
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.VoucherFilterType
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import androidx.navigation.Navigator
import gc.M_2
import p.e0_2

/**
 * Screen content and callbacks selected by [kind]; [owner] is the screen or value the branch works on.
 * Kind 20 is an order callback taking an order id and type, every other kind renders composable content.
 */
class ScreenLambda(
  @JvmField val owner: Any?,
  @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * Draws the kind 0 screen: a navigation host on a new nav controller, with a background modifier
   * and a route builder bound to the BadgesActivity held in owner.
   */
  private fun renderBadges(composer: m_2, changed: Int) {
    // Early exit shared by every branch. Only the low two bits of changed are tested: changed = 6
    // gives 6 and 3 = 2, so r.G() is consulted and r.U() ends the call when it returns true;
    // changed = 3 or 7 gives 3, so the body always runs.
    if ((changed and 3) == 2) {
      val r = composer as r_2
      if (r.G()) {
        r.U()
        return
      }
    }
    // The nav controller is created from an empty navigator array and passed to Z8.a_2.g below
    // together with the builder.
    val navController = m1.b_2.s(arrayOf<Navigator<*>>(), composer)
    val backgroundModifier = androidx.compose.foundation.a_2.e(
      androidx.compose.foundation.layout.d_2.c,
      AppColors.Background,
      l0.L_2.a
    )
    val r = composer as r_2
    r.Z(-1362764439)
    val activity = owner as BadgesActivity
    // The builder is cached in the slot read by r.P(). It is rebuilt only when r.i(activity)
    // reports a change or the slot still holds l_2.b, so the same BadgeNavigationHandler is reused
    // while the activity stays the same.
    val changedActivity = r.i(activity)
    var remembered = r.P()
    if (changedActivity || remembered === l_2.b) {
      remembered = BadgeNavigationHandler(activity, 0)
      r.k0(remembered)
    }
    val builder = remembered as Function1<*, *>
    r.t(false)
    // Navigation starts at the "screen_overview" route; the builder, not this call, defines which
    // routes exist.
    Z8.a_2.g(navController, "screen_overview", backgroundModifier, null, null, null, null, null, null, builder, r, 384, 504)
  }

  /**
   * Draws the demographics question pager for the DemographicsQuestionsFragment in owner. It
   * caches the page count, a coroutine scope, two boolean states, next and previous page actions,
   * and a page-shown effect. It then lays out QuestionsLayoutContent through a measurer, a layout
   * scope and the measure policy from rememberMeasurePolicy.
   */
  private fun renderDemographicsQuestions(composer: m_2, changed: Int) {
    if ((changed and 3) == 2) {
      val r = composer as r_2
      if (r.G()) {
        r.U()
        return
      }
    }
    val fragment = owner as DemographicsQuestionsFragment
    // The page count is read from the view model's screen list on every run. An empty list gives
    // size 0, and the screens.get call further down then fails for any page index.
    val size = fragment.viewModel.screens.size
    val r = composer as r_2
    r.Z(1199001048)
    // r.e(size) makes PageCount rebuild whenever the number of screens changes, e.g. from 3 to 4,
    // so the pager never keeps a stale count.
    val changedSize = r.e(size)
    var remembered = r.P()
    val empty = l_2.b
    if (changedSize || remembered === empty) {
      remembered = PageCount(size, 0)
      r.k0(remembered)
    }
    val pageCount = remembered as Function0<*>
    r.t(false)
    // The pager state is derived from the cached page-count function, so it follows the same size
    // changes.
    val pagerState = P_2.a(pageCount, r)
    r.Z(773894976)
    r.Z(-492369756)
    // The scope holder is created only when the slot still holds l_2.b. It is not stored with r.k0
    // here, unlike the other cached values in this method.
    val rememberedScope = r.P()
    val scopeHolder =
      if (rememberedScope === empty) C_2.m(t_2.F(kotlin.coroutines.j_2.b, r), r) else rememberedScope
    r.t(false)
    val coroutineScope = (scopeHolder as D_2).b
    r.t(false)
    // The screen shown is looked up by the index the pager state reports; that index must stay
    // below size.
    val screen: DemographicsScreens = fragment.viewModel.screens.get(pagerState.e.b.h())
    r.Z(1199007053)
    // isLoading starts as false and has no change checks, so it survives page changes and is
    // shared between NextPageAction and QuestionsLayoutContent.
    var rememberedLoading = r.P()
    val policy = p1_2.a
    if (rememberedLoading === empty) {
      rememberedLoading = F_2.m0(false, policy)
      r.k0(rememberedLoading)
    }
    val isLoading = rememberedLoading as h0_2
    // isContentDisplayed is created the same way as isLoading, also starting false. Both states
    // are handed to the next-page action and to the content, so writes from either side are seen
    // by the other.
    var rememberedDisplayed = C_2.n(r, false, 1199009485)
    if (rememberedDisplayed === empty) {
      rememberedDisplayed = F_2.m0(false, policy)
      r.k0(rememberedDisplayed)
    }
    val isContentDisplayed = rememberedDisplayed as h0_2
    r.t(false)
    r.Z(1199012678)
    // The next-page action captures the scope, pager, both states and the fragment. It is rebuilt
    // when the scope, the pager state or the fragment reports a change.
    val changedNext = r.i(coroutineScope) or r.g(pagerState) or r.i(fragment)
    var rememberedNext = r.P()
    if (changedNext || rememberedNext === empty) {
      rememberedNext = NextPageAction(coroutineScope, pagerState, isLoading, isContentDisplayed, fragment)
      r.k0(rememberedNext)
    }
    val goToNextPage = rememberedNext as Function0<*>
    r.t(false)
    r.Z(1199036116)
    // The previous-page action needs only the scope and pager state, so the fragment is not part
    // of its change check.
    val changedPrevious = r.i(coroutineScope) or r.g(pagerState)
    var rememberedPrevious = r.P()
    if (changedPrevious || rememberedPrevious === empty) {
      rememberedPrevious = ScopedAction(7, coroutineScope, pagerState)
      r.k0(rememberedPrevious)
    }
    val goToPreviousPage = rememberedPrevious as Function0<*>
    r.t(false)
    // currentPage is read from the pager state on every run and is passed with the effect to t_2.f
    // below.
    val currentPage: Int = (pagerState.u.value as Number).toInt()
    r.Z(1199045405)
    // The effect is rebuilt when the fragment or the current screen changes, so ScreenShownEffect
    // always carries the screen matching the page being shown.
    val changedScreen = r.i(fragment) or r.g(screen)
    var rememberedEffect = r.P()
    if (changedScreen || rememberedEffect === empty) {
      rememberedEffect = ScreenShownEffect(fragment, screen, null)
      r.k0(rememberedEffect)
    }
    val onPageShown = rememberedEffect as Function2<*, *, *>
    r.t(false)
    t_2.f(currentPage, onPageShown, r)
    // The layout fills the available size (the 1.0f factor) over the app background.
    val layoutModifier = androidx.compose.foundation.layout.d_2.c(
      androidx.compose.foundation.a_2.e(f0.l_2.b, AppColors.Background, l0.L_2.a)
        .c(androidx.compose.foundation.layout.d_2.a),
      1.0f
    )
    r.Z(-270267587)
    r.Z(-3687241)
    // Measurer, layout scope and the remeasure flag have no change checks; each is created once
    // and kept for the life of this slot.
    var rememberedMeasurer = r.P()
    if (rememberedMeasurer === empty) {
      rememberedMeasurer = z_2()
      r.k0(rememberedMeasurer)
    }
    r.t(false)
    val measurer = rememberedMeasurer as z_2
    r.Z(-3687241)
    var rememberedLayoutScope = r.P()
    if (rememberedLayoutScope === empty) {
      rememberedLayoutScope = s_2()
      r.k0(rememberedLayoutScope)
    }
    r.t(false)
    val layoutScope = rememberedLayoutScope as s_2
    r.Z(-3687241)
    var rememberedRemeasure = r.P()
    if (rememberedRemeasure === empty) {
      rememberedRemeasure = F_2.m0(false, policy)
      r.k0(rememberedRemeasure)
    }
    r.t(false)
    // rememberMeasurePolicy returns a pair: the policy used to measure the children and a callback
    // that QuestionsLayoutContent receives as onHelpersChanged.
    val measureResult = rememberMeasurePolicy(layoutScope, rememberedRemeasure as h0_2, measurer, r)
    val measurePolicy = measureResult.first as androidx.compose.ui.layout.MeasurePolicy
    val onHelpersChanged = measureResult.second as Function0<*>
    // The semantics modifier wraps the layout modifier with MeasurerSemantics built on the same
    // measurer as the measure policy.
    val semanticsModifier = F0.k_2.a(layoutModifier, false, MeasurerSemantics(measurer, 0))
    // QuestionsLayoutContent receives every cached action and state, plus size, so it can drive
    // paging and loading from within the layout.
    val content = QuestionsLayoutContent(
      layoutScope,
      onHelpersChanged,
      pagerState,
      fragment,
      screen,
      goToPreviousPage,
      isContentDisplayed,
      isLoading,
      size,
      goToNextPage
    )
    // The content lambda is wrapped by g_2.k with its own constant, then laid out with the
    // semantics modifier and the measure policy.
    androidx.compose.ui.layout.a_2.a(semanticsModifier, g_2.k(r, -819894182, content), measurePolicy, r, 48, 0)
    r.t(false)
  }

  /**
   * Runs the body for kind with composer and flags. Constants used by several branches are read
   * once at the top.
   */
  fun render(composer: m_2, changed: Int) {
    val baseModifier = f0.l_2.b
    val empty = l_2.b
    val rectangleShape = l0.L_2.a
    val policy = p1_2.a
    // Each branch casts owner to its own type. Kinds 0 and 3 delegate to the private methods
    // above, and the else branch handles any kind not listed, including values above 22.
    when (kind) {
      0 -> renderBadges(composer, changed)
      1 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Kind 1 shows the text for the TitledItem's titleRes; only the text argument is set and
        // the rest are passed as zero, null or false with the mask 131070.
        f3_2.b(
          t_2.V0((owner as TitledItem).titleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131070
        )
      }
      2 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment = owner as ScreenFragment
        // Kind 2 hands the composer to the fragment's own onBackClicked, with zero flags.
        fragment.onBackClicked(composer, 0)
      }
      3 -> renderDemographicsQuestions(composer, changed)
      4 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment = owner as DemographicsThanksFragment
        // Kind 4 delegates the whole body to the thanks fragment's renderContent.
        fragment.renderContent(composer, 0)
      }
      5 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val activity = owner as SeltaRiaItemActivity
        // Three states are collected on every call. itemState and reservedState may be null and
        // are passed to SeltaRiaContent unchanged.
        val loadingState = F_2.I(activity.viewModel.visibleState, composer).value as Boolean
        val itemState = F_2.I(activity.viewModel.errorState, composer).value as SeltaRiaItem?
        val reservedState = F_2.I(activity.viewModel.reservedState, composer).value as Boolean?
        j0_2.a(
          null, null, null,
          g_2.k(composer, 1613371607, SeltaRiaContent(reservedState, activity, loadingState, itemState)),
          composer, 3072, 7
        )
      }
      6 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment: BaseHelpdeskFragment = owner as AnswerFragment
        // Kinds 6, 7 and 8 pass the view model of a helpdesk fragment to ActionBar,
        // QuestionContent and TopicContent respectively.
        ActionBar(fragment.viewModel, composer, 0)
      }
      7 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment: BaseHelpdeskFragment = owner as QuestionFragment
        QuestionContent(fragment.viewModel, composer, 0)
      }
      8 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment: BaseHelpdeskFragment = owner as TopicFragment
        TopicContent(fragment.viewModel, composer, 0)
      }
      9 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val meFragment = owner as MeFragment
        // The Me state is read directly from the fragment's state value and may be null; MeHeader
        // receives it unchanged.
        val state = meFragment.state.value as MeState?
        val r = composer as r_2
        r.Z(-844759760)
        // The click action is MeAction with selector 9 and is rebuilt only when the fragment
        // reports a change.
        val changedOwner = r.i(meFragment)
        var remembered = r.P()
        if (changedOwner || remembered === empty) {
          remembered = MeAction(meFragment, 9)
          r.k0(remembered)
        }
        val onClick = remembered as Function0<*>
        r.t(false)
        MeHeader(state, onClick, r, 0)
      }
      10 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Tags are drawn only when the list is non-null and non-empty; otherwise this branch emits
        // nothing after the early exit.
        val listOf: List<ItemTagInfo>? = (owner as BaseItemMnuV2).tags
          ?.takeIf {
            it.isNotEmpty()
          }
        if (listOf != null) {
          ItemTags(listOf, composer, 0)
        }
      }
      11 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment = owner as ProfileFragment
        // Nothing is drawn until the name flow yields a non-null name; while it is null the
        // profile header is absent.
        val name = F_2.I(fragment.viewModel.nameFlow, composer).value as String?
        if (name != null) {
          val r = composer as r_2
          r.Z(1204911496)
          // The avatar style is collected only inside the non-null name branch, so it is not read
          // while the name is null.
          val avatar = F_2.I(fragment.viewModel.avatarStyleFlow, r).value as Avatar?
          r.Z(-431937276)
          // ProfileAction is used with selectors 0, 1 and 2 for edit, delete and settings.
          // ProfileValueAction with selector 0 is the one-argument logout callback. Each is
          // rebuilt only when the fragment reports a change.
          val changedEdit = r.i(fragment)
          var rememberedEdit = r.P()
          if (changedEdit || rememberedEdit === empty) {
            rememberedEdit = ProfileAction(fragment, 0)
            r.k0(rememberedEdit)
          }
          val onEdit = rememberedEdit as Function0<*>
          r.t(false)
          r.Z(-431931311)
          val changedLogout = r.i(fragment)
          var rememberedLogout = r.P()
          if (changedLogout || rememberedLogout === empty) {
            rememberedLogout = ProfileValueAction(fragment, 0)
            r.k0(rememberedLogout)
          }
          val onLogout = rememberedLogout as Function1<*, *>
          r.t(false)
          r.Z(-431925976)
          val changedDelete = r.i(fragment)
          var rememberedDelete = r.P()
          if (changedDelete || rememberedDelete === empty) {
            rememberedDelete = ProfileAction(fragment, 1)
            r.k0(rememberedDelete)
          }
          val onDelete = rememberedDelete as Function0<*>
          r.t(false)
          // canDelete is computed on every run of this branch, not cached. A logged-in user gets
          // the negation of the query result, so a true status hides deletion, and a logged-out
          // user always gets false.
          val canDelete: Boolean
          if (fragment.viewModel.userRepository.isLoggedIn()) {
            val userRepository = fragment.viewModel.userRepository
            val query = UserStatusQuery(userRepository, null)
            // Blocks until the repository answers
            canDelete = !(oa.i_2.v(kotlin.coroutines.j_2.b, query) as Boolean)
          } else {
            canDelete = false
          }
          r.Z(-431914110)
          val changedSettings = r.i(fragment)
          var rememberedSettings = r.P()
          if (changedSettings || rememberedSettings === empty) {
            rememberedSettings = ProfileAction(fragment, 2)
            r.k0(rememberedSettings)
          }
          val onSettings = rememberedSettings as Function0<*>
          r.t(false)
          // ProfileHeader receives the name, avatar, the four callbacks and canDelete in a fixed
          // order; onLogout is the only one taking an argument.
          ProfileHeader(
            name,
            avatar,
            onEdit,
            onLogout,
            onDelete,
            canDelete,
            onSettings,
            r,
            0
          )
          r.t(false)
        }
      }
      12 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Kind 12 treats owner as F.j0_2 and builds the icon modifier from its a call on the base
        // modifier with f0.a_2.k. The icon uses a fixed resource id and AppColors.Icon.
        val align = androidx.compose.foundation.layout.d_2.q((owner as F.j0_2).a(baseModifier, f0.a_2.k), null, 3)
        u0_2.a(
          t_2.E0(2131231649, composer),
          null,
          align,
          AppColors.Icon,
          composer,
          3120,
          0
        )
      }
      13 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val r = composer as r_2
        r.Z(370953721)
        var remembered = r.P()
        if (remembered === empty) {
          // isNewsBannerSeen starts as true and has no change checks, so a banner that changes it
          // keeps that value across later runs of this branch.
          remembered = F_2.m0(true, policy)
          r.k0(remembered)
        }
        val isNewsBannerSeen = remembered as h0_2
        r.t(false)
        // The banner is chosen by the enum's ordinal: 0 draws nothing, 1 NewsBanner, 2
        // NewsBannerCampaigns and 3 NewsBannerDemographics, all sharing the one cached state.
        when ((owner as NewsBannerType).ordinal) {
          0 -> {
            r.Z(370958048)
            r.t(false)
          }
          1 -> {
            r.Z(370960191)
            NewsBanner(isNewsBannerSeen, r, 6)
            r.t(false)
          }
          2 -> {
            r.Z(370963421)
            NewsBannerCampaigns(isNewsBannerSeen, r, 6)
            r.t(false)
          }
          3 -> {
            r.Z(370966295)
            NewsBannerDemographics(isNewsBannerSeen, r, 6)
            r.t(false)
          }
          else -> {
            // Any other ordinal still pairs its r.Z with r.t(false) before throwing
            // NoWhenBranchMatchedException.
            r.Z(370956420)
            r.t(false)
            throw NoWhenBranchMatchedException()
          }
        }
      }
      14 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Kind 14 builds the order view: a sheet state, six cached states, a coroutine scope,
        // three collected view-model flows and a nav host.
        val sheetState = Z8.a_2.b0(true, composer, 6, 2)
        val r = composer as r_2
        // The six states start as false, false, SheetType.NONE, true, null and false. They have no
        // change checks and are shared only through OrderNavBuilder.
        r.Z(765803823)
        var rememberedSheet = r.P()
        if (rememberedSheet === empty) {
          rememberedSheet = F_2.m0(false, policy)
          r.k0(rememberedSheet)
        }
        val isSheetVisible = rememberedSheet as h0_2
        var rememberedDialog = C_2.n(r, false, 765806031)
        if (rememberedDialog === empty) {
          rememberedDialog = F_2.m0(false, policy)
          r.k0(rememberedDialog)
        }
        val isDialogVisible = rememberedDialog as h0_2
        var rememberedType = C_2.n(r, false, 765808283)
        if (rememberedType === empty) {
          rememberedType = F_2.m0(SheetType.NONE, policy)
          r.k0(rememberedType)
        }
        val sheetType = rememberedType as h0_2
        var rememberedEnabled = C_2.n(r, false, 765810894)
        if (rememberedEnabled === empty) {
          rememberedEnabled = F_2.m0(true, policy)
          r.k0(rememberedEnabled)
        }
        val isEnabled = rememberedEnabled as h0_2
        var rememberedPending = C_2.n(r, false, 765812962)
        if (rememberedPending === empty) {
          rememberedPending = F_2.m0(null, policy)
          r.k0(rememberedPending)
        }
        val pendingValue = rememberedPending as h0_2
        var rememberedProcessing = C_2.n(r, false, 765816303)
        if (rememberedProcessing === empty) {
          rememberedProcessing = F_2.m0(false, policy)
          r.k0(rememberedProcessing)
        }
        val isProcessing = rememberedProcessing as h0_2
        r.t(false)
        val activity = owner as SurpriseBagOrderActivity
        val orderState = F_2.I(activity.viewModel.invitationSource, r)
        r.Z(773894976)
        r.Z(-492369756)
        val rememberedScope = r.P()
        // The scope holder is created only when the slot holds l_2.b, as in the demographics
        // pager.
        val scopeHolder =
          if (rememberedScope === empty) C_2.m(t_2.F(kotlin.coroutines.j_2.b, r), r) else rememberedScope
        r.t(false)
        val coroutineScope = (scopeHolder as D_2).b
        r.t(false)
        val eventState = F_2.I(activity.viewModel.uiEvents, r)
        val viewState = F_2.I(activity.viewModel.order, r)
        val navController = m1.b_2.s(arrayOf<Navigator<*>>(), r)
        r.Z(765838044)
        // The builder is rebuilt when any of the seven inputs reports a change. The six cached
        // states are left out of the check because they are the same objects on every run.
        val changedBuilder = r.g(viewState) or r.i(activity) or r.g(orderState) or r.i(navController) or
          r.g(eventState) or r.g(sheetState) or r.i(coroutineScope)
        var rememberedBuilder = r.P()
        if (changedBuilder || rememberedBuilder === empty) {
          rememberedBuilder = OrderNavBuilder(
            activity, isSheetVisible, isDialogVisible, sheetType, isEnabled, pendingValue, isProcessing,
            sheetState, coroutineScope, viewState, orderState, navController, eventState
          )
          r.k0(rememberedBuilder)
        }
        val builder = rememberedBuilder as Function1<*, *>
        r.t(false)
        // Navigation starts at "order_view" with no extra modifier, so the mask here is 0 and 508
        // instead of 384 and 504.
        Z8.a_2.g(navController, "order_view", null, null, null, null, null, null, null, builder, r, 0, 508)
      }
      15 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val reward = owner as SpecialReward
        // Kind 15 passes the reward's full text to RewardFullText.
        RewardFullText(0, composer, reward.rewardFullText)
      }
      16 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment = owner as RatingThanksFragment
        fragment.renderContent(composer, 0)
      }
      17 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val activity = owner as PaymentOptionsActivity
        // Kinds 16 and 17 delegate their whole body to renderContent and renderScreen of the
        // owning screen.
        activity.renderScreen(composer, 0)
      }
      18 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val activity = owner as TorlaNiaActivity
        // Kind 18 collects the loading flag first; its value decides below whether LoadingOverlay
        // is drawn on top of the nav host.
        val loading = F_2.I(activity.viewModel.loading, composer)
        val navController = m1.b_2.s(arrayOf<Navigator<*>>(), composer)
        val r = composer as r_2
        r.Z(1904608691)
        var remembered = r.P()
        if (remembered === empty) {
          remembered = F_2.m0(false, policy)
          r.k0(remembered)
        }
        // shouldDisableListener starts false. RewardsNavBuilder and the dismiss action both hold
        // it, so the routes can raise it and the dialog can reset it.
        val shouldDisableListener = remembered as h0_2
        r.t(false)
        val backgroundModifier = androidx.compose.foundation.a_2.e(
          androidx.compose.foundation.layout.d_2.c,
          AppColors.Background,
          rectangleShape
        )
        r.Z(1904622300)
        // The builder uses selector 5 and is rebuilt only when the activity or the nav controller
        // reports a change.
        val changedBuilder = r.i(activity) or r.i(navController)
        var rememberedBuilder = r.P()
        if (changedBuilder || rememberedBuilder === empty) {
          rememberedBuilder = RewardsNavBuilder(5, activity, navController, shouldDisableListener)
          r.k0(rememberedBuilder)
        }
        val builder = rememberedBuilder as Function1<*, *>
        r.t(false)
        Z8.a_2.g(navController, "screen_list", backgroundModifier, null, null, null, null, null, null, builder, r, 384, 504)
        r.Z(1904726832)
        // The special reward dialog appears only while shouldDisableListener is true and
        // selectedRewardState holds a reward; a null reward draws nothing even when the flag is
        // set.
        if (shouldDisableListener.value as Boolean) {
          val reward = F_2.I(activity.viewModel.selectedRewardState, r).value as SpecialReward?
          if (reward != null) {
            r.Z(1890788296)
            // A null ViewModelStoreOwner stops the call with IllegalStateException before any view
            // model is created.
            val storeOwner = Z1.b_2.a(r)
            if (storeOwner == null) {
              throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = com.google.android.material.timepicker.a_2.p(storeOwner, r)
            r.Z(1729797275)
            // Owners of type HasDefaultViewModelProviderFactory supply their own default creation extras. All
            // other owners get Y1.a_2.b.
            val extras = if (storeOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
              storeOwner.defaultViewModelCreationExtras
            } else {
              Y1.a_2.b
            }
            // The TorlaNiaViewModel is fetched through viewModelOf with the owner, factory and
            // extras chosen above.
            val viewModel = viewModelOf(TorlaNiaViewModel::class.java, storeOwner, factory, extras, r)
            r.t(false)
            r.t(false)
            val rewardViewModel = viewModel as TorlaNiaViewModel
            r.Z(1461971070)
            var rememberedDismiss = r.P()
            if (rememberedDismiss === empty) {
              // StateToggle with selector 9 is cached without change checks and closes the dialog
              // through shouldDisableListener.
              rememberedDismiss = StateToggle(shouldDisableListener, 9)
              r.k0(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            r.t(false)
            r.Z(1461975047)
            val changedActivity = r.i(activity)
            var rememberedAction = r.P()
            // TorlaNiaAction with selector 0 is the dialog's action callback and is rebuilt only
            // when the activity changes.
            if (changedActivity || rememberedAction === empty) {
              rememberedAction = TorlaNiaAction(activity, 0)
              r.k0(rememberedAction)
            }
            val onAction = rememberedAction as Function0<*>
            r.t(false)
            SpecialRewardDialog(reward, rewardViewModel, onDismiss, onAction, r, 384)
          }
        }
        r.t(false)
        // The overlay is drawn after the nav host and the dialog, so it is the last element drawn
        // in this branch.
        if (loading.value as Boolean) {
          LoadingOverlay(r, 0)
        }
      }
      19 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val activity = owner as VoucherActivity
        // Kind 19 collects loading from VoucherActivity.getViewModel, while the add-voucher flows
        // come from activity.viewModel through lazyOf, whose value is already computed when the
        // lazy is made.
        val loading = F_2.I(VoucherActivity.getViewModel(activity).loading, composer)
        val addVoucherViewModel = lazyOf(activity.viewModel)
        val filters = F_2.I((addVoucherViewModel.value as AddVoucherViewModel).eventFlow, composer)
        val showAddVoucher = F_2.I((addVoucherViewModel.value as AddVoucherViewModel).refreshingState, composer)
        val addVoucherResponse =
          F_2.I((addVoucherViewModel.value as AddVoucherViewModel).errorFlow, composer)
        val r = composer as r_2
        // The scope holder is read from the slot through e0_2.r and created only when that slot
        // holds l_2.b.
        val rememberedScope = e0_2.r(r, 773894976, -492369756)
        val scopeHolder =
          if (rememberedScope === empty) C_2.m(t_2.F(kotlin.coroutines.j_2.b, r), r) else rememberedScope
        r.t(false)
        val coroutineScope = (scopeHolder as D_2).b
        var rememberedSelection = C_2.n(r, false, 1301057396)
        if (rememberedSelection === empty) {
          // selectedVoucher starts as Pair(false, null); the first element decides whether the
          // filter sheet opens and the second holds the voucher.
          rememberedSelection = F_2.m0(Pair(false, null), policy)
          r.k0(rememberedSelection)
        }
        val selectedVoucher = rememberedSelection as h0_2
        r.t(false)
        val navController = m1.b_2.s(arrayOf<Navigator<*>>(), r)
        val sheetState = Z8.a_2.b0(true, r, 6, 2)
        r.Z(1301066182)
        // Unlike kind 18, the loading overlay here is drawn before the sheets and the nav host.
        if (loading.value as Boolean) {
          LoadingOverlay(r, 0)
        }
        r.t(false)
        r.Z(1301069028)
        // The add-voucher sheet appears while refreshingState is true, and its code field starts
        // from the "code" entry of the saved state handle, which may be null.
        if (showAddVoucher.value as Boolean) {
          r.Z(1301073686)
          val changedActivity = r.i(activity)
          var rememberedCode = r.P()
          if (changedActivity || rememberedCode === empty) {
            rememberedCode = VoucherInputCallback(activity, 0)
            r.k0(rememberedCode)
          }
          val onCodeChanged = rememberedCode as Function1<*, *>
          r.t(false)
          r.Z(1301077259)
          // The dismiss action with selector 13 is rebuilt when the scope, sheet state or activity
          // reports a change.
          val changedDismiss = r.i(coroutineScope) or r.g(sheetState) or r.i(activity)
          var rememberedDismiss = r.P()
          if (changedDismiss || rememberedDismiss === empty) {
            rememberedDismiss = ScopedTargetAction(13, coroutineScope, sheetState, activity)
            r.k0(rememberedDismiss)
          }
          val onDismiss = rememberedDismiss as Function0<*>
          r.t(false)
          AddVoucherSheet(
            sheetState,
            onCodeChanged,
            onDismiss,
            addVoucherResponse.value as AddNewVoucherResponse?,
            (addVoucherViewModel.value as AddVoucherViewModel).savedStateHandle.get<String>("code"),
            r,
            0,
            0
          )
        }
        r.t(false)
        r.Z(1301090937)
        // The success effect runs only when the response is non-null and its state is
        // AddVoucherState.OK; a null response or any other state skips it.
        val response = addVoucherResponse.value as AddNewVoucherResponse?
        if ((if (response != null) response.state else null) == AddVoucherState.OK) {
          // The effect is passed to t_2.f with Unit rather than with the response.
          val effectKey = Unit
          r.Z(1301093868)
          val changedEffect = r.g(addVoucherResponse) or r.i(activity) or r.i(navController) or r.g(sheetState)
          var rememberedEffect = r.P()
          if (changedEffect || rememberedEffect === empty) {
            rememberedEffect = VoucherAddedEffect(sheetState, activity, addVoucherResponse, navController, null)
            r.k0(rememberedEffect)
          }
          val onVoucherAdded = rememberedEffect as Function2<*, *, *>
          r.t(false)
          t_2.f(effectKey, onVoucherAdded, r)
        }
        r.t(false)
        r.Z(1301121333)
        // The filter sheet needs both a true first element and a non-null voucher; a true flag
        // with a null voucher draws nothing.
        if ((selectedVoucher.value as Pair<*, *>).first as Boolean) {
          val voucher = (selectedVoucher.value as Pair<*, *>).second as BasicVoucher?
          if (voucher != null) {
            val currentVoucher = (selectedVoucher.value as Pair<*, *>).second as BasicVoucher?
            val storeVoucherFilterType: VoucherFilterType?
            if (currentVoucher != null) {
              storeVoucherFilterType = currentVoucher.storeVoucherFilterType
            } else {
              storeVoucherFilterType = null
            }
            // filterBranch is -1 for a null filter type, otherwise the value WhenMappings gives
            // for the ordinal. Value 1 selects the whitelist, value 2 the blacklist, and anything
            // else, including -1, gives M_2.b.
            val filterBranch: Int
            if (storeVoucherFilterType == null) {
              filterBranch = -1
            } else {
              filterBranch = WhenMappings.`$EnumSwitchMapping$0`[storeVoucherFilterType.ordinal]
            }
            var stores: List<*>?
            if (filterBranch != 1) {
              // For example a type that maps to 2 with a missing filter response, or a null
              // blacklist, still falls back to M_2.b, so stores is never null.
              if (filterBranch != 2) {
                stores = M_2.b
              } else {
                val filterResponse = filters.value as VoucherFilterResponse?
                if (filterResponse != null) {
                  stores = filterResponse.blacklist
                  if (stores == null) {
                    stores = M_2.b
                  }
                } else {
                  stores = M_2.b
                }
              }
            } else {
              // With filterBranch 1 the stores come from the whitelist, with the same M_2.b
              // fallback for a missing response or list.
              val filterResponse = filters.value as VoucherFilterResponse?
              if (filterResponse != null) {
                stores = filterResponse.whitelist
                if (stores == null) {
                  stores = M_2.b
                }
              } else {
                stores = M_2.b
              }
            }
            r.Z(-228952071)
            var rememberedClose = r.P()
            if (rememberedClose === empty) {
              // StateToggle with selector 10 is cached without change checks and closes the sheet
              // by writing to selectedVoucher.
              rememberedClose = StateToggle(selectedVoucher, 10)
              r.k0(rememberedClose)
            }
            val onClose = rememberedClose as Function0<*>
            r.t(false)
            VoucherFilterSheet(voucher, stores, onClose, r, 384)
          }
        }
        r.t(false)
        // The four shared transitions are passed to the nav host, which is why its mask differs
        // from the other hosts.
        val enterTransition = Transitions.enter
        val exitTransition = Transitions.exit
        val popEnterTransition = Transitions.popEnter
        val popExitTransition = Transitions.popExit
        val backgroundModifier = androidx.compose.foundation.a_2.e(
          androidx.compose.foundation.layout.d_2.c,
          AppColors.Background,
          rectangleShape
        )
        r.Z(1301165540)
        val changedBuilder = r.i(activity) or r.i(navController)
        var rememberedBuilder = r.P()
        if (changedBuilder || rememberedBuilder === empty) {
          // VoucherNavBuilder receives selectedVoucher, so routes can open the filter sheet drawn
          // above.
          rememberedBuilder = VoucherNavBuilder(activity, navController, selectedVoucher, 0)
          r.k0(rememberedBuilder)
        }
        val builder = rememberedBuilder as Function1<*, *>
        r.t(false)
        // Navigation starts at "vouchers" with the background modifier and all four transitions.
        Z8.a_2.g(
          navController, "vouchers", backgroundModifier, null, null, enterTransition, exitTransition,
          popEnterTransition, popExitTransition, builder, r, 115016112, 24
        )
      }
      21 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Kind 21 mirrors kind 0: a new nav controller, the background modifier, and a
        // ManageAccountNavGraph rebuilt only when the activity changes.
        val navController = m1.b_2.s(arrayOf<Navigator<*>>(), composer)
        val backgroundModifier = androidx.compose.foundation.a_2.e(
          androidx.compose.foundation.layout.d_2.c,
          AppColors.Background,
          rectangleShape
        )
        val r = composer as r_2
        r.Z(382460220)
        val activity = owner as ManageAccountActivity
        val changedActivity = r.i(activity)
        var remembered = r.P()
        if (changedActivity || remembered === empty) {
          remembered = ManageAccountNavGraph(activity)
          r.k0(remembered)
        }
        val onItemClick = remembered as Function1<*, *>
        r.t(false)
        // Navigation starts at "screen_list", the same start route as kind 18.
        Z8.a_2.g(navController, "screen_list", backgroundModifier, null, null, null, null, null, null, onItemClick, r, 384, 504)
      }
      22 -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        // Kind 22 draws a card coloured with AppColors.Card. Its modifier takes 70f and a tag
        // string, and LoaderContent gets the Progress owner.
        val cardColors = j0_2.b(AppColors.Card, composer, 6)
        val shape = M.g_2.b(12)
        kotlin.jvm.internal.p_2.a(
          g_2.A(androidx.compose.foundation.layout.d_2.l(baseModifier, 70f), "TGTGLoader"),
          shape,
          cardColors,
          null,
          null,
          g_2.k(composer, 1176078017, LoaderContent(owner as Progress, 0)),
          composer,
          196614,
          24
        )
      }
      else -> {
        if ((changed and 3) == 2) {
          val r = composer as r_2
          if (r.G()) {
            r.U()
            return
          }
        }
        val fragment = owner as ServerSelectionFragment
        // The else branch collects the server list from filterState with a null initial value;
        // null means the list has not arrived yet.
        val servers = F_2.H(fragment.viewModel.filterState, null, null, composer, 2)
        val r = composer as r_2
        r.Z(733272959)
        // serverList is seeded from the first collected value only, with no change checks, so
        // later lists reach it only through the StateCallback given to TopBar.
        var rememberedList = r.P()
        if (rememberedList === empty) {
          rememberedList = F_2.m0(servers.value as List<*>?, policy)
          r.k0(rememberedList)
        }
        val serverList = rememberedList as h0_2
        r.t(false)
        // The selected server is collected once and used both by ServerRow and by
        // ComposableSection.
        val selectedServer = F_2.I(fragment.viewModel.serverFlow, r)
        r.Z(733277967)
        var rememberedVisibility = r.P()
        if (rememberedVisibility === empty) {
          // The visibility state is created with false and then set to true before it is cached,
          // so the list section starts hidden and animates in on first show.
          val transitionState = Q_2(false)
          rememberedVisibility = transitionState
          // Starts hidden and animates in
          transitionState.c.setValue(true)
          r.k0(rememberedVisibility)
        }
        val visibleState = rememberedVisibility as Q_2
        r.t(false)
        r.Z(-1873571424)
        // The bottom padding follows the keyboard: when the IME is visible, the bottom inset is
        // converted with the local Density, otherwise it is 0f.
        val isImeVisible = A_2.c(r).c.d.value as Boolean
        r.t(false)
        val keyboardController = r.m(r0_2.m) as SoftwareKeyboardController?
        val focusManager = r.m(r0_2.f) as androidx.compose.ui.focus.FocusManager?
        val fillModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
        r.Z(733295063)
        val bottomPadding: Float
        if (isImeVisible) {
          r.Z(-1466917860)
          val insets = A_2.c(r)
          r.t(false)
          bottomPadding = (r.m(r0_2.e) as androidx.compose.ui.unit.Density).K(insets.c.e().d)
        } else {
          bottomPadding = 0f
        }
        r.t(false)
        // Only the bottom padding is set here; the three zero values and mask 7 leave the other
        // sides at their defaults.
        val columnModifier = androidx.compose.foundation.layout.c_2.t(fillModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val arrangement = F.i_2.g
        r.Z(-483455358)
        // The column's measure policy is built from F.i_2.g and f0.a_2.n before its node is
        // emitted.
        val measurePolicy = F.t_2.a(arrangement, f0.a_2.n, r)
        r.Z(-1323940314)
        val compoundKey = r.P
        val localMap = r.p()
        val nodeFactory = A0.k_2.b
        val content = androidx.compose.ui.layout.a_2.j(columnModifier)
        // The column node is emitted only when r.a is an Applier. Otherwise p_2.q() runs and a
        // NullPointerException is thrown.
        if (r.a !is androidx.compose.runtime.Applier<*>) {
          kotlin.jvm.internal.p_2.q()
          throw NullPointerException()
        }
        r.c0()
        if (r.O) {
          r.o(nodeFactory)
        } else {
          r.n0()
        }
        // Measure policy and local map are written into the node after it is created or reused,
        // and the compound key is written only when the node is new or the stored key differs.
        F_2.x0(r, measurePolicy, A0.k_2.e)
        F_2.x0(r, localMap, A0.k_2.d)
        val setCompoundKey = A0.k_2.f
        if (r.O || r.P() != compoundKey) {
          e0_2.A(compoundKey, r, compoundKey, setCompoundKey)
        }
        // Every r.Z opened from here down to the end of the branch is closed by the final C_2.x
        // call, so the column body must stay between these two calls.
        M3.a_2.v(0, content, N0_2(r), r, 2058660585)
        val column = v_2.a
        r.Z(52259682)
        val changedServers = r.g(servers)
        var rememberedCallback = r.P()
        if (changedServers || rememberedCallback === empty) {
          // StateCallback with selector 19 links the collected servers to serverList and is
          // rebuilt when r.g(servers) reports a change.
          rememberedCallback = StateCallback(19, servers, serverList)
          r.k0(rememberedCallback)
        }
        val onServersLoaded = rememberedCallback as Function1<*, *>
        r.t(false)
        // The fragment's TopBar receives that callback, so filtering in the top bar can update
        // serverList.
        fragment.TopBar(onServersLoaded, r, 0)
        val value = servers.value as List<*>?
        r.Z(52272756)
        val unit: Unit?
        if (value == null) {
          unit = null
        } else {
          // A non-empty list animates the section in over 500 with visibleState; an empty list
          // shows the selected server in ServerRow and a toast instead.
          if (!value.isEmpty()) {
            r.Z(884850947)
            S2.f_2.b(
              column,
              visibleState,
              C_2.H(baseModifier).c(androidx.compose.foundation.layout.d_2.c),
              androidx.compose.animation.b_2.c(A.f_2.o(500, 0, null, 6), 2),
              null,
              null,
              g_2.k(r, 768399884, ComposableSection(fragment, serverList, servers, selectedServer, 5)),
              r,
              1575942,
              24
            )
            r.t(false)
          } else {
            r.Z(885489671)
            // ServerRow receives the selected server, which may be null, with true as its second
            // argument.
            ServerRow(selectedServer.value as Server?, true, null, r, 432)
            // The toast is remembered in this branch, so it appears once each time the empty list
            // is first shown. Duration 0 is Toast.LENGTH_SHORT.
            var rememberedToast = r.P()
            if (rememberedToast === empty) {
              Toast.makeText(fragment.requireActivity(), "Couldn't load servers", 0).show()
              rememberedToast = Unit
              r.k0(rememberedToast)
            }
            r.t(false)
          }
          unit = Unit
        }
        r.t(false)
        r.Z(52272515)
        // unit is null only while the list is still null, so the centred Loader appears just until
        // the first list arrives.
        if (unit == null) {
          val centerHorizontally = f0.a_2.o
          Loader(HorizontalAlignElement(centerHorizontally), r, 0, 0)
        }
        r.t(false)
        r.Z(52311243)
        val changedFocus = r.g(keyboardController) or r.i(focusManager)
        var rememberedHide = r.P()
        if (changedFocus || rememberedHide === empty) {
          // The hide-keyboard action with selector 1 is rebuilt when the keyboard controller or
          // the focus manager reports a change.
          rememberedHide = HideKeyboardAction(1, keyboardController, focusManager)
          r.k0(rememberedHide)
        }
        val onHideKeyboard = rememberedHide as Function0<*>
        r.t(false)
        // BottomBar is drawn last in the column, after the list or the loader.
        fragment.BottomBar(onHideKeyboard, r, 0)
        // Closes the groups and the column node opened for this branch.
        C_2.x(r, false, true, false, false)
      }
    }
  }

  /**
   * Runs the callable with its two arguments. Both branches return Unit, so callers get no value
   * back.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      20 -> {
        // Kind 20 expects an OrderId and an OrderType and opens the order on the OrderOpener's
        // host with null as the third argument and flag 2.
        val id = p1 as OrderId
        val type = p2 as OrderType
        openOrder((owner as OrderOpener).host, id, null, type, 2)
        return Unit
      }
      else -> {
        // Every other kind expects a composer and a numeric flag value, which render reads for the
        // early exit described on renderBadges.
        render(p1 as m_2, (p2 as Number).toInt())
        return Unit
      }
    }
  }
}
