package failure

/** A location lookup: by code (model.CodeQuery) or by reference (model.ReferenceQuery). */
abstract class LocationQuery
