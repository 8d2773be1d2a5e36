package com.app.tgtg.activities.charity.legacy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.charity.documents.CharityDocumentsViewModel
import app.charity.documents.DocumentObserver
import app.charity.documents.DocumentPreviewLoader
import app.databinding.CharityDocumentsBinding
import app.ui.clicks.ClickActionHandler
import kotlinx.coroutines.launch

/**
 * Shows a charity order's document: the first page of the copy downloaded for its type and order,
 * or else the image at its URL. A document that can't be shown is reported and the screen closes.
 */
class CharityDocumentsActivity : InjectableActivity(1) {
    lateinit var binding: CharityDocumentsBinding
    val viewModel: CharityDocumentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CharityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackActionCallback(this, 5))
        binding.btnBack.setOnClickListener { ClickActionHandler(this, 3).invoke(it) }

        viewModel.bitmapLiveData.observe(this, DocumentObserver(this, 1))
        viewModel.errorLiveData.observe(this, DocumentObserver(this, 2))
        viewModel.fileLiveData.observe(this, DocumentObserver(this, 2))

        val type = viewModel.type
        val url = viewModel.url
        val file = type?.let { viewModel.repository.getExistingFile(it, viewModel.orderId?.value) }
        if (file == null && url != null) {
            DocumentObserver(this, 0).onChanged(url)
        } else {
            // A page that can't be rendered goes to the error stream: reported, and the screen closes.
            lifecycleScope.launch {
                try { DocumentPreviewLoader(file, viewModel)() } catch (e: Exception) { viewModel.errorLiveData.value = e }
            }
        }
    }
}
