package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import com.google.android.material.timepicker.a_2
import app.databinding.ItemViewBinding2
import app.storelogin.StoreLoginBaseFragment
import app.main.nav.setStatusBarColor

// este fragment se muestra cuando la tienda ha sido recomendada con exito.
class RecommendStoreSuccessFragment : StoreLoginBaseFragment(R.layout.fragment_onboarding_success) {
    private var binding3: ItemViewBinding2? = null

    // se infla el layout de vista exito y se hace un viewbinding.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_onboarding_success, container, false)

        // Missing ids fail at inflation with the resource name rather than later at use.
        val closeButton = a_2.r(rootView, R.id.closeButton) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.closeButton)}")

        val iconView = a_2.r(rootView, R.id.iconView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iconView)}")

        val messageView = a_2.r(rootView, R.id.messageView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.messageView)}")

        val detailView = a_2.r(rootView, R.id.detailView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.detailView)}")

        val newBinding = ItemViewBinding2(
            rootView as ConstraintLayout,
            closeButton,
            iconView,
            messageView,
            detailView,
            6
        )
        binding3 = newBinding

        return newBinding.root
    }

    // esta configurando para mostrar una interfaz completa, sin toolbar y un color personalizado para el status bar, y un
    // evento o accion cuando se le dé click al boton.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // This changes the activity's window, not just this fragment. The green status bar stays
        // after leaving this screen unless something else sets it back.
        setStatusBarColor(window, requireActivity(), R.color.green, true)
        // toolBar is used here without the isToolBarInitialized check, so it must already be
        // initialized when this fragment's view is created.
        toolBar.rootLayout.visibility = View.GONE
        // The close action is the only listener set on this screen.
        binding3!!.textViewDistance.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(this, 22))
    }
}
