package transaction

/** The transaction an incident or a finish is reported for. */
interface TransactionTarget
