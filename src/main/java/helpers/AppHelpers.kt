package helpers

/** The step that the multi-collection screen shows (MultiCollectionViewModel.updateState). */
interface AppHelpers
