package incident

/** A box incident reported from the opening screen. */
class Incident
