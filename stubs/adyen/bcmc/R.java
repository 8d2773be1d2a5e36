// Stand-in for the Adyen checkout SDK's Bancontact card module R (com.adyen.checkout.bcmc), not
// served by any registry: read from the app's R, like the library R classes tools/prep.py writes.
// bcmc_view's views carry the layout's ids; the binding names them as below.
package com.adyen.checkout.bcmc;

public final class R {
    public static class layout extends com.app.tgtg.R.layout {}

    public static class id extends com.app.tgtg.R.id {
        public static final int cardBrandLogo_container = com.app.tgtg.R.id.card_brand_logo_container;
        public static final int cardBrandLogo_container_parent = com.app.tgtg.R.id.card_brand_logo_container_parent;
        public static final int cardBrandLogo_imageView = com.app.tgtg.R.id.card_brand_logo_image_view;
        public static final int editText_cardHolder = com.app.tgtg.R.id.edit_text_card_holder;
        public static final int editText_cardNumber = com.app.tgtg.R.id.edit_text_card_number;
        public static final int editText_expiryDate = com.app.tgtg.R.id.edit_text_expiry_date;
        public static final int switch_storePaymentMethod = com.app.tgtg.R.id.switch_store_payment_method;
        public static final int textInputLayout_cardHolder = com.app.tgtg.R.id.text_input_layout_card_holder;
        public static final int textInputLayout_cardNumber = com.app.tgtg.R.id.text_input_layout_card_number;
        public static final int textInputLayout_expiryDate = com.app.tgtg.R.id.text_input_layout_expiry_date;
    }
}
