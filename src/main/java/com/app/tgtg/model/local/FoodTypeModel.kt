/*
 * Lists food types, each with a display string resource and a tracking label, and converts between
 * names and entries. SHOW_ALL stands apart from the concrete types, and getAllStringArrayList
 * leaves it out.
 */
package com.app.tgtg.model.local

import com.app.tgtg.R

enum class FoodTypeModel(
    val nameRes: Int,
    val trackingName: String
) {
    /**
     * SHOW_ALL is left out of getAllStringArrayList but can still be parsed by fromString and
     * fromStringToList.
     */
    SHOW_ALL(R.string.all, "Show_all"),

    OTHER(R.string.other, "Other"),
    MEAL(R.string.meal, "Meals"),
    BAKED_GOODS(R.string.baked_goods, "Baked_Goods"),
    GROCERIES(R.string.groceries, "Groceries"),
    VEGGIES(R.string.food_type_veggies, "Veggies"),
    FRUITS(R.string.food_type_fruits, "Fruits");

    companion object {
        /**
         * Matches the enum name, not trackingName, ignoring case: "meal" gives MEAL, while "Meals"
         * gives null.
         */
        fun fromString(input: String?): FoodTypeModel? {
            input?.let { name ->
                entries.find { it.name.equals(name, ignoreCase = true) }?.let { return it }
            }
            return null
        }

        fun fromStringToList(input: String?): ArrayList<FoodTypeModel> {
            if (input != null) {
                val list = arrayListOf<FoodTypeModel>()
                // Pieces are trimmed, so "meal, fruits" gives [MEAL, FRUITS]; blank or unknown
                // pieces are skipped.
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
            return arrayListOf()
        }

        /**
         * Gives [OTHER, MEAL, BAKED_GOODS, GROCERIES, VEGGIES, FRUITS]; the literal removed must match SHOW_ALL's
         * name exactly.
         */
        fun getAllStringArrayList(): ArrayList<String> {
            val list = arrayListOf<String>()
            FoodTypeModel.entries.forEach {
                list.add(it.name)
            }
            list.remove("SHOW_ALL")
            return list
        }
    }
}
