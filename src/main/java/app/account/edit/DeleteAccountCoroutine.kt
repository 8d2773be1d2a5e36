package app.account.edit

internal suspend fun EditDataViewModel.deleteAccount(onError: Runnable) {
    try {
        val data = userRepository.getUserData()
        deleteAccountRemotely(data)
        clearLocalAccountData()
        accountDeleted.setValue(true)
    } catch (e: Throwable) {
        error.setValue(e)
        onError.run()
    }
}
