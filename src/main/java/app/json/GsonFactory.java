package app.json;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import re.a0_2;
import re.b0_2;
import re.c_2;
import re.j_2;
import re.k_2;
import re.m_2;
import re.n_2;
import re.s_2;
import re.w_2;
import re.y_2;

import te.o_2;

import ue.p_2;

public class GsonFactory {

    /**
     * Registers one custom handler, for Date, and builds the j_2 with it.
     */
    public static j_2 createGson() {

        o_2 excluder = o_2.s;
        y_2 longSerializationPolicy = y_2.DEFAULT;

        c_2 fieldNamingPolicy = c_2.IDENTITY;
        Map instanceCreators = new HashMap();
        List<b0_2> factories = new ArrayList<b0_2>();
        List<b0_2> reflectionFactories = new ArrayList<b0_2>();

        // Reads the value as a string and parses it with the shared ISO format. If parsing fails,
        // the stack trace is printed and null is returned instead of throwing.
        n_2 dateDeserializer = new n_2() {
            @Override
            public Object a(re.o_2 json, Type type, m_2 context) throws s_2 {
                String str = json.n();
                SimpleDateFormat format = AppUtils.ISO_DATE_FORMAT;
                Date date = null;
                try {
                    date = AppUtils.ISO_DATE_FORMAT.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return date;
            }
        };

        {
            boolean isTypeVal = true;
            final Class<Date> dateClass = Date.class;
            boolean isSerializer = (Object) dateDeserializer instanceof w_2;
            e.w_2.a(isTypeVal
                    || (Object) dateDeserializer instanceof w_2
                    || (Object) dateDeserializer instanceof n_2
                    || (Object) dateDeserializer instanceof k_2);
            // Only a handler that also implements k_2 is registered as the instance creator for
            // Date.
            if ((Object) dateDeserializer instanceof k_2) {
                instanceCreators.put(dateClass, (k_2) dateDeserializer);
            }

            xe.a_2 typeToken = new xe.a_2(dateClass);
            boolean matches = (typeToken.b == typeToken.a) ? true : false;
            b0_2 factory = new ue.m_2.c_2(
                    dateDeserializer,
                    typeToken,
                    matches,
                    null);
            factories.add(factory);

            if ((Object) dateDeserializer instanceof a0_2) {
                xe.a_2 web = new xe.a_2(dateClass);
                a0_2 adapter = (a0_2) (Object) dateDeserializer;
                b0_2 typeAdaptersFactory = ue.o_2.a;
                factory = new p_2(web, adapter);
                factories.add(factory);
            }
        }

        // Capacity leaves room for three entries beyond the two lists.
        int size = factories.size() + reflectionFactories.size();
        List<b0_2> allAdapters =
                new ArrayList<b0_2>(size + 3);

        allAdapters.addAll(factories);
        // Reversed so the most recently added registration comes first. With a single entry the
        // order does not change.
        Collections.reverse(allAdapters);

        List<b0_2> chackedReflectionFactories = new ArrayList<b0_2>(reflectionFactories);
        Collections.reverse(chackedReflectionFactories);

        // Reflection registrations always follow the explicit ones and are also reversed.
        allAdapters.addAll(chackedReflectionFactories);

        // The unreversed lists are passed alongside the combined, reordered list.
        j_2 gson = new j_2(
                excluder,
                fieldNamingPolicy,
                instanceCreators,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                longSerializationPolicy,
                null,
                2,
                2,
                factories,
                reflectionFactories,
                allAdapters);
        return gson;
    }
}
