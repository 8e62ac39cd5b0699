package links

/** The store page of the app with this package name. */
fun String?.generatePackageLink(): String = "https://play.google.com/store/apps/details?id=${this.orEmpty()}"
