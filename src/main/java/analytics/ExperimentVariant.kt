package analytics

/** The variant of an experiment that an event reports, by its name. */
enum class ExperimentVariant { ENABLED, DISABLED }
