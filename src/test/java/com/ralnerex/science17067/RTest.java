/*
 * Checks via reflection that R's eight nested classes hold ids with package byte 0x7f, one type
 * byte per class distinct from the others, and no id repeated anywhere.
 */
package com.ralnerex.science17067;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowAndroidResourceIdRules() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        for (Class<?> type : types) {
            // Bits 16 to 23 of the first field set the class's type byte; 0x7f020001 gives 0x02.
            int typeByte = (type.getDeclaredFields()[0].getInt(null) >>> 16) & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >>> 16) & 0xff);
                // ids spans every class, so a repeat across types also fails.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
