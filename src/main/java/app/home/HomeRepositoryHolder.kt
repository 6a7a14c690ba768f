package app.home

/**
 * The shared holder that app/di hands to MainActivityViewModel (SharedProviders.homeRepositoryHolder);
 * the view model only keeps it.
 */
class HomeRepositoryHolder
