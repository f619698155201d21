package app.json;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class GsonFactory {

    /**
     * Registers one custom handler, for Date, and builds the Gson with it; every other setting is
     * the builder's default.
     */
    public static Gson createGson() {
        // Reads the value as a string and parses it with the shared ISO format. If parsing fails,
        // a JsonParseException is thrown.
        JsonDeserializer<Date> dateDeserializer = new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                String str = json.getAsString();
                Date date = null;
                try {
                    date = AppUtils.ISO_DATE_FORMAT.parse(str);
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
                return date;
            }
        };
        return new GsonBuilder().registerTypeAdapter(Date.class, dateDeserializer).create();
    }
}
