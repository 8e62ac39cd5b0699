/*
 * A category's name, and the key that ringtones() selects it by.
 */
package com.evnelia.data.model

data class CategoryModel(val name: String, val key: String)
