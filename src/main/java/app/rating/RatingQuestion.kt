package app.rating

import app.ui3.ExperienceType

/** One question of the order rating flow: the type at a page of the rating pager. */
typealias RatingQuestion = ExperienceType
