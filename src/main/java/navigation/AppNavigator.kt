package navigation

/**
 * The navigation handle the auth module's view models take. Their screens navigate through the
 * callbacks their fragments pass in, so it has no members yet.
 */
class AppNavigator
