package com.app.tgtg.activities.main.fragments.manufacturers.about

import android.os.Bundle
import app.about.AboutImageFragment
import app.about.AboutNavigationClickListener
import app.about.AboutPagerAdapter
import app.about.AboutQuizCallback
import app.about.AboutQuizFragment
import app.about.AboutSlideFragment
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.databinding.ActivityManufacturerAboutBinding

/**
 * The pages about manufacturer items: a slide, the quiz and a closing image page (the order of their
 * layouts' pinned ids), paged in aboutViewPager, so Next goes on from the quiz. The
 * quiz cards store their state in answers; back goes one page back, or closes on the first page
 * (BackActionCallback kind 19).
 */
class ManufacturerAboutActivity : InjectableActivity(18), AboutQuizCallback {
    var binding: ActivityManufacturerAboutBinding? = null
    val answers = BooleanArray(5)
    private val backCallback = BackActionCallback(this, 19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManufacturerAboutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        collectInsets()
        onBackPressedDispatcher.addCallback(backCallback)
        val pagerAdapter = AboutPagerAdapter(this)
        pagerAdapter.fragments.add(AboutSlideFragment())
        pagerAdapter.fragments.add(AboutQuizFragment())
        pagerAdapter.fragments.add(AboutImageFragment())
        binding!!.aboutViewPager.adapter = pagerAdapter
        binding!!.nextButton.setOnClickListener(AboutNavigationClickListener(this, 0))
        binding!!.backButton.setOnClickListener(AboutNavigationClickListener(this, 1))
        binding!!.closeButton.setOnClickListener(AboutNavigationClickListener(this, 2))
    }
}
