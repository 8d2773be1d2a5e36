package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.StoreLoginIntroClickHandler
import app.util.CollectionUtils
import com.app.tgtg.R

/**
 * The store login graph's start: recommend a store, switch the app to business mode, or log in as
 * a store (StoreLoginIntroClickHandler kinds 0, 1 and 2).
 */
class StoreLoginIntroFragment : StoreLoginBaseFragment(R.layout.fragment_store_login_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isToolBarInitialized()) {
            (toolBar.label as TextView).text = getString(R.string.profile_row_store_login)
        }
        CollectionUtils.setOnClick(view.findViewById<View>(R.id.store_login_intro_recommend), StoreLoginIntroClickHandler(this, 0))
        CollectionUtils.setOnClick(view.findViewById<View>(R.id.store_login_intro_business_mode), StoreLoginIntroClickHandler(this, 1))
        CollectionUtils.setOnClick(view.findViewById<View>(R.id.store_login_intro_login), StoreLoginIntroClickHandler(this, 2))
    }
}
