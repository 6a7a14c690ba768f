package app.country.selection

/**
 * What the user does in the country picker: types a filter ([Filter]) or picks a country
 * ([Selected]).
 */
internal sealed class InputHint
