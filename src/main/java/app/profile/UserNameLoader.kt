/*
 * Emits the repository user's name into the view model's name flow.
 */
package app.profile

internal suspend fun ProfileViewModel.loadUserName() {
    _nameFlow.emit(userRepository.getUser().name)
}
