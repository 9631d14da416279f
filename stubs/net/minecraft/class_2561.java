// Stand-in for Minecraft 1.21.1: Text (class_2561), translatable text with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2561(String key, List<class_124> formatting) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key, List.of());
    }

    /**
     * This returns a new text, unlike Minecraft, whose formatted() changes the text's own style in
     * place and returns it.
     */
    public class_2561 method_27695(class_124... formats) {
        List<class_124> all = new ArrayList<>(this.formatting);
        all.addAll(List.of(formats));
        return new class_2561(this.key, List.copyOf(all));
    }
}
