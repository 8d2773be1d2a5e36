package moduleviews

/** The host the item info module hands its clicks to (the item screen); no members of its own. */
interface ItemInfoClickListener
