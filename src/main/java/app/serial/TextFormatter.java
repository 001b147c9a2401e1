/*
 * Renders message objects as indented text through reflection. appendMessage finds getters,
 * setters and has-methods on the object's class and visits the getters in name order. It calls
 * appendField for list, map and set fields, then for each unknown field. appendField expands lists
 * and maps into one line per element and converts names to lower snake case. It recurses into
 * nested messages and map entries two spaces deeper, and appendIndent writes that indent from
 * SPACES.
 */
package app.serial;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.serial.b6_2;
import app.serial.c7_2;
import app.serial.f5_2;
import app.serial.z5_2;
import app.serial.z7_2;
import util.Codecs;

public final class TextFormatter {
    /**
     * Blank characters that appendIndent copies from; 80 is only the chunk size, not a limit on
     * depth.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Each printed value starts with a newline, so callers close a block with their own newline
     * and brace. Lists and map entry sets recurse under the same name, so a three-element list
     * prints the name three times.
     */
    public static void appendField(StringBuilder output, int n, String name, Object value) {
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                appendField(output, n, name, it.next());
            }
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(output, n, name, entry);
            }
        } else {
            output.append('\n');
            appendIndent(n, output);
            // Converts camel case to lower snake case, so "FooBar" and "fooBar" both become
            // "foo_bar". Digits have no case, so unknown-field numbers pass through unchanged, and
            // an empty name is printed as is.
            if (!name.isEmpty()) {
                StringBuilder fieldName = new StringBuilder();
                fieldName.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (Character.isUpperCase(c)) {
                        fieldName.append("_");
                    }
                    fieldName.append(Character.toLowerCase(c));
                }
                name = fieldName.toString();
            }
            output.append(name);
            if (value instanceof String) {
                output.append(": \"");
                // Strings are encoded as UTF-8 and escaped through the same Codecs.escapeBytes
                // path as f5_2 values.
                output.append(Codecs.escapeBytes(new ByteChunk(((String) value).getBytes(Charsets.UTF_8))));
                output.append('\"');
            } else if (value instanceof f5_2) {
                output.append(": \"");
                output.append(Codecs.escapeBytes((f5_2) value));
                output.append('\"');
            } else if (value instanceof b6_2) {
                output.append(" {");
                appendMessage((b6_2) value, output, n + 2);
                output.append("\n");
                appendIndent(n, output);
                output.append("}");
            } else if (value instanceof Map.Entry) {
                output.append(" {");
                Map.Entry entry2 = (Map.Entry) value;
                int n2 = n + 2;
                appendField(output, n2, "key", entry2.getKey());
                appendField(output, n2, "value", entry2.getValue());
                output.append("\n");
                appendIndent(n, output);
                output.append("}");
            } else {
                output.append(": ");
                // Remaining values go through StringBuilder.append(Object), that is,
                // String.valueOf.
                output.append(value);
            }
        }
    }

    /**
     * Appends n spaces in chunks of at most SPACES.length; for example, n = 170 appends 80, 80,
     * then 10. A zero or negative n appends nothing.
     */
    public static void appendIndent(int n, StringBuilder output) {
        while (n > 0) {
            int count = n > SPACES.length ? SPACES.length : n;
            output.append(SPACES, 0, count);
            n -= count;
        }
    }

    /**
     * Whether a field is printed is decided per getter. A has-method decides if one exists;
     * otherwise the field is skipped when its value matches the zero forms tested below.
     */
    public static void appendMessage(c7_2 instance, StringBuilder output, int n) {
        Method[] declaredMethods;
        HashSet<String> set;
        TreeMap<String, Method> getters;
        HashMap<String, Method> hashMap;
        set = new HashSet<>();
        hashMap = new HashMap<>();
        getters = new TreeMap<>();
        declaredMethods = instance.getClass().getDeclaredMethods();

// 遍历方法
        for (Method method : declaredMethods) {
            // Setters are recorded by name only, whatever their parameters. has- and get-methods
            // must be public and take no arguments. Static methods and names shorter than three
            // characters are ignored.
            if (!Modifier.isStatic(method.getModifiers())
                    && method.getName().length() >= 3) {

                if (method.getName().startsWith("set")) {
                    set.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers())
                        && method.getParameterTypes().length == 0) {

                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }

        // The TreeMap makes fields print in alphabetical getter-name order, not declaration order.
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String baseName = ((String) entry.getKey()).substring(3);

            // A getter such as getItemsList returning exactly List prints under "Items", which
            // appendField writes as "items". Names ending in OrBuilderList, or a bare getList, go
            // on to the checks below.
            if (baseName.endsWith("List") && !baseName.endsWith("OrBuilderList")
                    && !baseName.equals("List")) {

                Method listMethod = (Method) entry.getValue();
                if (listMethod != null
                        && listMethod.getReturnType().equals(List.class)) {

                    appendField(output, n,
                            baseName.substring(0, baseName.length() - 4),
                            b6_2.k(instance, listMethod));
                    continue;
                }
            }

            // Map getters must also be public and not marked Deprecated; getTagsMap prints under
            // "Tags". A getter failing any check falls through to the set-field test.
            if (baseName.endsWith("Map") && !baseName.equals("Map")) {

                Method mapMethod = (Method) entry.getValue();
                if (mapMethod != null
                        && mapMethod.getReturnType().equals(Map.class)
                        && !mapMethod.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapMethod.getModifiers())) {

                    appendField(output, n,
                            baseName.substring(0, baseName.length() - 3),
                            b6_2.k(instance, mapMethod));
                    continue;
                }
            }

            // Other getters print only when a matching set method exists. getFooBytes is skipped
            // when getFoo also exists, so a string field does not appear twice.
            if (set.contains("set" + baseName)) {
                if (!baseName.endsWith("Bytes")
                        || !getters.containsKey("get" + baseName.substring(0, baseName.length() - 5))) {
                    Method getter = (Method) entry.getValue();
                    Method hasMethod = (Method) hashMap.get("has" + baseName);

                    if (getter != null) {
                        Object value = b6_2.k(instance, getter);
                        boolean shouldSkip;

                        // Without a has-method, these values are skipped: false, 0, a float or
                        // double whose raw bits are zero (so -0.0 still prints), the empty string,
                        // f5_2.d, a message identical to its own f() result, and an enum with
                        // ordinal 0.
                        if (hasMethod == null) {
                            if (value instanceof Boolean) {
                                shouldSkip = !(Boolean) value;
                            } else if (value instanceof Integer) {
                                shouldSkip = ((Integer) value).intValue() == 0;
                            } else if (value instanceof Float) {
                                shouldSkip = Float.floatToRawIntBits((Float) value) == 0;
                            } else if (value instanceof Double) {
                                shouldSkip = Double.doubleToRawLongBits((Double) value) == 0L;
                            } else if (value instanceof String) {
                                shouldSkip = value.equals("");
                            } else if (value instanceof f5_2) {
                                shouldSkip = value.equals(f5_2.d);
                            } else if (value instanceof c7_2) {
                                shouldSkip = value == ((c7_2) value).f();
                            } else {
                                shouldSkip = value instanceof Enum
                                        && ((Enum) value).ordinal() == 0;
                            }

                            if (shouldSkip) {
                                continue;
                            }
                        } else {
                            // With a has-method, its Boolean result alone decides, so a present
                            // field holding zero still prints.
                            boolean hasValue = ((Boolean) b6_2.k(instance, hasMethod)).booleanValue();

                            if (!hasValue) {
                                continue;
                            }
                        }

                        appendField(output, n, baseName, value);
                    }
                }
            }
        }

// 处理扩展字段
        if (instance instanceof z5_2) {
            z5_2 extendableInstance = (z5_2) instance;
            throw null;
        }

// 处理未知字段
        z7_2 unknownFields = ((b6_2) instance).zzc;
        // Each entry prints under a number, b[i] shifted right by three unsigned, so 18 becomes 2;
        // the value c[i] is formatted like any other field.
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.a; i++) {
                int fieldNumber = unknownFields.b[i] >>> 3;
                Object fieldValue = unknownFields.c[i];
                appendField(output, n, String.valueOf(fieldNumber), fieldValue);
            }
        }
    }
}
