package pages

/** A page entry of two values; FieldGetterLambda reads one of them. */
class PageItem(val first: Any?, val second: Any?)
