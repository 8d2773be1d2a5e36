/*
 * Ties each collection day to a display string resource and turns comma-separated day names into a
 * list of matching entries.
 */
package com.app.tgtg.model.local

import com.app.tgtg.R

enum class CollectionDayModel(val nameRes: Int) {
    TODAY(R.string.today),
    TOMORROW(R.string.tomorrow);

    companion object {
        fun fromStringToList(input: String?): ArrayList<CollectionDayModel> {
            if (input != null) {
                val list = arrayListOf<CollectionDayModel>()
                // Pieces are trimmed and compared ignoring case, so " today , TOMORROW" gives
                // [TODAY, TOMORROW]; unknown names are dropped and repeats are kept.
                val array = input.split(",").map { it.trim() }
                array.forEach { name ->
                    entries.forEach {
                        if (name.equals(it.name, ignoreCase = true)) {
                            list.add(it)
                        }
                    }
                }
                if (list.size > 0) {
                    return list
                } else {
                    return arrayListOf()
                }
            }
            // A null input gives an empty list, never null.
            return arrayListOf()
        }
    }
}
