package app.coroutines

/** A [CurveSpec] that ends: the curve a finite spec hands its work to. */
interface BoundedCurveSpec : CurveSpec
