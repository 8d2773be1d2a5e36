package consentdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a kind of tracking is for, as the consent detail screen lays it out (string resources). */
@Parcelize
data class ConsentDetail(
    val title: Int,
    val header: Int,
    val sections: List<ConsentSection>,
) : Parcelable

/** One part of a detail: its title, then a paragraph, numbered points, bullet items and links. */
@Parcelize
data class ConsentSection(
    val title: Int,
    val content: Int? = null,
    val numbers: List<Int>? = null,
    val items: List<Int>? = null,
    val links: List<ConsentLink>? = null,
) : Parcelable

/** A named link line: its bold title and its text. */
@Parcelize
data class ConsentLink(val title: Int, val text: Int) : Parcelable
