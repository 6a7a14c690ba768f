package app.ui.delivery

/**
 * A destination of the recipient search screen's own navigation ([SearchRoute], [SelectUserRoute]).
 */
abstract class NavRoute
