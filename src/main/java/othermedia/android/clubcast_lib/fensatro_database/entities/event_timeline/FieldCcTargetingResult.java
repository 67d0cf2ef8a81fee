/*
 * Holds the targeting flags and UI config that FieldCcContentReference embeds into its row. Gson
 * reads ui_config through UiConfig_adapter, so that key may hold either a single object or an
 * array. The three Boolean flags map directly from their keys.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import androidx.room.Embedded;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FieldCcTargetingResult {
    @Expose
    @JsonAdapter(UiConfig_adapter.class)
    @SerializedName("ui_config")
    @Embedded(prefix = "ui")
    private UiConfig uiConfig;

    @SerializedName("hasLock")
    @Expose
    private Boolean hasLock;

    @SerializedName("locked")
    @Expose
    private Boolean locked;

    @SerializedName("denied")
    @Expose
    private Boolean denied;

    public Boolean getDenied() {
        return denied;
    }

    public Boolean getHasLock() {
        return hasLock;
    }

    public Boolean getLocked() {
        return locked;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public void setDenied(Boolean denied) {
        this.denied = denied;
    }

    public void setHasLock(Boolean hasLock) {
        this.hasLock = hasLock;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setUiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    // Accepts either a single object or an array (first non-null element is used).
    public static final class UiConfig_adapter extends TypeAdapter<UiConfig> {

        Gson gson = new GsonBuilder().create();

        private UiConfig_adapter() {}

        @Override
        public void write(JsonWriter out, UiConfig userAdditionalList) throws IOException {
            // Writes one object, never an array, so an array that was read is written back as just
            // its kept element.
            gson.toJson(userAdditionalList, UiConfig.class, out);
        }

        @Override
        public UiConfig read(JsonReader in) throws IOException {
            UiConfig result = null;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                List<UiConfig> tempResult = new ArrayList<UiConfig>();
                // Every element is parsed even after the first hit, because the reader must reach
                // the end of the array before endArray. For [null, {A}, {B}], the null is dropped
                // and {A} is returned.
                while (in.hasNext()) {
                    UiConfig additional = gson.fromJson(in, UiConfig.class);
                    if (additional != null) {
                        tempResult.add(additional);
                    }
                }
                in.endArray();
                if (!tempResult.isEmpty()) {
                    result = tempResult.get(0);
                }
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                result = gson.fromJson(in, UiConfig.class);
            } else {
                // Strings, numbers and booleans are skipped so the reader moves past the value and
                // the enclosing parse can continue; uiConfig then stays null.
                in.skipValue();
            }
            return result;
        }
    }
}
