package com.prisanex.model

import java.io.Serializable

/** A category of the grid: its title, the category key of the image search and its picture. */
data class CategoryModel(val name: String, val categoryKey: String, val image: Int) : Serializable
