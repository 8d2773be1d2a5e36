package com.app.tgtg.activities.demographics.thanks

import app.auth.UserRepository
import com.app.tgtg.model.remote.UserSettings

/** The signed-in user's settings, as the thanks screen reads them. */
val UserRepository.user: UserSettings get() = user()
