package app.order.dao

/** DAO of the `biodata` table; callers reach its statements through BioDataDao_Impl. */
interface BioDataDao
