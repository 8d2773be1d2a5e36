package editdata

/** The account field an edit screen opens on (sent as the "DATA" extra). */
enum class AccountDetailsField {
    NAME,
    FULL_NAME,
    EMAIL,
    PHONE,
    COUNTRY,
    GENDER,
    DIETARY,
    HOME_ADDRESS,
    WORK_ADDRESS,
    OTHER_ADDRESS,
    DELETE,
}
