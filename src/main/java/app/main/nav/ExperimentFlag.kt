package app.main.nav

/** A feature experiment, by the name the backend gives it in the user's feature_experiments. */
enum class ExperimentFlag(val key: String) {
    APP_CE_DEMO_POP_UP_TEST("appce.demo_pop_up_test"),
    APP_CHARITY_ENABLED("app.charity_enabled"),
    APP_CM_DISABLE_MAP_VIEW("appcm.disable_map_view"),
    APP_CM_FACEBOOK_EVENTS("appcm.facebook_events"),
    APP_CM_HIDE_SOLD_OUT_TOGGLE_ON_MAP("appcm.hide_sold_out_toggle_on_map"),
    APP_CM_ITEMSCOUNT("appcm.itemscount"),
    APP_TRK_CM_MAP_LOGOS_HIDE_SOLDOUTS("apptrk.cm_map_logos_hide_soldouts"),
}
