package domain

/** The location cache of the location screens; they call none of its members yet. */
class SessionStore
