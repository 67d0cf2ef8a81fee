package othermedia.android.clubcast_lib.fensatro_database.entities.sso_otm;

/**
 * Base of the tokens the sign-in service hands out.
 */
public class OAuthToken {


    /**
     * No args constructor for use in serialization
     */
    public OAuthToken() {
    }

}
