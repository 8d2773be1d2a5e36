/*
 * Ties diet preferences to string resources and parses names, one at a time or comma-separated,
 * into entries by matching them ignoring case.
 */
package com.app.tgtg.model.local

import com.app.tgtg.R

enum class DietPreferenceModel(val nameRes: Int) {
    VEGETARIAN(R.string.vegetarian),
    VEGAN(R.string.vegan);

    companion object {
        /**
         * Returns the first entry whose name matches ignoring case, so "vegan" gives VEGAN; null
         * input or no match gives null, and the input is not trimmed.
         */
        fun fromString(input: String?): DietPreferenceModel? {
            input?.let { name ->
                entries.find { it.name.equals(name, ignoreCase = true) }?.let { return it }
            }
            return null
        }

        fun fromStringToList(input: String?): ArrayList<DietPreferenceModel> {
            if (input != null) {
                val list = arrayListOf<DietPreferenceModel>()
                // Output order follows the input rather than the enum, e.g. "vegan,VEGETARIAN"
                // gives [VEGAN, VEGETARIAN].
                val array = input.split(",").map { it.trim() }
                array.forEach { name ->
                    entries.forEach {
                        if (name.equals(it.name, ignoreCase = true)) {
                            list.add(it)
                        }
                    }
                }
                // Both branches return a fresh mutable list; an empty one means no piece matched.
                if (list.size > 0) {
                    return list
                } else {
                    return arrayListOf()
                }
            }
            return arrayListOf()
        }
    }
}
