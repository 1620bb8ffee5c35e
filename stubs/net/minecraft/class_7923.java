package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registries, not served here: the item registry, with ids in registration order. */
public final class class_7923 implements Iterable<class_1792> {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<class_1792, class_2960> ids = new LinkedHashMap<>();

    class_1792 register(String path, class_1792 item) {
        ids.put(item, new class_2960("minecraft", path));
        return item;
    }

    public class_2960 method_10221(class_1792 item) { return ids.get(item); }

    @Override
    public Iterator<class_1792> iterator() { return ids.keySet().iterator(); }
}
