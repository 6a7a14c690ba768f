package app.access

/**
 * Where an access-door survey comes from; [txt] is the name the survey link carries for it.
 */
interface AccessDoorParams {
    val txt: String
}
