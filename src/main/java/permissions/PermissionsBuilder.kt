package permissions

/**
 * The scanner screen's permission helper. The camera request itself is built from the activity
 * when the screen starts, so the screen calls no member of it yet.
 */
class PermissionsBuilder
