package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * libphonenumber's PhoneNumberUtil with the app's shared instance; the calls hand on to the real
 * com.google.i18n.phonenumbers.PhoneNumberUtil built from the given metadata source and region map.
 */
public class PhoneNumberUtil {
    public static PhoneNumberUtil instance;

    private final com.google.i18n.phonenumbers.PhoneNumberUtil util;

    public PhoneNumberUtil(MetadataSource metadataSource, Map<Integer, List<String>> countryCodeToRegionCodeMap) {
        try {
            // The library's own constructor for these two is package-private.
            Constructor<com.google.i18n.phonenumbers.PhoneNumberUtil> constructor =
                    com.google.i18n.phonenumbers.PhoneNumberUtil.class.getDeclaredConstructor(MetadataSource.class, Map.class);
            constructor.setAccessible(true);
            util = constructor.newInstance(metadataSource, countryCodeToRegionCodeMap);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void setInstance(PhoneNumberUtil phoneNumberUtil) {
        instance = phoneNumberUtil;
    }

    // A number without a region: it must start with + and its country code.
    public Phonenumber.PhoneNumber parse(CharSequence number) throws NumberParseException {
        return util.parse(number, null);
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }
}
