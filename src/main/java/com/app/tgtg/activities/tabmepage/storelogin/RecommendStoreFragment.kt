package com.app.tgtg.activities.tabmepage.storelogin

import app.discover2.ViewActionHandler as ClickHandler
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.app.tgtg.R
import com.app.tgtg.customview.InputFieldView
import com.google.android.material.timepicker.a_2
import app.databinding.FragmentOnboardingBinding
import livedata.observeAnyNonNullEvent
import app.storelogin.RecommendStoreFragmentCallback
import app.storelogin.RecommendStoreTextSetter
import app.storelogin.RecommendStoreViewModel
import app.storelogin.StoreLoginBaseFragment
import extensions.setOnClickAction as setOnClick

// este  es el fragment que permite al usuario recomendar una tienda.
class RecommendStoreFragment : StoreLoginBaseFragment(R.layout.fragment_onboarding) {
    var binding: FragmentOnboardingBinding? = null
    /**
     * The view model is scoped to the parent fragment, so subject, phoneNumber and the live data
     * are shared with sibling fragments under that parent. They also survive this fragment's view
     * being recreated.
     */
    val viewModel2: RecommendStoreViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    // Este metodo habilita el boton solo si el campo obligatorio para
    // ser recomendado no esta vacio.
    fun updateNextButton() {
        // Only subject is checked. Store name, phone and city can be empty and the button still
        // enables. This throws if it is called while binding is null.
        binding!!.button.isEnabled = viewModel2.subject.isNotEmpty()
    }

    // se obtienen referencias a todos los componentes de la interfaz que se necesita mostrar al cliente para recomendar
    //  y con ellos se crea el binding.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // Each lookup fails fast with the resource name when the layout lacks that id, instead of
        // failing later on a null view.
        val button = a_2.r(rootView, R.id.button) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button)}")

        val label = a_2.r(rootView, R.id.label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.label)}")

        val subject = a_2.r(rootView, R.id.subject) as InputFieldView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.subject)}")

        val storeName = a_2.r(rootView, R.id.storeName) as InputFieldView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.storeName)}")

        val phone = a_2.r(rootView, R.id.phone) as InputFieldView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.phone)}")

        val storeCity = a_2.r(rootView, R.id.storeCity) as InputFieldView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.storeCity)}")

        val textBox = a_2.r(rootView, R.id.textBox) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textBox)}")

        val newBinding = FragmentOnboardingBinding(
            rootView as ConstraintLayout,
            button,
            label,
            subject,
            storeName,
            phone,
            storeCity,
            textBox,
            4
        )
        binding = newBinding
        return newBinding.root
    }

    // se configura el texto del titulo de la toolbar si existe, el campo subject para correo electronico, se obtiene el
    // codigo de pais sugerido para el telefono y se le antepone "+" si no lo tiene, y se guarda en el viewmodel
    // sin el "+" como numero de telefono inicial; el campo phone solo admite numeros de telefono.
    // observadores para mensajes de error, carga y exito.
    // se configuran a componentes que seran el subject, store name, store phone, phone, los texto usando un imputfield view
    // de esa forma ya se almacena el valor cuando el usuario lo modific.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the toolbar has been initialized; otherwise the toolbar is
        // left untouched.
        if (isToolBarInitialized()) {
            (toolBar.label as TextView).text = getString(R.string.Voucher_Recomm_Header)
        }
        binding!!.subject.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // A null suggestion becomes "", and a "+" is added if missing. For example, "34" becomes
        // "+34" and the view model stores "34". A null suggestion gives "+" on screen and "" in
        // the view model.
        var prefix = viewModel2.userRepository.getSettings().phoneCountryCodeSuggestion ?: ""
        if (!prefix.startsWith("+")) prefix = "+$prefix"

        binding!!.phone.setCountryCode(prefix)
        // replace removes every "+" in the string, not only the leading one.
        viewModel2.phoneNumber = prefix.replace("+", "")
        binding!!.phone.setInputType(InputType.TYPE_CLASS_PHONE)
        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-registered on the next onViewCreated.
        viewModel2.loadingLiveData.observeAnyNonNullEvent(viewLifecycleOwner, RecommendStoreFragmentCallback(this, 0))
        viewModel2.errorLiveData.observeAnyNonNullEvent(viewLifecycleOwner, RecommendStoreFragmentCallback(this, 1))
        viewModel2.successLiveData.observeAnyNonNullEvent(viewLifecycleOwner, RecommendStoreFragmentCallback(this, 2))
        binding!!.subject.setTextChangeListener(RecommendStoreTextSetter(this, 1))
        binding!!.storeName.setTextChangeListener(RecommendStoreTextSetter(this, 0))
        // The country code has its own listener, separate from the number field below, so each
        // part is updated on its own.
        binding!!.phone.setCountryCodeTextChangeListener(RecommendStoreTextSetter(this, 2))
        binding!!.phone.setTextChangeListener(RecommendStoreTextSetter(this, 3))
        binding!!.storeCity.setTextChangeListener(RecommendStoreTextSetter(this, 4))
        // The click handler receives the current binding. A recreated view gets a new handler
        // holding the new binding.
        binding!!.button.setOnClick(ClickHandler(
            13, this, binding!!
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
