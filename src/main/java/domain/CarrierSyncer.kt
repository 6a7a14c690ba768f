package domain

/** The box repository of the location screens; they call none of its members yet. */
class CarrierSyncer
