/*
 * Gives the settings screen its own names for the generic MenuBindingBase and PickerRowBinding
 * slots. Each getter reads its slot again on every access. The picker-row getters also cast the
 * slot to a concrete widget type.
 */
package com.app.tgtg.activities.tabmepage.settings

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.MenuBindingBase
import app.databinding.PickerRowBinding
import com.app.tgtg.customview.MenuItemView

// The settings screen's names for the menu binding's slots (menu items in their ids' order).
val MenuBindingBase.miLogout: MenuItemView get() = menuItem1
val MenuBindingBase.miMyProfile: MenuItemView get() = menuItem2
val MenuBindingBase.miNotificationSettings: MenuItemView get() = menuItem3
val MenuBindingBase.miPaymentCards: MenuItemView get() = menuItem4
val MenuBindingBase.miUnlockedStores: MenuItemView get() = menuItem5
val MenuBindingBase.miVouchers: MenuItemView get() = menuItem6
/**
 * The header is itself a PickerRowBinding, so toolbarLayout.backButton reaches the back button
 * through the extensions below.
 */
val MenuBindingBase.toolbarLayout: PickerRowBinding get() = headerView
val MenuBindingBase.tvVersion: TextView get() = footerText

/**
 * These casts throw ClassCastException if the row's views are not of these widget types.
 */
val PickerRowBinding.backButton: ImageButton get() = button as ImageButton
val PickerRowBinding.title: TextView get() = label as TextView
val PickerRowBinding.toolbar: LinearLayout get() = rootLayout as LinearLayout
