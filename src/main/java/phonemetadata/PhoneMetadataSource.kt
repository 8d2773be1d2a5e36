package phonemetadata

// Stands for libphonenumber's metadata source (com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl).
typealias PhoneMetadataSource = com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl
