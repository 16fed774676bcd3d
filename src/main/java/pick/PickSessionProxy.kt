package pick

/** The stand-in object of a barcode pick scanning session, kept in the proxy cache for its engine session. */
interface PickSessionProxy
