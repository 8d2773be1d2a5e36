package app.payment.cards

import app.order.dao.BioDataDao
import app.order.dao.BioDataDao_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the secret kept for the card [cardId] (the DAO's DELETE FROM biodata WHERE id = ?), off the main thread. */
internal suspend fun BioDataDao.deleteCardData(cardId: String?) = withContext(Dispatchers.IO) {
    val dao = this@deleteCardData as BioDataDao_Impl
    val statement = dao._deleteAdapterOfBioData.acquire()
    try {
        if (cardId == null) statement.bindNull(1) else statement.bindString(1, cardId)
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    } finally {
        dao._deleteAdapterOfBioData.release(statement)
    }
}
